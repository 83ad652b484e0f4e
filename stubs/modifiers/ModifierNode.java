// Stand-in for Compose UI's Modifier.Node as the node-tree walk reads it.
package modifiers;

public class ModifierNode {
    public int aggregateMask;
    public int kindSet;
    public ModifierNode child;
}
