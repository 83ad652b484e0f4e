// Stand-in for Compose's empty Modifier under its readable name.
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static final ModifierChain EMPTY = P.l_2.a;
}
