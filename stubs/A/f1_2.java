// Stand-in for material3 Typography: l = bodySmall, m = labelLarge.
package A;

public final class f1_2 {
    public final stubui.Style l = new stubui.Style(12, 400);
    public final stubui.Style m = new stubui.Style(14, 600);
}
