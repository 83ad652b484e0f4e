// Stand-in for Compose UI's DelegatingNode (first delegate: childHead).
package layout;

public class DelegatingNode extends modifiers.ModifierNode {
    public modifiers.ModifierNode childHead;
}
