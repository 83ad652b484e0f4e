// Stand-in for kotlin.collections.MapsKt.mapCapacity under a renamed name.
package collections;

public final class Curves {
    private Curves() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
