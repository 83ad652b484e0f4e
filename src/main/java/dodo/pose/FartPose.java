/*
 * One frame of the fart animation as computed by FartTrack.updateFart; equals, hashCode and
 * toString cover all five fields.
 */
package dodo.pose;

import D.m_2;

public final class FartPose {
    /**
     * Seconds since the fart began, copied from FartTrack.age.
     */
    public final double age;
    public final double originY;
    /**
     * Horizontal scale between -1 and 1; when built by updateFart its magnitude never drops below
     * 0.025.
     */
    public final double scaleX;
    public final double wobble;
    public final double propulsionX;

    /**
     * Idle pose: age -1 marks no fart, scaleX 1 is unflipped and the rest are 0. FartTrack and
     * DodoController reset to it.
     */
    public FartPose() {
        this(-1.0, 0.0, 1.0, 0.0, 0.0);
    }

    public FartPose(double age, double originY, double scaleX, double wobble, double propulsionX) {
        this.age = age;
        this.originY = originY;
        this.scaleX = scaleX;
        this.wobble = wobble;
        this.propulsionX = propulsionX;
    }

    /**
     * Double.compare semantics: NaN equals NaN, and 0.0 differs from -0.0.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FartPose)) return false;
        FartPose pose = (FartPose) other;
        if (Double.compare(this.age, pose.age) != 0) return false;
        if (Double.compare(this.originY, pose.originY) != 0) return false;
        if (Double.compare(this.scaleX, pose.scaleX) != 0) return false;
        if (Double.compare(this.wobble, pose.wobble) != 0) return false;
        if (Double.compare(this.propulsionX, pose.propulsionX) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int h1 = Double.hashCode(this.age) * 31;
        int h2 = m_2.a(this.originY, h1, 31);
        int h3 = m_2.a(this.scaleX, h2, 31);
        int h4 = m_2.a(this.wobble, h3, 31);
        return Double.hashCode(this.propulsionX) + h4;
    }

    public final String toString() {
        return "FartPose(age=" + this.age + ", originY=" + this.originY + ", scaleX=" + this.scaleX + ", wobble=" + this.wobble + ", propulsionX=" + this.propulsionX + ")";
    }
}
