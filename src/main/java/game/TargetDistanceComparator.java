/*
 * A Comparator that ranks values closest to a fixed x first in an ascending sort.
 */
package game;

import java.util.Comparator;

// Orders numbers by their distance from x.
public final class TargetDistanceComparator implements Comparator<Object> {
    public final double x;
    
    public TargetDistanceComparator(double x) {
        super();
        this.x = x;
    }
    
    @java.lang.Override()
    public int compare(Object a, Object b) {
        // Non-Number arguments throw ClassCastException. Ties return 0; with x = 10, both 7 and 13
        // are 3 away.
        return kotlin.comparisons.ComparisonsKt.compareValues(Math.abs(((Number) a).doubleValue() - x),
                Math.abs(((Number) b).doubleValue() - x));
    }
}
