// Stand-in for Compose's set-composite-key-hash helper in the long-name dialect (same as D.m_2.k).
package runtime;

public final class KeyHashes {
    public static void update(int value, UiComposer composer, int value2, Object setter) {
        D.m_2.k(value, composer, value2, setter);
    }
}
