// Stand-in for the seeded kotlin.random.Random that RandomKt.Random(seed) makes, under its minified
// name: its bits come from the real seeded generator.
package G1;

public class e_2 extends d_2 {
    private final kotlin.random.Random source;

    public e_2(int seed) {
        this.source = kotlin.random.RandomKt.Random(seed);
    }

    @Override
    public int nextBits(int bitCount) {
        return source.nextBits(bitCount);
    }
}
