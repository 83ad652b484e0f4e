/*
 * Wraps MainActivity.gameScreen as a two-argument callback. invoke casts its first argument to
 * D.q_2 and passes it to gameScreen, together with the run session, run tracker, controller, score
 * tracker and sailor picker captured at construction, then returns Unit.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;

import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.RunSession;
import game.RunTracker;
import game.SailorPicker;

public final class GameStartAction implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final RunSession game;
    public final RunTracker sys;
    public final DodoController feedback;
    public final FlapScoreTracker scoreRecord;
    public final SailorPicker stage;

    public GameStartAction(MainActivity activity, RunSession game, RunTracker runTracker, DodoController feedback, FlapScoreTracker scoreRecord, SailorPicker stage, int promise) {
        this.activity = activity;
        this.game = game;
        this.sys = runTracker;
        this.feedback = feedback;
        this.scoreRecord = scoreRecord;
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D.q_2 composer = (D.q_2) obj;
        int changed = D.d_2.V(1);
        // The objects are fixed at construction, so every call renders the same session; a
        // different session needs a new instance.
        this.activity.gameScreen(this.game, this.sys, this.feedback, this.scoreRecord, this.stage, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
