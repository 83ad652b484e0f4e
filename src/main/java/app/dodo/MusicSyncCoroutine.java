/*
 * Pushes the current game state into the music controller each time it runs. It decides whether
 * music should be on, then posts a mode-0 StateUpdate wrapped in a GuardedMusicTask to the
 * controller's handler. As a result, the gate change and updatePlayback happen on the music
 * thread, not on the caller's.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

import game.Mood;
import game.GameState;
import game.RunSession;

public final class MusicSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MusicController controller;
    public final D.e0_2 playbackState;
    public final RunSession state;
    public final D.e0_2 recoveryState;

    public MusicSyncCoroutine(MusicController musicController, RunSession runSession, D.e0_2 mutableState, D.e0_2 mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = musicController;
        this.state = runSession;
        this.playbackState = mutableState;
        this.recoveryState = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MusicController musicController = this.controller;
        return new MusicSyncCoroutine(musicController, this.state, this.playbackState, this.recoveryState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MainActivity.STABLE;
        // Music is enabled only while the game is PLAYING and the player is either inactive or in
        // Mood.RECOVERY. For example, PLAYING with an active player in any other mood gives false.
        boolean z = ((GameState) this.playbackState.getValue()) == GameState.PLAYING && (!this.state.player.isActive() || ((Mood) this.recoveryState.getValue()) == Mood.RECOVERY);
        MusicController musicController = this.controller;
        musicController.getClass();
        StateUpdate stateUpdate = new StateUpdate(musicController, z, 0);
        GuardedMusicTask task = new GuardedMusicTask(musicController, 3, stateUpdate);
        musicController.handler.post(task);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body directly, since the body completes without
        // suspending.
        MusicSyncCoroutine musicSyncCoroutine = (MusicSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = kotlin.Unit.INSTANCE;
        musicSyncCoroutine.invokeSuspend(unit);
        return unit;
    }
}
