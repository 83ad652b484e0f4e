/*
 * Immutable value pairing a line id and asset path with a millisecond offset, with value equality
 * over all three fields and a test for whether a cue and clip refer to that same line and asset.
 */
package app.dodo;

import game.VoiceClip;
import game.VoiceCue;
import kotlin.jvm.internal.Intrinsics;

public final class RecordedVisualCue {
    public final String lineId;
    public final String asset;
    public final long offsetMs;

    public RecordedVisualCue(String lineId, String asset, long offsetMs) {
        this.lineId = lineId;
        this.asset = asset;
        this.offsetMs = offsetMs;
    }

    public final boolean matchesCue(VoiceCue voiceCue, VoiceClip voiceClip) {
        Intrinsics.checkNotNullParameter(voiceCue, "cue");
        // Three checks must all pass: the cue's line id, the clip's line id and the clip's asset
        // path; a cue for the right line played with a different asset does not match.
        return Intrinsics.areEqual(voiceCue.line.id, this.lineId) && Intrinsics.areEqual(voiceClip.lineId, this.lineId) && voiceClip.assetPath.equals(this.asset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordedVisualCue)) {
            return false;
        }
        RecordedVisualCue recordedVisualCue = (RecordedVisualCue) obj;
        return Intrinsics.areEqual(this.lineId, recordedVisualCue.lineId) && Intrinsics.areEqual(this.asset, recordedVisualCue.asset) && this.offsetMs == recordedVisualCue.offsetMs;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares with multiplier 31, so equal cues
        // always hash alike.
        return (((this.lineId.hashCode() * 31) + this.asset.hashCode()) * 31) + Long.hashCode(this.offsetMs);
    }

    @Override
    public String toString() {
        return "RecordedVisualCue(lineId=" + this.lineId + ", asset=" + this.asset + ", offsetMs=" + this.offsetMs + ")";
    }
}
