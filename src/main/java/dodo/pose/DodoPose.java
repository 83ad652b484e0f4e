/*
 * Immutable snapshot of everything the dodo needs for one frame, built by
 * DodoController.computePose from its fields and its track poses. equals, hashCode and toString
 * cover all eleven fields.
 */
package dodo.pose;

import D.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class DodoPose {
    public final double wingLift;
    public final double farWingLift;
    /**
     * Receives the controller's eased tilt (its wingLift), not a wing stroke.
     */
    public final double tiltDegrees;
    public final FlightState expression;
    /**
     * Between 0 and 1 as computed by the controller.
     */
    public final double blink;
    /**
     * Crash clock as the pose sees it: -1 with no crash, and 0.24 s behind the controller's
     * crashAge after an upper impact, so it can be negative during a crash.
     */
    public final double crashAge;
    public final WingMotion speech;
    public final FartPose fart;
    public final GagPose gag;
    public final boolean oceanDeath;
    public final HeadTransform upperImpact;

    /**
     * The five reference arguments must be non-null; Kotlin's parameter check fails at once
     * otherwise.
     */
    public DodoPose(double wingLift, double farWingLift, double tiltDegrees, FlightState expression, double blink, 
                    double crashAge, WingMotion speech, FartPose fart, GagPose gag, boolean oceanDeath, HeadTransform upperImpact) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(speech, "speech");
        Intrinsics.checkNotNullParameter(fart, "fart");
        Intrinsics.checkNotNullParameter(gag, "gag");
        Intrinsics.checkNotNullParameter(upperImpact, "upperImpact");
        this.wingLift = wingLift;
        this.farWingLift = farWingLift;
        this.tiltDegrees = tiltDegrees;
        this.expression = expression;
        this.blink = blink;
        this.crashAge = crashAge;
        this.speech = speech;
        this.fart = fart;
        this.gag = gag;
        this.oceanDeath = oceanDeath;
        this.upperImpact = upperImpact;
    }

    /**
     * Resting pose: FLYING, no crash (-1) and empty voice, fart and gag tracks.
     */
    public DodoPose() {
        this(0.0, 0.0, 0.0, FlightState.FLYING, 0.0, -1.0, new WingMotion(), new FartPose(), new GagPose(null, 3), false, new HeadTransform());
    }

    public final boolean isOceanDeath() {
        return this.oceanDeath;
    }

    /**
     * Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DodoPose)) return false;
        DodoPose pose = (DodoPose) other;
        if (Double.compare(this.wingLift, pose.wingLift) != 0) return false;
        if (Double.compare(this.farWingLift, pose.farWingLift) != 0) return false;
        if (Double.compare(this.tiltDegrees, pose.tiltDegrees) != 0) return false;
        if (this.expression != pose.expression) return false;
        if (Double.compare(this.blink, pose.blink) != 0) return false;
        if (Double.compare(this.crashAge, pose.crashAge) != 0) return false;
        if (!Intrinsics.areEqual(this.speech, pose.speech)) return false;
        if (!Intrinsics.areEqual(this.fart, pose.fart)) return false;
        if (!Intrinsics.areEqual(this.gag, pose.gag)) return false;
        if (this.oceanDeath != pose.oceanDeath) return false;
        if (!Intrinsics.areEqual(this.upperImpact, pose.upperImpact)) return false;
        return true;
    }

    /**
     * Hashes the same eleven fields that equals compares, in declaration order.
     */
    public final int hashCode() {
        int h1 = Double.hashCode(this.wingLift) * 31;
        int h2 = m_2.a(this.farWingLift, h1, 31);
        int h3 = m_2.a(this.tiltDegrees, h2, 31);
        int h4 = (this.expression.hashCode() + h3) * 31;
        int h5 = m_2.a(this.blink, h4, 31);
        int h6 = m_2.a(this.crashAge, h5, 31);
        int h7 = (this.speech.hashCode() + h6) * 31;
        int h8 = (this.fart.hashCode() + h7) * 31;
        int h9 = m_2.d((this.gag.hashCode() + h8) * 31, 31, this.oceanDeath);
        return this.upperImpact.hashCode() + h9;
    }

    public final String toString() {
        return "DodoPose(wingLift=" + this.wingLift + ", farWingLift=" + this.farWingLift + ", tiltDegrees=" + this.tiltDegrees + ", expression=" + this.expression + ", blink=" + this.blink + ", crashAge=" + this.crashAge + ", speech=" + this.speech + ", fart=" + this.fart + ", gag=" + this.gag + ", oceanDeath=" + this.oceanDeath + ", upperImpact=" + this.upperImpact + ")";
    }
}
