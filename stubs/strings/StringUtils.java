// Stand-in for kotlin.text.StringsKt.isBlank under a renamed name.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
