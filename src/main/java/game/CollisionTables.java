/*
 * Precomputes collision geometry for a swept shape and tests it against an axis-aligned pillar
 * box. Static initialisers build the outline's separating axes, sixteen sample directions, and a
 * per-degree table of support distances for a deformed, rotated profile. boundingPolygon merges
 * table rows over a padded angle range into a sixteen-sided enclosing polygon, memoised in a
 * shared map, or falls back to the fixed outline. sweepContact places that polygon, runs a
 * separating-axis test against the moving box over one step, and returns the earliest contact
 * fraction with the nearest box point, or null when there is no contact.
 */
package game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.IntStream;

/**
 * Holds only static tables and functions, so it is never instantiated.
 */
public abstract class CollisionTables {

    /**
     * Sixteen vertices in local coordinates; the edge loop below and the modulo 16 depend on this
     * count.
     */
    public static final double[][] outline = {
        {54.887465, -10.718783}, {49.241456, 2.911889}, {44.259586, 7.893758},
        {39.717118, 9.775310}, {31.442403, 9.775310}, {3.057978, -1.981903},
        {-14.270186, -19.310068}, {-22.990779, -40.363441}, {-22.990779, -43.097087},
        {-21.810930, -45.945493}, {-15.638703, -52.117721}, {-2.401076, -57.600925},
        {8.786830, -57.600925}, {32.047506, -47.966038}, {47.966038, -32.047506},
        {54.887465, -15.337703}
    };

    // The two coordinate axes followed by the normal of every outline edge.
    public static final ArrayList<double[]> edgeNormals;

