/*
 * Holds one immutable frame of talking head motion. flap and tuck are copies of level and
 * amplitude, kept under the names the drawing code reads.
 */
package dodo.pose;

import java.util.Objects;

/**
 * Talking motion of the head: level (0..1, eases toward 1 while a cue plays; drawn as flap),
 * amplitude (smoothed cue volume; drawn as tuck), bob and sway.
 */
public final class WingMotion {
    public final double level;
    public final double amplitude;
    public final double bob;
    public final double sway;
    public final double flap;
    public final double tuck;

    public WingMotion() {
        this(0.0, 0.0, 0.0, 0.0);
    }

    public WingMotion(double level, double amplitude, double bob, double sway) {
        this.level = level;
        this.amplitude = amplitude;
        this.bob = bob;
        this.sway = sway;
        // Set from the level and amplitude arguments, so flap and tuck always equal them.
        this.flap = level;
        this.tuck = amplitude;
    }

    @Override
    public boolean equals(Object o) {
        // flap and tuck are left out of the comparison because they always equal level and
        // amplitude.
        return o instanceof WingMotion m && m.level == level && m.amplitude == amplitude && m.bob == bob && m.sway == sway;
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, amplitude, bob, sway);
    }
}
