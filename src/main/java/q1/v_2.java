// A minified class that the code calls under this one name: the game's own x (a pillar's stone spans,
// which DodoView draws) beside k, y and q, which stand in for kotlin library members under the same
// name (each says which). Only the members the code calls are here.
package q1;

public final class v_2 {
    private v_2() {
    }

    // kotlin.ResultKt.createFailure: wraps the throwable as a failed kotlin.Result value.
    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // kotlin.ResultKt.throwOnFailure: rethrows when the value is a failed kotlin.Result.
    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The app's stone spans of a pillar (top to bottom): the upper part from upperTop to the gap, split by an
    // upper passage when there is one, none when the sky is open; then the lower part from the gap to the ground.
    public static java.util.List<game.StoneSpan> x(game.Obstacle o, game.GameConfig config) {
        java.util.List<game.StoneSpan> spans = new java.util.ArrayList<>();
        double halfGap = config.gapHeight / 2;
        if (!o.openSky) {
            if (o.upperPassage != null) {
                spans.add(new game.StoneSpan(o.upperTop, o.upperPassage.top()));
                spans.add(new game.StoneSpan(o.upperPassage.bottom(), o.gapCenter - halfGap));
            } else {
                spans.add(new game.StoneSpan(o.upperTop, o.gapCenter - halfGap));
            }
        }
        spans.add(new game.StoneSpan(o.gapCenter + halfGap, config.groundY));
        return spans;
    }

    // kotlin.collections.MapsKt.getValue(map, key): the value, or NoSuchElementException when the key is missing.
    @SuppressWarnings("unchecked")
    public static Object q(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue((java.util.Map<Object, Object>) map, key);
    }
}
