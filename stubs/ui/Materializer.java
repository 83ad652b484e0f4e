// Stand-in for Compose UI's materializeModifier under its readable name.
package ui;

public final class Materializer {
    private Materializer() {
    }

    public static ModifierChain materialize(Object composer, ModifierChain modifier) {
        // Returns the modifier unchanged, while Compose expands composed elements.
        return modifier;
    }
}
