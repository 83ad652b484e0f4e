// Stand-in for kotlin.random.RandomKt.Random(seed) under a renamed name.
package g0;

public final class RandomFactory {
    private RandomFactory() {
    }

    public static G1.RandomSource create(int seed) {
        return new G1.RandomSource(seed);
    }
}
