// Stand-in for Compose UI's NodeCoordinator.
package tree;

public class NodeCoordinator extends node.ModifierNode {
}
