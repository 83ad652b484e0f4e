/*
 * A gag effect and its age in seconds, where a null effect means no gag. computeIntensity gives
 * the fade envelope and computeEggPose the egg animation; equality compares effect and age.
 */
package dodo.pose;

import kotlin.ranges.RangesKt;
import game.ReactionKind;
import game.LayoutUtils;

public final class GagPose {
    public final ReactionKind effect;
    public final double age;

    public GagPose(ReactionKind effect, double age) {
        this.effect = effect;
        this.age = age;
    }

    /**
     * Bit 1 of mask drops the effect, and age is always 0; GagPose(null, 3) is the empty pose.
     */
    public GagPose(ReactionKind effect, int mask) {
        this((mask & 1) != 0 ? null : effect, 0.0);
    }

    /**
     * Returns the zero pose unless the effect is EGG and age is finite and strictly between 0 and
     * 1.4. From 0.48 s a damped sine, sin(26φ)·e^(-8φ) with φ = age - 0.48, drives the recoil.
     * eyeBulge uses smoothstep over 0.12–0.30 s and 0.65–1.20 s.
     */
    public final EggPose computeEggPose() {
        ReactionKind egg = ReactionKind.EGG;
        if (effect == egg) {
            double age = this.age;
            if (!Double.isInfinite(age) && !Double.isNaN(age)) {
                double wobble = 0.0;
                if (!(age <= 0.0) && !(age >= 1.4)) {
                    double extension = age < 0.28 ? LayoutUtils.smoothstep(age / 0.28) : age < 0.48 ? 1.0 : 1 - LayoutUtils.smoothstep((age - 0.48) / 0.1);
                    double gate = LayoutUtils.smoothstep((age - 0.12) / 0.18);
                    double eyeBulge = (1 - LayoutUtils.smoothstep((age - 0.65) / 0.55)) * gate;
                    double phase = age - 0.48;
                    if (phase < 0.0) {
                        phase = 0.0;
                    }
                    if (age >= 0.48) {
                        double wave = Math.sin(26 * phase);
                        wobble = Math.exp(-phase * 8) * wave;
                    }
                    return new EggPose(extension, 10 * wobble, -16 * wobble, eyeBulge);
                }
            }
            return new EggPose();
        }
        return new EggPose();
    }

    /**
     * Product of a fade-in over the first 0.12 s and a fade-out over the last 0.24 s before 2.5 s,
     * each a clamped cubic ease. Age 0.06 gives 0.5·1 = 0.5. The result is zero without an effect.
     */
    public final double computeIntensity() {
        if (effect != null) {
            double age = this.age;
            double rise = RangesKt.coerceIn(age / 0.12, 0.0, 1.0);
            double three = 3;
            double two = 2;
            double fall = RangesKt.coerceIn((2.5 - age) / 0.24, 0.0, 1.0);
            return (three - two * fall) * (fall * fall) * ((three - rise * two) * (rise * rise));
        }
        return 0.0;
    }

    /**
     * Enum effects compare by identity; age is compared via Double.compare.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GagPose)) {
            return false;
        }
        GagPose other = (GagPose) o;
        ReactionKind otherEffect = other.effect;
        if (effect != otherEffect) {
            return false;
        }
        return Double.compare(age, other.age) == 0;
    }

    public final int hashCode() {
        ReactionKind current = effect;
        int hash = (current == null ? 0 : current.hashCode()) * 31;
        return Double.hashCode(age) + hash;
    }

    public final String toString() {
        return "CharacterGagPose(effect=" + effect + ", age=" + age + ")";
    }
}
