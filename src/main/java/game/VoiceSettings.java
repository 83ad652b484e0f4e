/*
 * Immutable voice preferences, with a copy helper whose bit mask chooses which fields keep their
 * old values, and an effective volume that folds muting and non-finite values into a level from 0
 * to 1.
 */
package game;

public final class VoiceSettings {
    public final float volume;
    public final boolean muted;
    public final boolean adultHumor;

    /**
     * Defaults are volume 0.7, unmuted, and adult humor on.
     */
    public VoiceSettings() {
        this(0.7F, false, true);
    }

    public VoiceSettings(
        float volume,
        boolean muted,
        boolean adultHumor) {
        super();

        this.volume = volume;
        this.muted = muted;
        this.adultHumor = adultHumor;
    }

    public static VoiceSettings copy(
            VoiceSettings settings,
            float volume,
            boolean muted,
            boolean adultHumor,
            int mask) {

        // Each set mask bit keeps the old field: bit 1 for volume, bit 2 for muted, bit 4 for
        // adultHumor. Mask 5 keeps volume and adultHumor and takes muted from the argument.
        if ((mask & 1) != 0) {
            volume = settings.volume;
        }

        if ((mask & 2) != 0) {
            muted = settings.muted;
        }

        if ((mask & 4) != 0) {
            adultHumor = settings.adultHumor;
        }

        return new VoiceSettings(volume, muted, adultHumor);
    }

    /**
     * Muted, infinite or NaN volume gives 0; any other volume goes through RangesKt.coerceIn with bounds 0
     * and 1.
     */
    public final float getEffectiveVolume() {
        // Finite out-of-range values clamp, so 1.5 gives 1.0 and -0.2 gives 0.0.
        return this.muted ||
            Float.isInfinite(this.volume) ||
                Float.isNaN(this.volume)
                        ? 0.0F
                        : kotlin.ranges.RangesKt.coerceIn(
                                this.volume,
                                0.0F,
                                1.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoiceSettings)) {
            return false;
        } else {
            VoiceSettings settings =
                    (VoiceSettings) other;

            // Float.compare makes two NaN volumes equal and tells 0.0 from -0.0, in step with
            // Float.hashCode in hashCode.
            if (Float.compare(this.volume, settings.volume) != 0) {
                return false;
            } else if (this.muted != settings.muted) {
                return false;
            } else {
                return this.adultHumor == settings.adultHumor;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = D.m_2.d(Float.hashCode(this.volume) * 31, 31, this.muted);
        return Boolean.hashCode(this.adultHumor) + hash;
    }

    @Override
    public final String toString() {
        return "VoiceSettings(volume=" + this.volume +
                ", muted=" + this.muted +
                ", adultHumor=" + this.adultHumor + ")";
    }

}
