// Stand-in for the int hash-folding helper of Kotlin data classes (result + field, times the multiplier).
package common;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
