// Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor); the view is made by stubui.ViewTree.
package node;

public interface NodeFactory {
}
