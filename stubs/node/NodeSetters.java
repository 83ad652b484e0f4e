// Stand-in for Compose UI's node constructor and setters under readable names (same objects as o0.g_2).
package node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = o0.g_2.b;
    public static final o0.f_2 SET_POLICY = o0.g_2.e;
    public static final o0.f_2 SET_LOCALS = o0.g_2.d;
    public static final o0.f_2 SET_KEY_HASH = o0.g_2.f;
    public static final o0.f_2 SET_MODIFIER = o0.g_2.c;
}
