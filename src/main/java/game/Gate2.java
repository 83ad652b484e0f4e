/*
 * Represents one obstacle as a partly mutable record. Its position x, scored flag and clearance
 * can change after construction. Its id, center, layout and the optional upper passage and width
 * stay fixed. equals and hashCode cover every field, including the mutable ones.
 */
package game;

public final class Gate2 {
    public final int id;
    /**
     * Mutable and part of equals and hashCode, so a gate's hash changes whenever x is updated,
     * which matters if gates sit in hash-based collections.
     */
    public double x;
    public final double center;
    public boolean scored;
    /**
     * Starts at positive infinity, which compares larger than any finite distance.
     */
    public double clearance;
    public final boolean openSky;
    @org.jetbrains.annotations.NotNull()
    public final game.PlanKind layout;
    public final double upperTop;
    @org.jetbrains.annotations.Nullable()
    public final game.UpperPassage upperPassage;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double gateWidth;
    
    public Gate2(int id, double x, double center, boolean openSky, @org.jetbrains.annotations.NotNull()
    game.PlanKind layout, double upperTop, @org.jetbrains.annotations.Nullable()
    game.UpperPassage upperPassage, @org.jetbrains.annotations.Nullable()
    java.lang.Double width) {
        super();
        // Only layout is null-checked; upperPassage and width may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
        this.id = id;
        this.x = x;
        this.center = center;
        this.scored = false;
        this.clearance = Double.POSITIVE_INFINITY;
        this.openSky = openSky;
        this.layout = layout;
        this.upperTop = upperTop;
        this.upperPassage = upperPassage;
        this.gateWidth = width;
    }
    
    public final double getX() {
        return x;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gate2)) {
            return false;
        }
        Gate2 gate = (Gate2) other;
        // Intrinsics.areEqual compares the two nullable fields so that null equals null without
        // throwing.
        return id == gate.id && Double.compare(x, gate.x) == 0 && Double.compare(center, gate.center) == 0
                && scored == gate.scored && Double.compare(clearance, gate.clearance) == 0
                && openSky == gate.openSky && layout == gate.layout && Double.compare(upperTop, gate.upperTop) == 0
                && kotlin.jvm.internal.Intrinsics.areEqual(upperPassage, gate.upperPassage)
                && kotlin.jvm.internal.Intrinsics.areEqual(gateWidth, gate.gateWidth);
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Double.hashCode(x);
        result = result * 31 + Double.hashCode(center);
        result = result * 31 + Boolean.hashCode(scored);
        result = result * 31 + Double.hashCode(clearance);
        result = result * 31 + Boolean.hashCode(openSky);
        result = result * 31 + layout.hashCode();
        result = result * 31 + Double.hashCode(upperTop);
        result = result * 31 + (upperPassage == null ? 0 : upperPassage.hashCode());
        return result * 31 + (gateWidth != null ? gateWidth.hashCode() : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        // Labels the class as Gate and gateWidth as width in the text.
        return "Gate(id=" + id + ", x=" + x + ", center=" + center + ", scored=" + scored + ", clearance=" + clearance
                + ", openSky=" + openSky + ", layout=" + layout + ", upperTop=" + upperTop + ", upperPassage="
                + upperPassage + ", width=" + gateWidth + ")";
    }
}
