// Stand-in for the hash-folding helpers of Kotlin data classes (result + hash of field, times the
// multiplier), as the game's value classes call them.
package shared;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combineDouble(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
