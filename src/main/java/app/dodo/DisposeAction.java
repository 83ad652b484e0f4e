/*
 * Tears down the game screen's resources when a() runs. It passes the lifecycle observer to the
 * activity's d.f, resets the dodo controller, and closes the voice engine and the sound player. It
 * then freezes an active run and closes the music controller.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

import dodo.pose.DodoController;

import game.PhaseState;
import game.Mood;
import game.RunSession;

import D.J_2;

public final class DisposeAction implements J_2 {
    public final GameLifecycleObserver store;
    public final DodoController scope;
    public final VoiceEngine sink;
    public final HalloweenSoundPlayer holder;
    public final MainActivity activity;
    public final RunSession stateHolder;
    public final MusicController controller;

    public DisposeAction(MainActivity mainActivity, GameLifecycleObserver lifecycleObserver, DodoController dodoController, VoiceEngine tapController, HalloweenSoundPlayer soundPlayer, RunSession runSession, MusicController musicController) {
        this.activity = mainActivity;
        this.store = lifecycleObserver;
        this.scope = dodoController;
        this.sink = tapController;
        this.holder = soundPlayer;
        this.stateHolder = runSession;
        this.controller = musicController;
    }

    @Override
    public final void a() {
        this.activity.d.f(this.store);
        this.scope.reset();
        this.sink.close();
        this.holder.close();
        PhaseState phaseState = this.stateHolder.player;
        // Only an active run is changed: it is marked paused, set to Mood.RECOVERY and its elapsed
        // time reset to 0.0. An inactive run is left untouched.
        if (phaseState.isActive()) {
            phaseState.paused = true;
            phaseState.phase = Mood.RECOVERY;
            phaseState.elapsed = 0.0;
        }
        // MusicController.close posts a MusicReleaseTask to the music thread and returns without
        // waiting, and a second call posts nothing.
        this.controller.close();
    }
}
