/*
 * Immutable record of a pillar id plus x and y coordinates, compared by all three, with the
 * doubles matched through Double.compare.
 */
package game;

import shared.HashCodes;

public final class PillarImpact {

    public final int pillarId;
    public final double x;
    public final double y;

    public PillarImpact(int pillarId, double x, double y) {
        this.pillarId = pillarId;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PillarImpact)) {
            return false;
        }
        PillarImpact other = (PillarImpact) obj;
        if (this.pillarId != other.pillarId) {
            return false;
        }
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        return Double.compare(this.y, other.y) == 0;
    }

    /**
     * Mixes in pillarId, then x through the HashCodes helper starting from pillarId*31. It then
     * adds Double.hashCode(y) last, with no further multiply.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.pillarId);
        result = HashCodes.combineDouble(this.x, result * 31, 31);
        return Double.hashCode(this.y) + result;
    }

    @Override
    public String toString() {
        return "UpperPillarImpact(pillarId=" + this.pillarId + ", x=" + this.x + ", y=" + this.y + ")";
    }

}
