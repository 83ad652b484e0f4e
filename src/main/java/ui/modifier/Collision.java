// A minified class that the code calls under this one name: the game's own collision members beside
// stand-ins for library members. The game's own: BASE_HULL, hull and sweepGap (game.CollisionTables
// under the names GameLoop and RunSession call), currentPattern, upperImpact and hitTest. The others
// stand in for a library member under the same name (each says which): packRange, maskOf and
// nextOrNull. Only the members the code calls are here.
package ui.modifier;

public final class Collision {
    private Collision() {
    }

    // The game's own collision helpers (game.CollisionTables under the names GameLoop and
    // RunSession call), and the pattern, head-knock and shape sweep they use.
    public static final double[][] BASE_HULL = game.CollisionTables.outline;

    public static double[][] hull(Double tilt0, Double tilt1) {
        // The tilts are boxed Doubles and are passed on unchanged, null included.
        return game.CollisionTables.boundingPolygon(tilt0, tilt1);
    }

    public static game.UpperPillarContact sweepGap(double playerX, double y0, double y1, double pillarStartX, double pillarX,
            double width, double height, Double tilt0, Double tilt1, double scale) {
        return game.CollisionTables.sweepContact(playerX, y0, y1, pillarStartX, pillarX, width, height, tilt0, tilt1, scale);
    }

    // The course pattern of the pillars being flown: one per block of 20 passed, cycling.
    public static game.SeedPattern currentPattern(game.GameSnapshot world) {
        // Math.max stops a negative pass count from giving a negative index. For example, 45
        // passes give 45 / 20 = 2, CLIFFS, and 100 passes give 5, which wraps to 0, ISLAND.
        int index = Math.max(0, world.pillarPasses) / 20;
        return (game.SeedPattern) game.SeedPattern.ENTRIES.get(index % game.SeedPattern.ENTRIES.size());
    }

    // Head knock after an upper-pillar hit: pushed back and tilted over the impact window, then still.
    public static dodo.pose.HeadTransform upperImpact(game.PillarImpact hazard, double crashAge) {
        // A missing hazard or a negative age gives the default transform.
        if (hazard == null || crashAge < 0.0) return new dodo.pose.HeadTransform();
        // k rises from 0 to 1 at half of IMPACT_SECONDS, falls back to 0 at its end, and stays 0
        // after that. At a quarter of the window, k = sin(π/4) ≈ 0.71.
        double k = crashAge < dodo.pose.HeadTransform.IMPACT_SECONDS
                ? Math.sin(Math.PI * crashAge / dodo.pose.HeadTransform.IMPACT_SECONDS) : 0.0;
        // All three offsets scale together by k in the ratio -8 : 4 : 18, reaching exactly -8, 4
        // and 18 at the peak.
        return new dodo.pose.HeadTransform(hazard, crashAge, -8.0 * k, 4.0 * k, 18.0 * k);
    }

    // Sweep of the dodo (y0 to y1, scaled, tilted) against every stone span of a pillar that has an
    // upper passage, while the pillar moved left by step: the earliest contact in world y, or null.
    public static game.UpperPillarContact hitTest(game.Obstacle o, game.GameConfig config, double y0, double y1, double scale,
            Double tilt0, Double tilt1, double step) {
        // A per-pillar width overrides the configured obstacleWidth.
        double width = o.width != null ? o.width : config.obstacleWidth;
        double gapTop = o.gapCenter - config.gapHeight / 2;
        // Spans are built as in PillarSpans.of, as top and bottom pairs, so one to three are
        // swept.
        java.util.List<double[]> spans = new java.util.ArrayList<>();
        if (!o.openSky) {
            if (o.upperPassage != null) {
                spans.add(new double[]{o.upperTop, o.upperPassage.top()});
                spans.add(new double[]{o.upperPassage.bottom(), gapTop});
            } else {
                spans.add(new double[]{o.upperTop, gapTop});
            }
        }
        spans.add(new double[]{o.gapCenter + config.gapHeight / 2, config.groundY});
        game.UpperPillarContact first = null;
        for (double[] span : spans) {
            // y0 and y1 are shifted into each span's own frame with its top at 0, and the height
            // is bottom minus top. The pillar is swept from o.x + step to o.x.
            game.UpperPillarContact c = game.CollisionTables.sweepContact(config.playerX, y0 - span[0], y1 - span[0],
                    o.x + step, o.x, width, span[1] - span[0], tilt0, tilt1, scale);
            // Keeps the smallest fraction. On a tie the higher span found first wins, because only
            // a strictly smaller fraction replaces it.
            if (c != null && (first == null || c.fraction() < first.fraction())) {
                // y is shifted back by the span top into world y; for example, 12 in a span
                // starting at 300 becomes 312.
                first = new game.UpperPillarContact(c.fraction(), c.x(), c.y() + span[0]);
            }
        }
        return first;
    }

    // Compose's TextRange(start, end) packed in a long (start high, end low)
    public static long packRange(int start, int end) {
        // The end is masked to 32 bits, so a negative end cannot fill the start's half with ones;
        // for example, (2, 5) gives 0x0000000200000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // Compose UI's requireCoordinator(node, kind): the stand-in keeps no coordinators
    public static Object maskOf(layout.ObserverNode node, int kind) {
        return null;
    }

    // Compose UI's MutableVector.pop for the node walk (null when empty or absent)
    public static modifiers.ModifierNode nextOrNull(app.face.MutableVector stack) {
        // A null stack yields null instead of throwing.
        return stack == null ? null : (modifiers.ModifierNode) stack.removeLast();
    }
}
