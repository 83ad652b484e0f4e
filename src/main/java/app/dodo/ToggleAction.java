/*
 * Captures a visibility flag along with the game objects and holders that restartGame takes, so a
 * single callback can either hide what the flag shows or restart the game. The fields after
 * visibleState follow restartGame's parameter order. Several names do not match their types:
 * gameState is the sound player, flapRenderer is the controller, scoreState is the voice engine,
 * scoreRecord is the int counter and scoreRecordB is the flap tracker.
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
 * Toggle: if the visible flag is set, it only clears it. Otherwise it only runs restartGame, so
 * one call never does both.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {

    /**
     * Must hold a Boolean: the unboxing in invoke throws NullPointerException if the value is
     * null.
     */
    public final MutableState visibleState;

    public final MusicController controller;

    public final RunSession gameModel;

    public final HalloweenSoundPlayer gameState;

    public final DodoController flapRenderer;
    public final VoiceEngine scoreState;
    public final MutableIntState scoreRecord;
    public final FlapScoreTracker scoreRecordB;
    public final DodoView[] gameViews;
    public final MutableState stateM;
    public final MutableState stateN;
    public final D.h0_2 stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableIntState stateT;
    public final MutableIntState stateU;
    public final MutableIntState stateV;
    public final MutableState stateW;
    public final MutableIntState stateX;
    public final MutableIntState stateY;
    public final MutableLongState cueStateZ;
    public final MutableLongState cueStateA;
    public final MutableLongState cueStateB;

    /**
     * The constructor takes visibleState first, followed by restartGame's parameters in their
     * order, which lets the holders pass through unchanged.
     */
    public ToggleAction(MutableState mutableState, MusicController gc, RunSession rs, HalloweenSoundPlayer sr, DodoController rn, VoiceEngine voiceEngine, MutableIntState mutableIntState, FlapScoreTracker flapScoreTracker, DodoView[] dodoViewArr, MutableState mutableState2, MutableState mutableState3, D.h0_2 mutableFloatState, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableState mutableState8, MutableIntState mutableIntState5, MutableIntState mutableIntState6, MutableLongState mutableLongState, MutableLongState mutableLongState2, MutableLongState mutableLongState3) {
        visibleState = mutableState;
        controller = gc;
        gameModel = rs;
        gameState = sr;
        flapRenderer = rn;
        scoreState = voiceEngine;
        scoreRecord = mutableIntState;
        scoreRecordB = flapScoreTracker;
        gameViews = dodoViewArr;
        stateM = mutableState2;
        stateN = mutableState3;
        stateO = mutableFloatState;
        stateP = mutableState4;
        stateQ = mutableState5;
        stateR = mutableState6;
        stateS = mutableState7;
        stateT = mutableIntState2;
        stateU = mutableIntState3;
        stateV = mutableIntState4;
        stateW = mutableState8;
        stateX = mutableIntState5;
        stateY = mutableIntState6;
        cueStateZ = mutableLongState;
        cueStateA = mutableLongState2;
        cueStateB = mutableLongState3;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.STABLE;
        MutableState state2 = visibleState;
        // For example, with the flag true a call sets it to false and leaves the game untouched.
        // The next call, with the flag now false, restarts the game.
        if ((Boolean) state2.getValue()) {
            state2.setValue(Boolean.FALSE);
        } else {
            // Holders are cast to the D types only here, so a holder of a different implementation
            // fails on this call, not when the action is constructed.
            MainActivity.restartGame(controller, gameModel, gameState, flapRenderer, scoreState, (D.j0_2) scoreRecord, scoreRecordB, gameViews, (D.e0_2) stateM, (D.e0_2) stateN, (D.h0_2) stateO, (D.e0_2) stateP, (D.e0_2) stateQ, (D.e0_2) stateR, (D.e0_2) stateS, (D.j0_2) stateT, (D.j0_2) stateU, (D.j0_2) stateV, (D.e0_2) stateW, (D.j0_2) stateX, (D.j0_2) stateY, (D.k0_2) cueStateZ, (D.k0_2) cueStateA, (D.k0_2) cueStateB);
        }
        return Unit.INSTANCE;
    }
}
