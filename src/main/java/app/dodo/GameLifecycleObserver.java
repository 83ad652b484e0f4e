/*
 * Registered by GameLifecycleEffect. It holds the game's shared objects and Compose holders mainly
 * so it can hand them to MainActivity.restartGame when the activity pauses or stops. The resume
 * path uses only the activity, the music controller, the run session, the voice engine and the
 * scoreState counter.
 */
package app.dodo;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.GameState;
import game.RunSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * On ON_PAUSE or ON_STOP this turns music off and runs restartGame. On ON_RESUME it resumes the
 * retained helper and turns music on. It also resets the voice engine unless the run is paused,
 * and bumps the resume counter.
 */
public final class GameLifecycleObserver implements LifecycleEventObserver {
    public final MusicController controller;

    public final MainActivity activity;

    public final RunSession gameModel;

    public final VoiceEngine gameState;
    public final HalloweenSoundPlayer soundPlayer;
    public final DodoController flapRenderer;
    /**
     * Named scoreState, but here it is the int counter raised on each resume and also passed to
     * restartGame as its int holder.
     */
    public final MutableIntState scoreState;
    public final FlapScoreTracker scoreRecord;
    public final DodoView[] gameViews;
    /**
     * The fields from stateM to cueStateB are not read here. They are cast to the D holder types
     * and forwarded to restartGame in declaration order, so each one must really be that D
     * implementation or the cast throws ClassCastException.
     */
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

    public GameLifecycleObserver(MusicController controller, MainActivity activity, RunSession gameModel, VoiceEngine gameState, HalloweenSoundPlayer soundPlayer, DodoController flapRenderer, MutableIntState scoreState, FlapScoreTracker scoreRecord, DodoView[] gameViews, MutableState stateM, MutableState stateN, D.h0_2 stateO, MutableState stateP, MutableState stateQ, MutableState stateR, MutableState stateS, MutableIntState stateT, MutableIntState stateU, MutableIntState stateV, MutableState stateW, MutableIntState stateX, MutableIntState stateY, MutableLongState cueStateZ, MutableLongState cueStateA, MutableLongState cueStateB) {
        this.controller = controller;
        this.activity = activity;
        this.gameModel = gameModel;
        this.gameState = gameState;
        this.soundPlayer = soundPlayer;
        this.flapRenderer = flapRenderer;
        this.scoreState = scoreState;
        this.scoreRecord = scoreRecord;
        this.gameViews = gameViews;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.cueStateZ = cueStateZ;
        this.cueStateA = cueStateA;
        this.cueStateB = cueStateB;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = MainActivity.STABLE;
        RunSession rs = gameModel;
        MusicController musicController = controller;
        VoiceEngine engine = gameState;
        MutableIntState counter = scoreState;
        // ON_PAUSE and ON_STOP take the same path, so a pause followed by a stop queues music off
        // and runs restartGame twice.
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
            StateUpdate runnable2 = new StateUpdate(musicController, false, 1);
            GuardedMusicTask runnable3 = new GuardedMusicTask(musicController, 3, runnable2);
            musicController.handler.post(runnable3);
            // The argument order matches the other restartGame callers. Several parameters share a
            // type, so a swap compiles but passes the wrong holder.
            MainActivity.restartGame(musicController, rs, soundPlayer, flapRenderer, engine, (D.j0_2) counter, scoreRecord, gameViews, (D.e0_2) stateM, (D.e0_2) stateN, (D.h0_2) stateO, (D.e0_2) stateP, (D.e0_2) stateQ, (D.e0_2) stateR, (D.e0_2) stateS, (D.j0_2) stateT, (D.j0_2) stateU, (D.j0_2) stateV, (D.e0_2) stateW, (D.j0_2) stateX, (D.j0_2) stateY, (D.k0_2) cueStateZ, (D.k0_2) cueStateA, (D.k0_2) cueStateB);
        }
        // This is not an else branch: it tests a different event, so at most one of the two blocks
        // runs per call.
        if (event == Lifecycle.Event.ON_RESUME) {
            MainActivity mainActivity2 = activity;
            GameViewModel gameViewModel3 = mainActivity2.retained;
            // retained must be set before the first resume arrives; otherwise this throws
            // UninitializedPropertyAccessException.
            if (gameViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retained");
                throw null;
            }
            // The account is refreshed on every resume, before music is turned back on.
            gameViewModel3.accountRepository.refreshAccount();
            StateUpdate runnable = new StateUpdate(musicController, true, 1);
            GuardedMusicTask runnable2 = new GuardedMusicTask(musicController, 3, runnable);
            musicController.handler.post(runnable2);
            mainActivity2.getIntent();
            // A PAUSED run keeps its voice engine state; any other game state resets the engine.
            if (rs.state != GameState.PAUSED) {
                engine.reset();
            }
            // For example, a counter at 2 becomes 3 on the next resume.
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }
}
