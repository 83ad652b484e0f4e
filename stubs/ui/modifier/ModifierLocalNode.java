// Stand-in for Compose UI's ModifierLocalModifierNode (reads a modifier local).
package ui.modifier;

public interface ModifierLocalNode {
    Object readLocal(LocalScope scope);
}
