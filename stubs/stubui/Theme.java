// Stand-in for material3's MaterialTheme values: the colour scheme set by A.H_2 (ColorScheme), with a plain
// dark default.
package stubui;

public final class Theme {
    private Theme() {
    }

    public static A.x_2 scheme;

    /** The current scheme (the value of LocalColorScheme without a provider). */
    public static A.x_2 scheme() {
        // Without a set scheme this always returns the fixed scheme built here, while material3
        // without a provider gives lightColorScheme().
        if (scheme == null) {
            scheme = new A.x_2(0xFFD0BCFFL, 0xFF381E72L, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF4F378BL, 0xFF141218L, 0xFFE6E0E9L, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF49454FL, 0xFF2B2930L, 0xFF2B2930L, 0xFF2B2930L, 0xFF2B2930L, 0xFF2B2930L);
        }
        return scheme;
    }

    private static int c(int index, int fallback) {
        return scheme == null ? fallback : scheme.color(index);
    }

    public static int primary() {
        return c(0, 0xFFD0BCFF);
    }

    public static int onPrimary() {
        return c(1, 0xFF381E72);
    }

    public static int surface() {
        return c(15, 0xFF141218);
    }

    public static int onSurface() {
        return c(16, 0xFFE6E0E9);
    }

    public static int dialog() {
        return c(31, 0xFF2B2930);
    }
}
