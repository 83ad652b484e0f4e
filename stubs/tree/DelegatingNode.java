// Stand-in for Compose UI's DelegatingNode (first delegate).
package tree;

public class DelegatingNode extends node.ModifierNode {
    /**
     * One delegate field only, while Compose's DelegatingNode chains any number of delegates added
     * through delegate().
     */
    public node.ModifierNode delegate;
}
