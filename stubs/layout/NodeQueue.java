// Stand-in for Compose UI's DepthSortedSet comparator holder.
package layout;

public class NodeQueue {
    public final int kind;

    public NodeQueue(int kind) {
        this.kind = kind;
    }
}
