// Stand-in for the hash helper of Kotlin data classes as compiled: b(value, result, 31) = (result + hash) * 31.
package l;

public final class i_2 {
    private i_2() {
    }

    public static int b(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
