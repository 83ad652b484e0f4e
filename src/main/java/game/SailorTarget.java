/*
 * Immutable record of a sailor target: its type, horizontal position, hit age and hit count, plus
 * a drawing size derived from the type.
 */
package game;

public final class SailorTarget {
    @org.jetbrains.annotations.NotNull()
    public final game.SailorType type;
    public final double x;
    public final double hitAge;
    public final int hits;
    
    public SailorTarget(@org.jetbrains.annotations.NotNull()
    game.SailorType type, double x, double hitAge, int hits) {
        super();
        // type must be non-null because getSize and hashCode both dereference it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.x = x;
        this.hitAge = hitAge;
        this.hits = hits;
    }
    
    // Drawing size per sailor type.
    public final double getSize() {
        // Chooses by enum ordinal, so sizes follow declaration order: first constant 54.0, second
        // 76.0, third 64.0, fourth 42.0. Reordering or inserting constants changes the mapping.
        switch (type.ordinal()) {
            case 0:
                return 54.0;
            case 1:
                return 76.0;
            case 2:
                return 64.0;
            case 3:
                return 42.0;
            default:
                // Reached only if the enum has a fifth or later constant.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SailorTarget)) {
            return false;
        }
        SailorTarget target = (SailorTarget) other;
        if (type != target.type) {
            return false;
        }
        if (Double.compare(x, target.x) != 0) {
            return false;
        }
        if (Double.compare(hitAge, target.hitAge) != 0) {
            return false;
        }
        return hits == target.hits;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = type.hashCode();
        result = result * 31 + Double.hashCode(x);
        result = result * 31 + Double.hashCode(hitAge);
        return result * 31 + Integer.hashCode(hits);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "SailorTarget(type=" + type + ", x=" + x + ", hitAge=" + hitAge + ", hits=" + hits + ")";
    }
}
