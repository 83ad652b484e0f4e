/*
 * Builds the activity's screen as four nested composable layers selected by kind, each wrapping
 * the next lower kind through L.f_2.b. Kind 3 builds a color scheme and calls A.H_2.a with kind 2.
 * Kind 2 calls Q0.a with kind 1, and kind 1 calls g0.c_2.a with a class flag and kind 0. Kind 0
 * calls the activity's gameScreen with the run session, the tracker and the view model's wallet
 * state, character and session state. Each kind calls composer.P() instead when the flags' low two
 * bits equal 2 and composer.C() is true.
 */
package app.dodo;

import A.Q0;

import D.Y0_2;

import com.fenledor.dodo.MainActivity;

import game.FlapScoreTracker;
import game.RunSession;
import game.RunTracker;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MainActivity activity;
    public final RunSession state;
    public final GameViewModel config;
    public final FlapScoreTracker settings;

    public ScreenContent(MainActivity mainActivity, RunSession runSession, GameViewModel gameViewModel, FlapScoreTracker flapScoreTracker, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.state = runSession;
        this.config = gameViewModel;
        this.settings = flapScoreTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                D.q_2 composer = (D.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    GameViewModel gameViewModel = this.config;
                    RunTracker runTracker = gameViewModel.walletState;
                    int i = MainActivity.STABLE;
                    FlapScoreTracker flapScoreTracker = this.settings;
                    this.activity.gameScreen(this.state, runTracker, gameViewModel.character, flapScoreTracker, gameViewModel.sessionState, composer, 0);
                }
                return unit;
            case 1:
                D.q_2 composer2 = (D.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    MainActivity activity = this.activity;
                    // The flag passed on is true only when the activity's runtime class is exactly
                    // MainActivity, not a subclass of it.
                    boolean equals = activity.getClass().equals(MainActivity.class);
                    // Each layer passes the same activity, session, view model and tracker down,
                    // so the inner kind-0 call sees the objects given at construction.
                    g0.c_2.a(equals, L.f_2.b(-185725120, new ScreenContent(activity, this.state, this.config, this.settings, 0), composer2), composer2, 48);
                }
                return unit;
            case 2:
                D.q_2 composer3 = (D.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    Q0.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0.0f, L.f_2.b(-155525158, new ScreenContent(this.activity, this.state, this.config, this.settings, 1), composer3), composer3, 12582918, 126);
                }
                return unit;
            default:
                D.q_2 composer4 = (D.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    Y0_2 localKey = A.z_2.a;
                    // The scheme mixes four W.J_2.d colors built from fixed values with C.a_2
                    // constants. Argument position decides which slot each color fills, so
                    // reordering arguments changes the theme.
                    A.x_2 colorScheme = new A.x_2(W.J_2.d(4294424917L), W.J_2.d(4279245613L), C.a_2.r, C.a_2.j, C.a_2.e, C.a_2.t, C.a_2.k, C.a_2.u, C.a_2.l, C.a_2.D, C.a_2.n, C.a_2.E, C.a_2.o, C.a_2.a, C.a_2.g, W.J_2.d(4279245613L), W.J_2.d(4293389813L), C.a_2.C_3, C.a_2.m, W.J_2.d(4294424917L), C.a_2.f, C.a_2.d, C.a_2.b, C.a_2.h, C.a_2.c, C.a_2.i, C.a_2.p, C.a_2.q, C.a_2.s, C.a_2.v, C.a_2.B, C.a_2.w, C.a_2.x, C.a_2.y, C.a_2.z, C.a_2.A);
                    A.H_2.a(colorScheme, null, null, L.f_2.b(974718207, new ScreenContent(this.activity, this.state, this.config, this.settings, 2), composer4), composer4, 3072);
                }
                return unit;
        }
    }
}
