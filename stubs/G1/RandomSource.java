// Stand-in for the seeded kotlin.random.Random that RandomKt.Random(seed) makes, under a renamed name.
package G1;

public class RandomSource extends e_2 {
    public RandomSource(int seed) {
        super(seed);
    }
}
