// Stand-in for Compose's Updater.set in the long-name dialect (same as D.d_2.S).
package runtime;

public final class Updates {
    public static void set(Object setter, UiComposer composer, Object value) {
        D.d_2.S(setter, composer, value);
    }
}
