// Stand-in for Compose UI's DelegatableNode.
package tree;

public interface DelegatableNode {
}
