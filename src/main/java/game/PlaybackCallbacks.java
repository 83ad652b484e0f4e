/*
 * Bundles five playback callbacks as an immutable value: three take one argument and two take two.
 * CallbackSink invokes finished with each cue it is handed.
 */
package game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCallbacks {
    public final Function1 started;
    public final Function1 finished;
    public final Function1 failed;
    public final Function2 level;
    public final Function2 visual;

    public PlaybackCallbacks(Function1 started, Function1 finished, Function1 failed, Function2 level, Function2 visual) {
        // The constructor does no null checks. hashCode below calls hashCode on all five callbacks
        // and so needs them non-null, while equals compares through areEqual, which accepts nulls.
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
        // Folds started first and visual last, multiplying the running total by 31 before each
        // later field is added.
        return this.visual.hashCode() + ((this.level.hashCode() + ((this.failed.hashCode() + ((this.finished.hashCode() + (this.started.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PlaybackCallbacks(started=" + this.started + ", finished=" + this.finished + ", failed=" + this.failed + ", level=" + this.level + ", visual=" + this.visual + ")";
    }
}
