/*
 * Runs as the body of a Compose DisposableEffect and links the game to the activity's lifecycle.
 * On entry it submits the current VoiceSettings to the voice engine and registers a
 * GameLifecycleObserver built from the same shared objects and holders. It then queues a music
 * on/off update that matches whether the activity is already resumed. It returns a DisposeAction
 * that holds the activity, that observer, the controller, the engine, the sound player, the
 * session and the music controller for the effect's cleanup.
 */
package app.dodo;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.RunSession;
import game.VoiceSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameLifecycleEffect implements kotlin.jvm.functions.Function1 {

    /**
     * Despite its name, this holds the VoiceEngine that receives the settings.
     */
    public final VoiceEngine gameState;

    public final MainActivity activity;

    public final MusicController gameController;
    /**
     * Holds the VoiceSettings that are read and submitted each time the effect starts.
     */
    public final MutableState gameEvents;

    public final RunSession gameModel;
    public final HalloweenSoundPlayer soundPlayer;
    public final DodoController flapRenderer;
    public final MutableIntState scoreState;
    public final FlapScoreTracker scoreRecord;
    public final DodoView[] gameViews;
    public final MutableState pauseState;
    public final MutableState retryState;
    public final D.h0_2 menuState;
    public final MutableState flapState;
    public final MutableState crashState;
    public final MutableState bestState;
    public final MutableState totalState;
    public final MutableIntState hintState;
    public final MutableIntState gapState;
    public final MutableIntState speedState;
    public final MutableState birdState;
    public final MutableIntState pipeState;
    public final MutableIntState groundState;
    public final MutableLongState cueStateA;
    public final MutableLongState cueStateB;
    public final MutableLongState cueStateC;

    public GameLifecycleEffect(VoiceEngine gs, MainActivity act, MusicController gc, MutableState gameEvents, RunSession rs, HalloweenSoundPlayer sr, DodoController rn, MutableIntState mutableIntState, FlapScoreTracker flapScoreTracker, DodoView[] dodoViewArr2, MutableState mutableState3, MutableState mutableState4, D.h0_2 mutableFloatState, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableState mutableState9, MutableIntState mutableIntState5, MutableIntState mutableIntState6, MutableLongState mutableLongState, MutableLongState mutableLongState2, MutableLongState mutableLongState3) {
        this.gameState = gs;
        this.activity = act;
        this.gameController = gc;
        this.gameEvents = gameEvents;
        this.gameModel = rs;
        this.soundPlayer = sr;
        this.flapRenderer = rn;
        this.scoreState = mutableIntState;
        scoreRecord = flapScoreTracker;
        this.gameViews = dodoViewArr2;
        this.pauseState = mutableState3;
        this.retryState = mutableState4;
        this.menuState = mutableFloatState;
        this.flapState = mutableState5;
        this.crashState = mutableState6;
        this.bestState = mutableState7;
        this.totalState = mutableState8;
        this.hintState = mutableIntState2;
        this.gapState = mutableIntState3;
        this.speedState = mutableIntState4;
        this.birdState = mutableState9;
        this.pipeState = mutableIntState5;
        this.groundState = mutableIntState6;
        this.cueStateA = mutableLongState;
        this.cueStateB = mutableLongState2;
        this.cueStateC = mutableLongState3;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        int i = MainActivity.STABLE;
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // Of all the captured holders, only gameEvents is read here; the rest are passed on to the
        // observer unchanged.
        VoiceSettings settings = (VoiceSettings) gameEvents.getValue();
        VoiceEngine gameState2 = gameState;
        // Settings are submitted before the observer is built, so the engine is configured even if
        // no lifecycle event arrives afterwards.
        gameState2.submit(settings);
        MusicController gc = gameController;
        MainActivity act = activity;
        GameLifecycleObserver observer = new GameLifecycleObserver(gc, act, gameModel, gameState2, soundPlayer, flapRenderer, scoreState, scoreRecord, gameViews, pauseState,
                retryState, menuState, flapState, crashState, bestState, totalState, hintState, gapState, speedState,
                birdState, pipeState, groundState, cueStateA, cueStateB, cueStateC);
        act.d.a(observer);
        // resumed is true when act.d.c is RESUMED or later. The queued update then turns music on
        // when resumed and off otherwise, matching the observer's own on/off calls.
        boolean resumed = act.d.c.compareTo(Lifecycle.State.RESUMED) >= 0;
        StateUpdate task = new StateUpdate(gc, resumed, 1);
        GuardedMusicTask post = new GuardedMusicTask(gc, 3, task);
        // The update is queued on the music controller's handler instead of being applied inline.
        gc.handler.post(post);
        // The cleanup object receives the same observer instance that was just registered.
        return new DisposeAction(act, observer, flapRenderer, gameState2, soundPlayer, gameModel, gc);
    }
}
