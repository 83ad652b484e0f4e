// Stand-in for Compose's internal error helper (throwIllegalStateException).
package errors;

public final class RandomFactory {
    private RandomFactory() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
