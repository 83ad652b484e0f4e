// Stand-in for Compose's DrawScope over an android.graphics.Canvas: T() = drawContext, j() = its canvas,
// d() = size (packed, see V.f_2).
package Y;

public final class d_2 {
    private final android.graphics.Canvas canvas;
    private final long size;

    public d_2(android.graphics.Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.size = V.f_2.pack(width, height);
    }

    public d_2 T() {
        return this;
    }

    public android.graphics.Canvas j() {
        return canvas;
    }

    public long d() {
        return size;
    }
}
