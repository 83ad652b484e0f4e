// Stand-in for Compose's TextStyle: font size (sp, 0 = default) and weight.
package stubui;

public final class Style {
    public final float sp;
    public final int weight;

    public Style(float sp, int weight) {
        this.sp = sp;
        this.weight = weight;
    }
}
