// Stand-in for Compose UI's internal error helper (InlineClassHelperKt.throwIllegalStateException).
package androidx.compose.ui.internal;

public final class InlineClassHelperKt {
    private InlineClassHelperKt() {
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
