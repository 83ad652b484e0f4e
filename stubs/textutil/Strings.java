// Stand-in for kotlin.text.StringsKt.isBlank under a renamed name.
package textutil;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
