// Stand-in for Compose UI's LayoutNode as AppHelper reads it (the stand-in builds no such tree).
package layout;

public class LayoutNode {
    public final NodeFlags flags = new NodeFlags();
    public boolean dirty;
    public boolean needsRecheck;
    public final shared.GameState nodeChain = new shared.GameState();
    private final app.face.MutableVector children = new app.face.MutableVector(new LayoutNode[0]);
    public boolean attached;

    public boolean isReady() {
        return attached;
    }

    public boolean isAttached() {
        return attached;
    }

    public app.face.MutableVector children() {
        return children;
    }
}
