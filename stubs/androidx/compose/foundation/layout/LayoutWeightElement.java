// Stand-in for Compose's LayoutWeightElement (Modifier.weight in a Row or Column).
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends stubui.Mod {
    public LayoutWeightElement(float weight, boolean fill) {
        // fill is ignored. In Compose, fill = false lets the child take less than its weighted
        // share.
        this.weight = weight;
    }
}
