// Stand-in for Compose UI's LayoutNode layout state as the tree update reads it.
package layout;

public class NodeFlags {
    public int type;
    public boolean frozen;
    public boolean detached;
}
