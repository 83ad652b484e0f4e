// Stand-in for Compose's Modifier under its readable name (values are stubui.Mod).
package ui;

public interface ModifierChain {
}
