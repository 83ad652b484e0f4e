// Stand-in for Compose UI's NodeChain (head node and outer coordinator of a layout node).
package androidx.compose.ui.node;

public class NodeChain {
    public Object head;
    public Object coordinator;
}
