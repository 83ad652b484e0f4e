// Stand-in for Compose UI's ModifierLocalMap plus the two tree helpers the consumer calls (nearest owning layout
// node, pop of a node vector). The stand-in builds no modifier-node tree, so there is no owner.
package ui.modifier;

public abstract class ModifierLocalMap {
    public abstract boolean contains(LocalScope scope);

    public abstract Object get(LocalScope scope);

    /** The layout node that owns the consumer (none: the stand-in has no node tree). */
    public static androidx.compose.ui.node.LayoutNode nearestOwner(ModifierLocalConsumer consumer) {
        return null;
    }

    /** Removes and returns the last node of the vector (null when the vector is null or empty). */
    public static node.ModifierNode popLast(collection.MutableVector vector) {
        return vector == null ? null : (node.ModifierNode) vector.removeLast();
    }
}
