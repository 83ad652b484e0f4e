/*
 * A no-argument callback that stores the full set of game objects and Compose holders and forwards
 * them on each call. The holder fields are typed as Compose interfaces but cast to the D
 * implementation types when passed. Each captured holder must therefore actually be one of those
 * types, or the call fails with ClassCastException.
 */
package app.dodo;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.RunSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs restartGame with its captured holders and does nothing else. The names don't match the
 * types: flapRenderer is the sound player, gameRenderer the controller, gameScreen the voice
 * engine, and pauseState the int counter.
 */
public final class GameRestartAction implements kotlin.jvm.functions.Function0 {
    public final MusicController controller;
    public final RunSession gameModel;
    public final HalloweenSoundPlayer flapRenderer;
    public final DodoController gameRenderer;
    public final VoiceEngine gameScreen;
    public final MutableIntState pauseState;
    public final FlapScoreTracker scoreRecord;
    /**
     * The array is passed by reference, so restartGame sees whatever view currently sits in it.
     */
    public final DodoView[] gameViews;
    /**
     * The fields from stateL to cueStateA line up one to one with restartGame's parameters from
     * the ninth onward, in the same order.
     */
    public final MutableState stateL;
    public final MutableState stateM;
    /**
     * This is the only holder already declared as a D type, so its cast at the call is a no-op.
     */
    public final D.h0_2 stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableIntState stateS;
    public final MutableIntState stateT;
    public final MutableIntState stateU;
    public final MutableState stateV;
    public final MutableIntState stateW;
    public final MutableIntState stateX;
    public final MutableLongState cueStateY;
    public final MutableLongState cueStateZ;
    public final MutableLongState cueStateA;

    /**
     * Parameter order equals restartGame's parameter order, so each field passes straight through
     * to the same position.
     */
    public GameRestartAction(MusicController musicController, RunSession runSession, HalloweenSoundPlayer halloweenSoundPlayer, DodoController dodoController, VoiceEngine voiceEngine, MutableIntState mutableIntState, FlapScoreTracker flapScoreTracker, DodoView[] dodoViewArr, MutableState mutableState, MutableState mutableState2, D.h0_2 mutableFloatState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableState mutableState7, MutableIntState mutableIntState5, MutableIntState mutableIntState6, MutableLongState mutableLongState, MutableLongState mutableLongState2, MutableLongState mutableLongState3) {
        controller = musicController;
        gameModel = runSession;
        flapRenderer = halloweenSoundPlayer;
        gameRenderer = dodoController;
        gameScreen = voiceEngine;
        pauseState = mutableIntState;
        scoreRecord = flapScoreTracker;
        gameViews = dodoViewArr;
        stateL = mutableState;
        stateM = mutableState2;
        stateN = mutableFloatState;
        stateO = mutableState3;
        stateP = mutableState4;
        stateQ = mutableState5;
        stateR = mutableState6;
        stateS = mutableIntState2;
        stateT = mutableIntState3;
        stateU = mutableIntState4;
        stateV = mutableState7;
        stateW = mutableIntState5;
        stateX = mutableIntState6;
        cueStateY = mutableLongState;
        cueStateZ = mutableLongState2;
        cueStateA = mutableLongState3;
    }

    @Override
    public final Object invoke() {
        // Nothing is copied at construction: restartGame gets the holders themselves and reads
        // their values at call time.
        MusicController musicController = controller;
        RunSession runSession4 = gameModel;
        FlapScoreTracker scoreRecord8 = scoreRecord;
        MutableState mutableState3 = stateL;
        MainActivity.restartGame(musicController, runSession4, flapRenderer, gameRenderer, gameScreen, (D.j0_2) pauseState, scoreRecord8, gameViews, (D.e0_2) mutableState3, (D.e0_2) stateM, (D.h0_2) stateN, (D.e0_2) stateO, (D.e0_2) stateP, (D.e0_2) stateQ, (D.e0_2) stateR, (D.j0_2) stateS, (D.j0_2) stateT, (D.j0_2) stateU, (D.e0_2) stateV, (D.j0_2) stateW, (D.j0_2) stateX, (D.k0_2) cueStateY, (D.k0_2) cueStateZ, (D.k0_2) cueStateA);
        return Unit.INSTANCE;
    }
}
