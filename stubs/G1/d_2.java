// Stand-in for kotlin.random.Random under its minified name (c = nextDouble(from, until), e = nextInt(until)).
package G1;

public abstract class d_2 extends kotlin.random.Random {
    public double c(double from, double until) {
        return nextDouble(from, until);
    }

    public int e(int until) {
        return nextInt(until);
    }
}
