/*
 * Holds one immutable state of a head knock after an impact: the impact, the time since it, and
 * the head's offset and tilt. The two predicates derive the active and impacting phases from these
 * fields.
 */
package dodo.pose;

import game.PillarImpact;
import java.util.Objects;

/**
 * Head knock after hitting an upper pillar: the impact, seconds since it (age, negative = none),
 * and the head's offset and tilt. It is impacting for the first IMPACT_SECONDS.
 */
public final class HeadTransform {
    public static final double IMPACT_SECONDS = 0.24;
    public final PillarImpact impact;
    public final double age;
    public final double offsetX;
    public final double offsetY;
    public final double tilt;

    public HeadTransform() {
        // With no impact and a negative age, the transform is inactive.
        this(null, -1.0, 0.0, 0.0, 0.0);
    }

    public HeadTransform(PillarImpact impact, double age, double offsetX, double offsetY, double tilt) {
        this.impact = impact;
        this.age = age;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tilt = tilt;
    }

    public boolean isActive() {
        return impact != null && age >= 0.0;
    }

    public boolean isImpacting() {
        // Age 0.1 is impacting; age 0.3 is still active but no longer impacting.
        return isActive() && age < IMPACT_SECONDS;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the doubles exactly, so two states differ at any difference in age or offset.
        return o instanceof HeadTransform h && Objects.equals(h.impact, impact) && h.age == age && h.offsetX == offsetX
                && h.offsetY == offsetY && h.tilt == tilt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(impact, age, offsetX, offsetY, tilt);
    }
}
