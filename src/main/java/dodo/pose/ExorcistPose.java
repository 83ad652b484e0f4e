/*
 * Five animation values, all zero by default, with value-based equals, hashCode and toString over
 * every field.
 */
package dodo.pose;

import D.m_2;

public final class ExorcistPose {
    public final double preacher;
    public final double burst;
    public final double gesture;
    public final double smoke;
    public final double devil;

    /**
     * The all-zero default.
     */
    public ExorcistPose() {
        this(0.0, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Stores the values as given, without clamping.
     */
    public ExorcistPose(double preacher, double burst, double gesture, double smoke, double devil) {
        this.preacher = preacher;
        this.burst = burst;
        this.gesture = gesture;
        this.smoke = smoke;
        this.devil = devil;
    }

    /**
     * Field by field via Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExorcistPose)) return false;
        ExorcistPose pose = (ExorcistPose) other;
        if (Double.compare(this.preacher, pose.preacher) != 0) return false;
        if (Double.compare(this.burst, pose.burst) != 0) return false;
        if (Double.compare(this.gesture, pose.gesture) != 0) return false;
        if (Double.compare(this.smoke, pose.smoke) != 0) return false;
        if (Double.compare(this.devil, pose.devil) != 0) return false;
        return true;
    }

    /**
     * Hashes the same five fields in declaration order.
     */
    public final int hashCode() {
        int h1 = Double.hashCode(this.preacher) * 31;
        int h2 = m_2.a(this.burst, h1, 31);
        int h3 = m_2.a(this.gesture, h2, 31);
        int h4 = m_2.a(this.smoke, h3, 31);
        return Double.hashCode(this.devil) + h4;
    }

    public final String toString() {
        return "ExorcistPose(preacher=" + this.preacher + ", burst=" + this.burst + ", gesture=" + this.gesture + ", smoke=" + this.smoke + ", devil=" + this.devil + ")";
    }
}
