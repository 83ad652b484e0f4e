/*
 * Reports a level from 0 to 1 for a position. Finished slots return their stored value, and the
 * slot in progress is computed from the running energy sum.
 */
package game;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

/**
 * Tracks signal level in slots of 20 ms, read by playback position in milliseconds. The constructor accepts 8000 to 192000 Hz and one or
 * two channels.
 */
public final class LevelMeter {
    public double energy;
    public int count;
    public final int windowSize;
    public final ArrayList levels = new ArrayList();
    public int lastIndex = -1;

    public LevelMeter(int sampleRateHz, int channels) {
        // One fiftieth of a second of samples across all channels; for example, 48000 Hz stereo
        // gives 1920.
        int samples = (sampleRateHz * channels) / 50;
        this.windowSize = samples >= 1 ? samples : 1;
        if (8000 > sampleRateHz || sampleRateHz >= 192001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > channels || channels >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final synchronized float levelAt(long sampleIndex) {
        float level;
        if (sampleIndex < 0) {
            return 0.0f;
        }
        // Twenty position units per slot: position 45 reads slot 2.
        long slot = sampleIndex / 20;
        if (slot < this.levels.size()) {
            Object obj = this.levels.get((int) slot);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            level = ((Number) obj).floatValue();
        } else {
            // For the live slot, the RMS (root of energy/count) loses a 0.008 floor, is divided by
            // 0.18, clamped to 0..1 and square-rooted. A mean square of 0.01 gives RMS 0.1, then
            // 0.51, then about 0.72. Later slots, and a live slot with no samples, read 0.
            level = slot != this.levels.size() ? 0.0f : this.count > 0 ? (float) Math.sqrt(RangesKt.coerceIn((Math.sqrt(this.energy / this.count) - 0.008d) / 0.18d, 0.0d, 1.0d)) : 0.0f;
        }
        return level;
    }
}
