/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 calls a() on the
 * graphics layer with the payload's c() value as a float. Kind 1 checks that the activity's
 * retained view model is set. Any other kind draws the pickup of the DodoView held in a
 * one-element array.
 */
package app.dodo;

import android.graphics.Canvas;

import com.fenledor.dodo.MainActivity;

import game.Descriptor;

public final class DrawStep implements kotlin.jvm.functions.Function1 {
    public final Object payload;
    public final int kind;

    public DrawStep(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind-1 step whose payload is the activity.
     */
    public DrawStep(MainActivity mainActivity, p0.a0_2 linkOpener) {
        this.kind = 1;
        this.payload = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                W.L_2 layer = (W.L_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.a(((Number) ((l.c_2) payload).c()).floatValue());
                return unit;
            case 1:
                Descriptor descriptor = (Descriptor) obj;
                int i = MainActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "pack");
                GameViewModel gameViewModel = ((MainActivity) payload).retained;
                // Throws an uninitialized-property exception naming "retained" when the activity's
                // view model has not been assigned yet; the throw null after it is never reached.
                if (gameViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retained");
                    throw null;
                }
                // The getClass call dereferences accountRepository, so a null repository fails
                // here with a NullPointerException.
                gameViewModel.accountRepository.getClass();
                return unit;
            default:
                Y.d_2 drawScope = (Y.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$ComposeCanvas");
                DodoView dodoView = ((DodoView[]) payload)[0];
                // Draws nothing until slot 0 of the array holds a view, so the array can be filled
                // after this step is created.
                if (dodoView != null) {
                    Canvas canvas = W.e_2.a(drawScope.T().j());
                    float width = V.f_2.d(drawScope.d());
                    // The pickup is drawn at half of V.f_2.d and half of V.f_2.b of the draw size,
                    // with V.f_2.d again as the size. For example, values 400 and 300 give (200,
                    // 150) with size 400.
                    float half = 2;
                    float centerY = V.f_2.b(drawScope.d()) / half;
                    float size = V.f_2.d(drawScope.d());
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
                    dodoView.scenery.drawPickup(canvas, width / half, centerY, size);
                }
                return unit;
        }
    }
}
