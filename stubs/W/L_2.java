// Stand-in for Compose's GraphicsLayerScope: a(alpha) sets the layer's alpha.
package W;

public class L_2 {
    public float alpha = 1f;

    public void a(float alpha) {
        this.alpha = alpha;
    }
}
