/*
 * Four values for the egg animation produced by GagPose.computeEggPose; the all-zero default is
 * what it returns outside the egg's active span. equals, hashCode and toString cover every field.
 */
package dodo.pose;

import D.m_2;

public final class EggPose {
    /**
     * Eases up via smoothstep of age/0.28, is 1 from 0.28 to 0.48 s, then eases down over the next
     * 0.1 s.
     */
    public final double extension;
    /**
     * recoilX and recoilTilt are the same decaying wobble, scaled by 10 and -16.
     */
    public final double recoilX;
    public final double recoilTilt;
    public final double eyeBulge;

    public EggPose() {
        this(0.0, 0.0, 0.0, 0.0);
    }

    public EggPose(double extension, double recoilX, double recoilTilt, double eyeBulge) {
        this.extension = extension;
        this.recoilX = recoilX;
        this.recoilTilt = recoilTilt;
        this.eyeBulge = eyeBulge;
    }

    /**
     * Field by field via Double.compare: NaN equals NaN, and 0.0 differs from -0.0.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EggPose)) return false;
        EggPose pose = (EggPose) other;
        if (Double.compare(this.extension, pose.extension) != 0) return false;
        if (Double.compare(this.recoilX, pose.recoilX) != 0) return false;
        if (Double.compare(this.recoilTilt, pose.recoilTilt) != 0) return false;
        if (Double.compare(this.eyeBulge, pose.eyeBulge) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int h1 = Double.hashCode(this.extension) * 31;
        int h2 = m_2.a(this.recoilX, h1, 31);
        int h3 = m_2.a(this.recoilTilt, h2, 31);
        return Double.hashCode(this.eyeBulge) + h3;
    }

    public final String toString() {
        return "EggPose(extension=" + this.extension + ", recoilX=" + this.recoilX + ", recoilTilt=" + this.recoilTilt + ", eyeBulge=" + this.eyeBulge + ")";
    }
}
