// Stand-in for Compose UI's Modifier.Node (the fields the modifier-local walk reads).
package node;

public class ModifierNode {
    public ModifierNode coordinator;
    public boolean attached;
    public ModifierNode child;
    public ModifierNode sibling;
    public int aggregateMask;
    public int kindMask;
}
