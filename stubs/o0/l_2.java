// Stand-in for Compose UI's node constructor type.
package o0;

public final class l_2 implements node.NodeFactory {
}
