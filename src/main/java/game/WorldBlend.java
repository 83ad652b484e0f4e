/*
 * Describes a transition from one SeedPattern to another at a given progress, and compares
 * instances by all three fields.
 */
package game;

import kotlin.jvm.internal.Intrinsics;

public final class WorldBlend {
    public final SeedPattern from;
    public final SeedPattern to;
    public final double progress;

    public WorldBlend(SeedPattern from, SeedPattern to, double progress) {
        // Rejecting null here lets hashCode call from.hashCode() and to.hashCode() directly.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.from = from;
        this.to = to;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorldBlend)) {
            return false;
        } else {
            WorldBlend that = (WorldBlend) other;
            // Patterns are compared by identity, not by equals.
            if (this.from != that.from) {
                return false;
            }

            if (this.to != that.to) {
                return false;
            }

            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Double.hashCode, so equal instances hash alike.
            if (Double.compare(this.progress, that.progress) != 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.from.hashCode();
        result = result * 31 + this.to.hashCode();
        result = result * 31 + Double.hashCode(this.progress);
        return result;
    }

    @Override
    public String toString() {
        return "WorldBlend(from=" + this.from + ", to=" + this.to + ", progress=" + this.progress + ")";
    }
}
