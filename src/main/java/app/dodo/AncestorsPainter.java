package app.dodo;

import android.graphics.Canvas;

public final class AncestorsPainter implements kotlin.jvm.functions.Function0 {
    public final DodoView state;
    public final Canvas canvas;
    public final float originX;
    public final float originY;

    public AncestorsPainter(final DodoView dodoView, final Canvas canvas, final float originX, final float originY) {
        this.state = dodoView;
        this.canvas = canvas;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final Object invoke() {
        DodoView dodoView = this.state;
        SpriteRenderer scenery = dodoView.scenery;
        double elapsed = dodoView.pose.gag.age;
        Canvas canvas = this.canvas;
        // Fades in quickly, fades out towards 2.5 and bobs up and down meanwhile.
        double fadeIn = Math.min(1.0, 5 * elapsed) * 210;
        double rate = 3;
        // Raw values before the RangesKt.coerceIn call: at elapsed 0.1 it is 105, at 2.4 it is 63 (0.3 ×
        // 210), and past 2.5 it turns negative.
        int alpha = kotlin.ranges.RangesKt.coerceIn((int) (Math.min(1.0, (2.5 - elapsed) * rate) * fadeIn), 0, 210);
        float left = this.originX - 65;
        float top = this.originY - 115;
        // The sprite is 130 by 68. Subtracting 65 centres it on originX, its top sits 115 above
        // originY, and it moves up and down by 6 at rate 3.
        scenery.drawSprite(canvas, "ancestors", left, (float) Math.sin(elapsed * rate) * 6 + top, 130.0F, 68.0F, alpha);
        return kotlin.Unit.INSTANCE;
    }
}
