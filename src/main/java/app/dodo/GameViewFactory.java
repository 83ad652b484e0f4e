/*
 * Builds the game's DodoView from a Context. It creates a FlapScoreUpdater that shares this
 * factory's session, tracker, controller, view array and long states, and uses it as the view's
 * callback. It calls setHalloween with the player, stores the view in slot 0 of the shared array
 * and draws the current snapshot once before returning the view.
 */
package app.dodo;

import android.content.Context;
import androidx.compose.runtime.MutableLongState;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.GameConfig;
import game.RunSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameViewFactory implements kotlin.jvm.functions.Function1 {
    public final RunSession gameModel;
    public final FlapScoreTracker scoreRecord;
    public final DodoController flapRenderer;
    public final DodoView[] gameViews;
    public final MutableLongState flapState;
    public final MutableLongState bestState;
    public final MutableLongState totalState;

    public GameViewFactory(RunSession rs, FlapScoreTracker flapScoreTracker, DodoController rn, DodoView[] dodoViewArr, MutableLongState mutableState, MutableLongState mutableState2, MutableLongState mutableState3) {
        gameModel = rs;
        scoreRecord = flapScoreTracker;
        flapRenderer = rn;
        gameViews = dodoViewArr;
        flapState = mutableState;
        bestState = mutableState2;
        totalState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        int i = MainActivity.STABLE;
        Intrinsics.checkNotNullParameter(context, "context");
        RunSession rs2 = gameModel;
        GameConfig config = rs2.config;
        DodoController rn = flapRenderer;
        DodoView[] dodoViewArr = gameViews;
        // The updater captures the same array that the view is stored in below, which is how it
        // finds the view to redraw after a flap.
        FlapScoreUpdater flapScoreUpdater = new FlapScoreUpdater(rs2, scoreRecord, rn, dodoViewArr, flapState, bestState, totalState);
        DodoView dodoView = new DodoView(context, config, flapScoreUpdater);
        dodoView.setHalloween(rs2.player);
        // Each call replaces whatever view was in slot 0, so every holder of this array from then
        // on reaches only the newest view.
        dodoViewArr[0] = dodoView;
        // The first frame is drawn at once, so the view shows the current world before any flap
        // happens.
        dodoView.updateWorld(rs2.snapshot(), rn.pose);
        return dodoView;
    }
}
