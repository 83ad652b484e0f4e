/*
 * Handles one flap input for the game view. It acts only while the run is PLAYING and the player
 * is inactive or in RECOVERY. Under those conditions it raises the per-run flap count and the
 * lifetime total in FlapScoreTracker, writes best and total to preferences, and copies the three
 * counts into Compose long states. It then makes the controller flap and pushes a fresh snapshot
 * to the view. GameViewFactory gives each DodoView it builds one of these as its callback.
 */
package app.dodo;

import androidx.compose.runtime.MutableLongState;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.Mood;
import game.FlapRecords;
import game.FlapScoreTracker;
import game.GameState;
import game.PhaseState;
import game.RunSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlapScoreUpdater implements Function0 {
    public final RunSession gameModel;
    public final FlapScoreTracker scoreRecord;
    public final DodoController flapRenderer;
    public final DodoView[] gameViews;
    public final MutableLongState flapState;
    public final MutableLongState bestState;
    public final MutableLongState totalState;

    public FlapScoreUpdater(RunSession rs, FlapScoreTracker flapScoreTracker, DodoController rn, DodoView[] dodoViewArr, MutableLongState mutableLongState, MutableLongState mutableLongState2, MutableLongState mutableLongState3) {
        gameModel = rs;
        scoreRecord = flapScoreTracker;
        flapRenderer = rn;
        gameViews = dodoViewArr;
        flapState = mutableLongState;
        bestState = mutableLongState2;
        totalState = mutableLongState3;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.STABLE;
        RunSession rs = gameModel;
        GameState playing = GameState.PLAYING;
        if (rs.state == playing) {
            PhaseState player = rs.player;
            Mood recovery = Mood.RECOVERY;
            // While the player is active and not recovering, a flap is ignored entirely: no
            // counting, no flap and no redraw.
            if (!player.isActive() || player.phase == recovery) {
                long runId = rs.runId;
                GameState current = rs.state;
                FlapScoreTracker tracker = scoreRecord;
                Intrinsics.checkNotNullParameter(current, "state");
                // Counting happens only when the tracker's lastTick equals this run's id. Flaps in
                // a run the tracker has not registered are not scored, but the controller still
                // flaps and the view still updates further down.
                if (current == playing && runId == tracker.lastTick) {
                    // counters saturate at Long.MAX_VALUE
                    long tick = tracker.lastFlapTick;
                    if (tick != Long.MAX_VALUE) {
                        tick += 1L;
                    }
                    tracker.lastFlapTick = tick;
                    // best is the larger of the stored best and this run's count. For example,
                    // with best 7 a tick of 5 keeps 7, while a tick of 8 raises it to 8.
                    long best = Math.max(((FlapRecords) tracker.records).best, tick);
                    long total = ((FlapRecords) tracker.records).total;
                    if (total != Long.MAX_VALUE) {
                        total += 1L;
                    }
                    // A new FlapRecords replaces the old one rather than being changed in place.
                    // The same best and total are then saved under best-flaps and total-flaps
                    // using apply, which commits in the background.
                    tracker.records = new FlapRecords(best, total);
                    ((PreferencesHolder) tracker.storage).preferences.edit().putLong("best-flaps", best).putLong("total-flaps", total).apply();
                    // The UI states are read back from the tracker, so they show exactly the
                    // values just stored.
                    flapState.setLongValue(tracker.lastFlapTick);
                    bestState.setLongValue(((FlapRecords) tracker.records).best);
                    totalState.setLongValue(((FlapRecords) tracker.records).total);
                }
                GameState gameState = rs.state;
                if (gameState == GameState.READY) {
                    rs.startRun();
                } else if (gameState == playing && (!player.isActive() || player.phase == recovery)) {
                    rs.running = true;
                }
                DodoController rn = flapRenderer;
                rn.flap();
                // The view is redrawn with the controller's pose after flap() has run, so the
                // frame already shows the new pose.
                DodoView dodoView = gameViews[0];
                if (dodoView != null) {
                    dodoView.updateWorld(rs.snapshot(), rn.pose);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
