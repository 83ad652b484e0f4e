// Stand-in for Compose UI's DepthSortedSet (insertion-ordered here).
package layout;

import androidx.compose.ui.node.LayoutNode;

public class NodeSet {
    private final java.util.LinkedHashSet<LayoutNode> nodes = new java.util.LinkedHashSet<>();

    public NodeSet(NodeQueue comparator) {
    }

    /**
     * Any node is accepted. Compose's DepthSortedSet throws when the node is not attached.
     */
    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public boolean remove(LayoutNode node) {
        return nodes.remove(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
