/*
 * Immutable request to speak a VoiceLine during a given run, carrying an int priority and a long
 * sequence number. It is equal only when run id, line, priority and sequence all match, so two
 * cues for the same line with different sequence numbers stay distinct.
 */
package game;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCue {

    public final long runId;
    public final VoiceLine line;
    public final int priority;
    public final long sequence;

    /**
     * No checks here. line may be null at construction, but hashCode then fails when it calls
     * line.hashCode().
     */
    public VoiceCue(long runId, VoiceLine line, int priority, long sequence) {
        this.runId = runId;
        this.line = line;
        this.priority = priority;
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceCue)) {
            return false;
        }
        VoiceCue other = (VoiceCue) obj;
        if (this.runId != other.runId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, other.line)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        return this.sequence == other.sequence;
    }

    /**
     * Starts from Long.hashCode(runId), multiplies by 31 and adds the line's hash. It then lets
     * HashUtil.combineInt fold in priority before adding Long.hashCode(sequence).
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        result = result * 31;
        result += this.line.hashCode();
        result = result * 31;
        int result1 = HashUtil.combineInt(this.priority, result, 31);
        int result2 = Long.hashCode(this.sequence);
        int result3 = result1 + result2;
        return result3;
    }

    @Override
    public String toString() {
        return "VoiceCue(runId=" + this.runId + ", line=" + this.line + ", priority=" + this.priority + ", sequence=" + this.sequence + ")";
    }

}
