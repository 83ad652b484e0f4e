/*
 * Turns one pillar into a top-to-bottom list of vertical stone spans, cut by the gap and by any
 * upper passage.
 */
package game;

public final class PillarSpans {
    private PillarSpans() {
    }

    // The stone spans of a pillar (top to bottom): the upper part from upperTop to the gap, split by an
    // upper passage when there is one, none when the sky is open; then the lower part from the gap to the ground.
    public static java.util.List<StoneSpan> of(Obstacle o, GameConfig config) {
        java.util.List<StoneSpan> spans = new java.util.ArrayList<>();
        // For example, gapHeight 200 and gapCenter 400 give an upper span ending at 300 and a
        // lower span starting at 500.
        double halfGap = config.gapHeight / 2;
        if (!o.openSky) {
            if (o.upperPassage != null) {
                spans.add(new StoneSpan(o.upperTop, o.upperPassage.top()));
                spans.add(new StoneSpan(o.upperPassage.bottom(), o.gapCenter - halfGap));
            } else {
                spans.add(new StoneSpan(o.upperTop, o.gapCenter - halfGap));
            }
        }
        // The lower span is added in every case, so the list always holds between one and three
        // spans.
        spans.add(new StoneSpan(o.gapCenter + halfGap, config.groundY));
        return spans;
    }
}
