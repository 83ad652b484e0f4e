// Stand-in for Compose's internal error helper (throwIllegalStateException).
package util;

public final class RandomFactory {
    private RandomFactory() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
