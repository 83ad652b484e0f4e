/*
 * Applies a chosen flight difficulty to the current run when invoked, but only while the run is in
 * the READY state; at any other time invoke does nothing and returns Unit. On the READY path it
 * sets the difficulty on the session, empties its spans and pickups and runs warmUp. It then
 * updates the difficulty state holder, stores the choice in shared preferences and pushes the
 * session into all held UI state holders through MainActivity.syncState. Every dependency is
 * captured in the constructor, so each instance is bound to one difficulty and one session.
 */
package app.dodo;

import android.content.SharedPreferences;

import com.fenledor.dodo.MainActivity;

import dodo.pose.DodoController;
import game.Difficulty;
import game.FlapScoreTracker;
import game.GameState;
import game.RunSession;

public final class FlightDifficultyAction implements kotlin.jvm.functions.Function0 {
    public final RunSession game;
    public final Difficulty difficulty;
    public final SharedPreferences preferences;
    public final D.e0_2 difficultyState;
    public final DodoController feedback;
    public final FlapScoreTracker scoreRecord;
    public final DodoView[] wheels;
    public final D.e0_2 pillarsState;
    public final D.e0_2 ammoState;
    public final D.h0_2 bonusState;
    public final D.e0_2 shieldState;
    public final D.e0_2 speedState;
    public final D.e0_2 lifeState;
    public final D.e0_2 cloudState;
    public final D.j0_2 birdState;
    public final D.j0_2 coinState;
    public final D.j0_2 fuelState;
    public final D.e0_2 rocketState;
    public final D.j0_2 starState;
    public final D.j0_2 flagState;
    public final D.k0_2 gemState;
    public final D.k0_2 noteState;
    public final D.k0_2 pauseState;

    public FlightDifficultyAction(RunSession runSession, Difficulty difficulty, SharedPreferences preferences, D.e0_2 difficultyState, DodoController dodoController, FlapScoreTracker flapScoreTracker, DodoView[] dodoViews, D.e0_2 pillarsState, D.e0_2 ammoState, D.h0_2 bonusState, D.e0_2 shieldState, D.e0_2 speedState, D.e0_2 lifeState, D.e0_2 cloudState, D.j0_2 birdState, D.j0_2 coinState, D.j0_2 fuelState, D.e0_2 rocketState, D.j0_2 starState, D.j0_2 flagState, D.k0_2 gemState, D.k0_2 noteState, D.k0_2 pauseState) {
        this.game = runSession;
        this.difficulty = difficulty;
        this.preferences = preferences;
        this.difficultyState = difficultyState;
        this.feedback = dodoController;
        this.scoreRecord = flapScoreTracker;
        this.wheels = dodoViews;
        this.pillarsState = pillarsState;
        this.ammoState = ammoState;
        this.bonusState = bonusState;
        this.shieldState = shieldState;
        this.speedState = speedState;
        this.lifeState = lifeState;
        this.cloudState = cloudState;
        this.birdState = birdState;
        this.coinState = coinState;
        this.fuelState = fuelState;
        this.rocketState = rocketState;
        this.starState = starState;
        this.flagState = flagState;
        this.gemState = gemState;
        this.noteState = noteState;
        this.pauseState = pauseState;
    }

    @Override
    public final Object invoke() {
        // Checked first, so a choice made mid-run or after game over changes neither the session
        // nor the stored preference.
        if (this.game.state == GameState.READY) {
            this.game.difficulty = this.difficulty;
            // The lists are emptied before warmUp, so nothing produced under the previous
            // difficulty is left in them when it runs.
            this.game.spans.clear();
            this.game.pickups.clear();
            this.game.warmUp();
            this.difficultyState.setValue(this.difficulty);
            // Stored by enum name with apply(), which writes asynchronously; renaming a Difficulty
            // constant would leave old stored values unmatched.
            this.preferences.edit().putString("flight-difficulty", this.difficulty.name()).apply();
            // syncState takes its state holders by position, so this argument order has to match
            // its parameter list.
            MainActivity.syncState(this.pillarsState, this.ammoState, this.shieldState, this.speedState, this.lifeState, this.cloudState, this.rocketState, this.bonusState, this.birdState, this.coinState, this.fuelState, this.starState, this.flagState, this.gemState, this.noteState, this.pauseState, this.scoreRecord, this.game, this.feedback, this.wheels);
        }
        return kotlin.Unit.INSTANCE;
    }
}
