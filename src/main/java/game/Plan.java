/*
 * Holds one immutable layout step: a kind, a spacing, an optional lower top, an upper top, an
 * optional upper passage and an optional width. The optional fields can be null, and null counts
 * as its own value in equality and hashing. A second constructor builds plans from a bit mask of
 * defaults and leaves the passage and width empty.
 */
package game;

public final class Plan {
    public final PlanKind kind;
    public final double spacing;
    /**
     * lowerTop is a boxed Double so it can be null. In equals, a null lowerTop and a set one never
     * match.
     */
    public final Double lowerTop;
    public final double upperTop;
    public final UpperPassage upperPassage;
    public final Double width;

    public Plan(PlanKind kind, double spacing, Double lowerTop, double upperTop, UpperPassage upperPassage, Double width) {
        super();
        this.kind = kind;
        this.spacing = spacing;
        this.lowerTop = lowerTop;
        this.upperTop = upperTop;
        this.upperPassage = upperPassage;
        this.width = width;
    }

    // Bit 4 of defaults drops lowerTop to null, bit 8 drops upperTop to zero
    public Plan(PlanKind kind, double spacing, Double lowerTop, double upperTop, int defaults) {
        // Only bits 4 and 8 are read, and in this constructor upperPassage and width are always
        // null. For example, defaults 12 with lowerTop 40.0 and upperTop 90.0 gives lowerTop null
        // and upperTop 0.0, while defaults 0 keeps both values.
        this(kind, spacing, (defaults & 4) != 0 ? null : lowerTop, (defaults & 8) != 0 ? (double)0 : upperTop, (UpperPassage)null, (Double)null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Plan)) {
            return false;
        } else {
            Plan plan = (Plan)other;
            if (this.kind != plan.kind) {
                return false;
            } else if (Double.compare(this.spacing, plan.spacing) != 0) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lowerTop, plan.lowerTop)) {
                return false;
            } else if (Double.compare(this.upperTop, plan.upperTop) != 0) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upperPassage, plan.upperPassage)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.width, plan.width);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        result = D.m_2.a(this.spacing, result, 31);
        Double lowerTop = this.lowerTop;
        // A null lowerTop adds 0 to the running hash, which fits equals, where two null values are
        // equal.
        result = (result + (lowerTop == null ? 0 : lowerTop.hashCode())) * 31;
        result = D.m_2.a(this.upperTop, result, 31);
        UpperPassage upperPassage = this.upperPassage;
        result = (result + (upperPassage == null ? 0 : upperPassage.hashCode())) * 31;
        Double width = this.width;
        return result + (width != null ? width.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PlanKind kind = this.kind;
        double spacing = this.spacing;
        Double lowerTop = this.lowerTop;
        double upperTop = this.upperTop;
        UpperPassage upperPassage = this.upperPassage;
        Double width = this.width;
        return "Plan(kind=" + kind + ", spacing=" + spacing + ", lowerTop=" + lowerTop + ", upperTop=" + upperTop + ", upperPassage=" + upperPassage + ", width=" + width + ")";
    }
}
