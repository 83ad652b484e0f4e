// Stand-in for Compose UI's NodeChain (head node and outer coordinator of a layout node).
package shared;

public class GameState {
    public Object head;
    public Object coordinator;
}
