/*
 * Immutable value for one obstacle, with equals, hashCode and toString covering all nine fields. A
 * copy that differs only in, say, scored is not equal to the original.
 */
package game;

import D.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class Obstacle {
    public final int id;
    public final double x;
    public final double gapCenter;
    public final boolean scored;
    public final boolean openSky;
    public final PlanKind layout;
    public final double upperTop;
    public final UpperPassage upperPassage;
    public final Double width;

    public Obstacle(int id, double x, double gapCenter, boolean scored, boolean openSky, PlanKind layout, double upperTop, UpperPassage upperPassage, Double width) {
        // Only layout is rejected when null; upperPassage and width may be null.
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.id = id;
        this.x = x;
        this.gapCenter = gapCenter;
        this.scored = scored;
        this.openSky = openSky;
        this.layout = layout;
        this.upperTop = upperTop;
        this.upperPassage = upperPassage;
        this.width = width;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Obstacle) {
            Obstacle obstacle = (Obstacle) o;
            // Double.compare makes NaN equal NaN and tells 0.0 from -0.0. The nullable fields go
            // through areEqual, which treats two nulls as equal.
            return this.id == obstacle.id && Double.compare(this.x, obstacle.x) == 0 && Double.compare(this.gapCenter, obstacle.gapCenter) == 0 && this.scored == obstacle.scored && this.openSky == obstacle.openSky && this.layout == obstacle.layout && Double.compare(this.upperTop, obstacle.upperTop) == 0 && Intrinsics.areEqual(this.upperPassage, obstacle.upperPassage) && Intrinsics.areEqual(this.width, obstacle.width);
        }
        return false;
    }

    public final int hashCode() {
        // Combines id, x, gapCenter, scored, openSky, layout and upperTop through helper calls
        // that each receive 31. The two nullable fields are then added below, with null counting
        // as 0.
        int partial = m_2.a(this.upperTop, (this.layout.hashCode() + m_2.d(m_2.d(m_2.a(this.gapCenter, m_2.a(this.x, Integer.hashCode(this.id) * 31, 31), 31), 31, this.scored), 31, this.openSky)) * 31, 31);
        UpperPassage upperPassage = this.upperPassage;
        int hash = (partial + (upperPassage == null ? 0 : upperPassage.hashCode())) * 31;
        Double width = this.width;
        return hash + (width != null ? width.hashCode() : 0);
    }

    public final String toString() {
        return "Obstacle(id=" + this.id + ", x=" + this.x + ", gapCenter=" + this.gapCenter + ", scored=" + this.scored + ", openSky=" + this.openSky + ", layout=" + this.layout + ", upperTop=" + this.upperTop + ", upperPassage=" + this.upperPassage + ", width=" + this.width + ")";
    }
}
