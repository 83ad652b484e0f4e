package game;

import C1.c_2;
import C1.e_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the five playback callbacks. equals and hashCode cover all five, so two holders are equal
 * only if every callback is.
 */
public final class PlaybackCallbacks {
    public final c_2 started;
    public final c_2 finished;
    public final c_2 failed;
    public final e_2 level;
    public final e_2 visual;

    /**
     * No null checks here, yet all five must be non-null: hashCode calls hashCode on each one and
     * would throw a NullPointerException.
     */
    public PlaybackCallbacks(c_2 started, c_2 finished, c_2 failed, e_2 level, e_2 visual) {
        this.started = started;
        this.finished = finished;
        this.failed = failed;
        this.level = level;
        this.visual = visual;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackCallbacks)) {
            return false;
        }
        PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) obj;
        return Intrinsics.areEqual(this.started, playbackCallbacks.started) && Intrinsics.areEqual(this.finished, playbackCallbacks.finished) && Intrinsics.areEqual(this.failed, playbackCallbacks.failed) && Intrinsics.areEqual(this.level, playbackCallbacks.level) && Intrinsics.areEqual(this.visual, playbackCallbacks.visual);
    }

    public final int hashCode() {
        return this.visual.hashCode() + ((this.level.hashCode() + ((this.failed.hashCode() + ((this.finished.hashCode() + (this.started.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PlaybackCallbacks(started=" + this.started + ", finished=" + this.finished + ", failed=" + this.failed + ", level=" + this.level + ", visual=" + this.visual + ")";
    }
}