    static {
        // The axes list gets two entries and the loop adds sixteen, for eighteen in all.
        final List<double[]> axes = kotlin.collections.CollectionsKt.listOf(new double[][]{{1, 0}, {0, 1}});
        final kotlin.ranges.IntRange edges = new kotlin.ranges.IntRange(0, 15);
        final ArrayList<double[]> normals = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(edges, 10));
        for (final int i : edges) {
            final double[] a = outline[i];
            final double[] b = outline[(i + 1) % 16];
            // Turns edge a to b into its perpendicular (-dy, dx) without normalising. Scale does
            // not matter because entry and exit times divide one projection by another on the same
            // axis.
            normals.add(new double[]{-(b[1] - a[1]), b[0] - a[0]});
        }
        edgeNormals = (ArrayList<double[]>) kotlin.collections.CollectionsKt.plus(axes, normals);
    }

    /**
     * Sixty profile points, deformed and rotated per frame to fill supportTable.
     */
    public static final double[][] profile = {
        {-3.321591, -41.396104}, {-2.298864, -48.262987}, {-2.084026, -48.618211},
        {-1.796486, -49.049521}, {-1.221406, -49.624601}, {-1.077636, -49.768371},
        {-0.215016, -50.345450}, {0.647604, -50.774760}, {1.078914, -50.918530},
        {1.510224, -51.062300}, {2.085304, -51.206070}, {7.692332, -52.500000},
        {8.773259, -52.500000}, {9.342880, -52.500000}, {10.197310, -52.357595},
        {10.766930, -52.215190}, {29.849209, -46.518987}, {33.551741, -43.386076},
        {33.694146, -43.243671}, {33.836551, -43.101266}, {38.171916, -28.685065},
        {38.318019, -27.954545}, {38.464123, -27.077922}, {38.464123, -24.009740},
        {38.318019, -23.133117}, {38.171916, -22.548701}, {37.733604, -21.233766},
        {37.587500, -20.941558}, {37.003084, -19.772727}, {36.564773, -19.042208},
        {35.980357, -18.165584}, {35.834253, -18.019481}, {34.519318, -16.704545},
        {32.473734, -14.905063}, {32.046519, -14.620253}, {31.619304, -14.335443},
        {31.192089, -14.050633}, {30.337658, -13.623418}, {29.625633, -13.338608},
        {15.086422, -8.075080}, {14.511342, -7.931310}, {13.899842, -7.784810},
        {13.011821, -7.643770}, {12.903006, -7.642405}, {10.482120, -7.642405},
        {9.200475, -7.784810}, {7.552848, -8.069620}, {6.494778, -8.354430},
        {5.882955, -8.522727}, {5.444643, -8.668831}, {5.006331, -8.814935},
        {3.850316, -9.493671}, {2.283861, -10.490506}, {1.714241, -10.917722},
        {1.144620, -11.344937}, {1.002215, -11.487342}, {0.432595, -12.199367},
        {-0.421835, -13.338608}, {-2.476741, -27.294304}, {-3.321591, -41.250000}
    };

    // Sixteen unit directions spaced 22.5 degrees apart.
    public static final double[][] directions = IntStream.range(0, 16).mapToObj(i -> {
        // Step i gives i times 22.5 degrees, so i = 4 yields (0, 1).
        final double angle = i * Math.PI / 8;
        return new double[]{Math.cos(angle), Math.sin(angle)};
    }).toArray(double[][]::new);

    // For each whole angle from -28 to 42 degrees, the support distance of the deformed profile along every direction.
    public static final double[][] supportTable = IntStream.rangeClosed(-28, 42).mapToObj(frame -> {
        // Row index is frame + 28, so the 71 rows cover -28 through 42.
        final double t = frame;
        final double radians = t * Math.PI / 180;
        final double cosRot = Math.cos(radians);
        final double sinRot = Math.sin(radians);
        final double[] sup = new double[16];
        for (int i = 0; i < 16; i++) {
            sup[i] = Double.NEGATIVE_INFINITY;
        }
        // Takes the maximum over all nine rise and bias pairs, so each row bounds every variant of
        // the profile at that angle.
        for (final double rise : new double[]{0, 0.5, 1}) {
            for (final double bias : new double[]{-0.8, 0, 2.1}) {
                // For frame 10 with rise 1 and bias 0, the local tilt is -7 degrees.
                final double angleDeg = -t * rise * 0.7 + 2 * bias;
                final double r2 = angleDeg * Math.PI / 180;
                final double cos2 = Math.cos(r2);
                final double sin2 = Math.sin(r2);
                for (final double[] d : profile) {
                    // Scales about the pivot (8, -12), shrinking x and stretching y as rise grows,
                    // and shifts y by bias.
                    final double x = (1 - 0.2 * rise) * (d[0] - 8);
                    final double y = (1 + 0.035 * rise) * (d[1] + 12 - 0.4 * bias);
                    // Rotates the scaled point by the local tilt about the same pivot, then the
                    // next two lines rotate by the frame angle about the origin.
                    final double ox = cos2 * x + 8 - sin2 * y;
                    final double oy = cos2 * y + (x * sin2 + -12);
                    final double wx = ox * cosRot - oy * sinRot;
                    final double wy = ox * sinRot + oy * cosRot;
                    for (int i = 0, len = directions.length; i < len; i++) {
                        final double[] dir = directions[i];
                        // The 0.6 pads each support distance outward.
                        sup[i] = Math.max(sup[i], wx * dir[0] + wy * dir[1] + 0.6);
                    }
                }
            }
        }
        return sup;
    }).toArray(double[][]::new);

    /**
     * Maps a packed (low, high) key to its hull. Entries are added on demand, shared by all
     * callers, and nothing in this class removes them.
     */
    public static final LinkedHashMap<Integer, double[][]> cache = new LinkedHashMap<>();

    // Polygon enclosing the profile over the given angle range; the plain outline when either bound is missing.
    public static double[][] boundingPolygon(Double speedCeil, Double decelFloor) {
        if (speedCeil == null || decelFloor == null) {
            // Returns the outline array itself; sweepContact tests that identity to select
            // edgeNormals.
            return outline;
        }
        // Pads the range by two degrees each side and clamps to the table. With bounds 5.3 and
        // -3.7, low = -4 - 2 = -6 and high = 6 + 2 = 8.
        final int low = kotlin.ranges.RangesKt.coerceIn((int)Math.floor(Math.min(speedCeil, decelFloor)) - 2, -28, 42);
        final int high = kotlin.ranges.RangesKt.coerceIn((int)Math.ceil(Math.max(speedCeil, decelFloor)) + 2, low, 42);
        // Both offsets fall in 0..70 and high + 28 stays below 100, so every pair gets its own
        // key; the example gives 22 * 100 + 36 = 2236.
        final int key = (low + 28) * 100 + high + 28;
        return cache.computeIfAbsent(key, k -> {
            final double[] sup = new double[16];
            for (int i = 0; i < 16; i++) {
                // High is clamped to at least low, so the range always holds at least one frame.
                final Iterator<Integer> frames = new kotlin.ranges.IntRange(low, high).iterator();
                if (!frames.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Taking the maximum over frames gives the support of their union, so the hull
                // encloses the profile at every angle in the range.
                double m = supportTable[28 + frames.next()][i];
                while (frames.hasNext()) m = Math.max(m, supportTable[28 + frames.next()][i]);
                sup[i] = m;
            }
            // Each hull vertex is where the support lines of two neighbouring directions meet.
            final double[][] hull = new double[16][];
            for (int i = 0; i < 16; i++) {
                final double[] a = directions[i], b = directions[(i + 1) % 16];
                // Adjacent directions are 22.5 degrees apart, so det is sin 22.5 degrees (about
                // 0.383) and never zero.
                final double det = a[0] * b[1] - a[1] * b[0];
                // Cramer's rule solves a·p = sup[i] and b·p = sup[i+1] for the point p on both
                // support lines.
                hull[i] = new double[]{(sup[i] * b[1] - sup[(i + 1) % 16] * a[1]) / det, (a[0] * sup[(i + 1) % 16] - b[0] * sup[i]) / det};
            }
            return hull;
        });
    }

    // Separating-axis sweep of the polygon against the pillar box; returns the first contact fraction and the closest pillar point there.
    public static UpperPillarContact sweepContact(final double startX, final double headY, final double tailX, final double tailY, final double dfx, final double pillarW, final double pillarH, final Double speedCeil, final Double decelFloor, final double fudge) {
        final double[][] table0 = boundingPolygon(speedCeil, decelFloor);
        // Scaling is about the local origin and builds a new array, so the identity test on the
        // next line sees the outline only when fudge is exactly 1.
        final double[][] table = fudge == 1 ? table0 : Arrays.stream(table0).map(v -> new double[]{v[0] * fudge, v[1] * fudge}).toArray(double[][]::new);
        final List<double[]> axes = table == outline ? edgeNormals : kotlin.collections.ArraysKt.asList(directions);
        double lo = 0, hi = 1;
        for (final double[] n : axes) {
            final double px = n[0], py = n[1];
            // Despite their names, center ends as the minimum projection and radius as the
            // maximum.
            double radius = Double.NEGATIVE_INFINITY, center = Double.POSITIVE_INFINITY;
            for (final double[] v : table) {
                final double k = (startX + v[0]) * px + (headY + v[1]) * py;
                center = Math.min(center, k);
                radius = Math.max(radius, k);
            }
            // The box spans x from tailY to tailY + pillarW and y from 0 to pillarH; the min and
            // max handle negative axis components.
            final double obstacleMin = Math.min(tailY * px, (tailY + pillarW) * px) + Math.min(0, pillarH * py);
            final double obstacleMax = Math.max(tailY * px, (tailY + pillarW) * px) + Math.max(0, pillarH * py);

            // Projects the polygon's motion (y from headY to tailX) minus the box's motion (x from
            // tailY to dfx), giving relative speed along this axis.
            final double velocity = (tailY - dfx) * px + (tailX - headY) * py;
            if (Math.abs(velocity) < 1e-12) {
                // With no relative motion, separation on this axis rules out any contact; overlap
                // puts no limit on the interval.
                if (radius < obstacleMin || center > obstacleMax) {
                    return null;
                }
                continue;
            }

            // Example: radius 0, center -10, box 5 to 8, velocity 10 gives enter 0.5 and exit 1.8,
            // so this axis allows 0.5 to 1.8.
            final double enter = (obstacleMin - radius) / velocity;
            final double exit = (obstacleMax - center) / velocity;
            lo = Math.max(lo, Math.min(enter, exit));
            hi = Math.min(hi, Math.max(enter, exit));
            // A small tolerance keeps touching intervals instead of rejecting them on rounding
            // error.
            if (lo > hi + 1e-10) {
                return null;
            }
        }
        // Catches intervals that passed the tolerance test but still lie outside the step.
        if (lo > 1 || hi < 0) {
            return null;
        }

        lo = kotlin.ranges.RangesKt.coerceIn(lo, 0, 1);
        // Positions both shapes at the contact fraction to search for the touching point.
        final double tailNowY = (tailX - headY) * lo + headY;
        final double pillarStartX = (dfx - tailY) * lo + tailY;
        final double pillarEndX = pillarStartX + pillarW;
        double bestX = pillarStartX, bestY = pillarH, bestDist = Double.POSITIVE_INFINITY;
        for (int i = 0; i < table.length; i++) {
            final double[] p = table[i];
            final double[] q = table[(i + 1) % table.length];
            final double ax = startX + p[0], ay = tailNowY + p[1];
            final double bx = startX + q[0], by = tailNowY + q[1];
            // Closest pillar point to this vertex.
            final double cx = kotlin.ranges.RangesKt.coerceIn(ax, pillarStartX, pillarEndX);
            final double cy = kotlin.ranges.RangesKt.coerceIn(ay, 0, pillarH);
            // Clamping a vertex into the box gives the nearest box point, at distance zero when
            // the vertex is inside.
            final double vertexDist = Math.pow(ax - cx, 2) + Math.pow(ay - cy, 2);
            if (vertexDist < bestDist) {
                bestX = cx;
                bestDist = vertexDist;
                bestY = cy;
            }
            // Distance from each pillar corner to this edge.
            final double ex = bx - ax, ey = by - ay;
            final double lenSq = ey * ey + ex * ex;
            for (final double cornerX : new double[]{pillarStartX, pillarEndX}) {
                for (final double cornerY : new double[]{0, pillarH}) {
                    // Projects the corner onto the edge and clamps t so the nearest point stays on
                    // the segment.
                    final double t = kotlin.ranges.RangesKt.coerceIn(((cornerY - ay) * ey + (cornerX - ax) * ex) / lenSq, 0, 1);
                    final double cornerDist = Math.pow(t * ex + ax - cornerX, 2) + Math.pow(t * ey + ay - cornerY, 2);
                    // Strict comparison keeps the earliest candidate on ties, vertices before
                    // corners within each edge.
                    if (cornerDist < bestDist) {
                        bestDist = cornerDist;
                        bestX = cornerX;
                        bestY = cornerY;
                    }
                }
            }
        }
        // Squared distances are only compared, so no square root is taken.
        return new UpperPillarContact(lo, bestX, bestY);
    }
}
