// Stand-in for Compose UI's modifier helpers: materializeModifier (c) and an element chain (a) the stand-in ignores.
package P;

public final class a_2 {
    private a_2() {
    }

    public static o_2 c(Object composer, o_2 modifier) {
        // The modifier is returned as given. Compose's materializeModifier expands composed
        // modifiers and resolves composition locals in them.
        return modifier;
    }

    public static o_2 a(o_2 modifier, q.W_2 element) {
        return modifier;
    }
}
