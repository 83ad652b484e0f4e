// Stand-in for Compose UI's LayoutNode as AppHelper and the modifier-local walk read it: its flags, children,
// node chain (nodeChain, and state in the walk) and parent (the stand-in builds no such tree).
package androidx.compose.ui.node;

public class LayoutNode {
    public final layout.NodeFlags flags = new layout.NodeFlags();
    public boolean dirty;
    public boolean needsRecheck;
    public final NodeChain nodeChain = new NodeChain();
    public NodeChain state;
    private LayoutNode parent;
    private final app.face.MutableVector children = new app.face.MutableVector(new LayoutNode[0]);
    public boolean attached;

    public boolean isReady() {
        return attached;
    }

    public boolean isAttached() {
        return attached;
    }

    public LayoutNode parent() {
        return parent;
    }

    public app.face.MutableVector children() {
        return children;
    }
}
