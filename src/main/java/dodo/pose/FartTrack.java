/*
 * Holds the fart animation's clock and cue for the current run; DodoController advances or resets
 * age, and updateFart rebuilds the FartPose from it.
 */
package dodo.pose;

import kotlin.ranges.RangesKt;
import game.VoiceCue;

public final class FartTrack {
    public FartPose fart;
    public double age;
    public VoiceCue currentCue;
    public VoiceCue lastCue;
    public long frameId;
    public double originY;

    /**
     * scaleX flips from 1 to -1 over 0.16 s, holds until 0.85 and returns over 0.28 s; age 0.08
     * gives 0, which is raised to 0.025. Wobble is 11·sin(30·age), fading linearly to 0 at 0.9 s,
     * and propulsionX is a half-sine of height 10 over 0.45 s.
     */
    public final void updateFart() {
        double age = this.age;
        double scaleX;
        if (age < 0.16) {
            double two = 2;
            double p = RangesKt.coerceIn(age / 0.16, 0.0, 1.0);
            scaleX = 1 - (3 - p * two) * (p * p) * two;
        } else if (age < 0.85) {
            scaleX = -1.0;
        } else {
            double two = 2;
            double p = RangesKt.coerceIn((age - 0.85) / 0.28, 0.0, 1.0);
            scaleX = -1 + (3 - p * two) * (p * p) * two;
        }
        double abs = Math.abs(scaleX);
        double noWobble = 0.0;
        // Keeps the sign, so scaleX is never exactly 0.
        if (abs < 0.025) {
            if (scaleX < 0.0) {
                scaleX = -0.025;
            } else {
                scaleX = 0.025;
            }
        }
        double sinAge;
        double propAge;
        double decay;
        this.fart = new FartPose(sinAge = this.age, this.originY, scaleX, Math.sin(30 * sinAge) * 11 * ((decay = 1 - (propAge = this.age) / 0.9) < 0.0 ? 0.0 : decay),
                 propAge < 0.45 ? Math.sin(propAge * 3.141592653589793 / 0.45) * 10 : noWobble);
    }
}
