// Stand-in for kotlin.text.StringsKt under its minified name: p0 = trim, e0 = isBlank,
// f0 = lineSequence, k0 = split(String delimiter), l0 = split(char delimiters).
package L1;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static CharSequence p0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean e0(String text) {
        return StringsKt.isBlank(text);
    }

    public static K1.g_2 f0(String text) {
        return new K1.g_2(StringsKt.lineSequence(text));
    }

    public static List k0(String text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    public static List l0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
