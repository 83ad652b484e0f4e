// Stand-in for kotlin.ranges.IntRange under its minified name; one family with I1.b_2.
package I1;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
