// Stand-in for Compose's ceilToInt.
package u;

public final class V_2 {
    private V_2() {
    }

    public static int l(float value) {
        return (int) Math.ceil(value);
    }
}
