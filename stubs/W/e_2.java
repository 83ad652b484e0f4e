// Stand-in for Compose's Canvas.nativeCanvas: the stand-in's draw canvas is already an android.graphics.Canvas.
package W;

public final class e_2 {
    private e_2() {
    }

    public static android.graphics.Canvas a(android.graphics.Canvas canvas) {
        return canvas;
    }
}
