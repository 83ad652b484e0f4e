/*
 * Checks CollisionTables.boundingPolygon. A null first argument returns the shared outline, and
 * ranges that clamp to the same table range return the same array instance. Widening the range
 * never pulls the polygon inward along any of the 16 directions.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollisionTablesTest {
    @Test
    public void boundingPolygonHoldsTheAngleRangeWithinTheTable() {
        assertSame(CollisionTables.outline, CollisionTables.boundingPolygon(null, 5.0));
        // -100..100 widened by 2 and held within -28..42 is the same range as -26..40 widened by 2.
        double[][] whole = CollisionTables.boundingPolygon(-100.0, 100.0);
        assertSame(whole, CollisionTables.boundingPolygon(-26.0, 40.0));
        assertEquals(16, whole.length);
        // A wider range of rows can only push each support line outward.
        double[][] narrow = CollisionTables.boundingPolygon(5.0, 5.0);
        for (int i = 0; i < 16; i++) {
            double[] d = CollisionTables.directions[i];
            // The 1e-9 slack absorbs floating-point rounding in the dot products.
            assertEquals(true, support(whole, d) >= support(narrow, d) - 1e-9);
        }
    }

    /**
     * How far the polygon reaches along a direction: the largest dot product of any vertex with
     * it. An empty polygon gives negative infinity.
     */
    private static double support(double[][] polygon, double[] direction) {
        double best = Double.NEGATIVE_INFINITY;
        for (double[] v : polygon) {
            best = Math.max(best, v[0] * direction[0] + v[1] * direction[1]);
        }
        return best;
    }
}
