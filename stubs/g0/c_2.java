// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package g0;

public final class c_2 {
    private c_2() {
    }

    // savedstate ViewTreeSavedStateRegistryOwner.get(view): the owner tagged on the view or an ancestor.
    public static Object B(android.view.View view) {
        return androidx.lifecycle.I_2.tag(view, com.fenledor.dodo.R.id.view_tree_saved_state_registry_owner);
    }

    // Compose ui-unit Int.sp: TextUnit packed as (Sp type << 32) | float bits
    public static long G(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // Compose's throwIllegalStateException
    public static void W(String message) {
        throw new IllegalStateException(message);
    }

    // Compose's Constraints size limit for a dimension (largest other dimension that still fits)
    public static int m(int size) {
        return size < 0x1FFF ? 0x3FFFF : size < 0x7FFF ? 0xFFFF : size < 0xFFFF ? 0x7FFF : 0x1FFF;
    }

    // Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) packed as in J0.a_2
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Each bound is cut to its low 16 bits, so larger sizes wrap silently. Compose's
        // Constraints encodes bounds differently and throws for sizes it cannot represent.
        return f16(minWidth) | f16(maxWidth) << 16 | f16(minHeight) << 32 | f16(maxHeight) << 48;
    }

    private static long f16(int v) {
        return v == Integer.MAX_VALUE ? 0xFFFFL : v & 0xFFFFL;
    }

    // Compose UI wrapper around the screen content (the flag changes nothing in the stand-in): runs the content
    public static void a(boolean flag, Object content, Object composer, int changed) {
        stubui.Fn.content2(content, composer);
    }
}
