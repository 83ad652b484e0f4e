// Stand-in for material3 Typography under its readable name (caption = bodySmall).
package widgets;

public final class TypeScale {
    public final stubui.Style caption = new stubui.Style(12, 400);
}
