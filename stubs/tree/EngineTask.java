// Stand-in for Compose UI's LayoutNode as the modifier-local walk sees it: its node chain and its parent.
package tree;

public class EngineTask {
    public shared.GameState state;
    private EngineTask parent;

    public EngineTask parent() {
        return parent;
    }
}
