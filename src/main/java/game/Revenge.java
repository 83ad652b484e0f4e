/*
 * Run event pairing a run id with a non-null RevengeEvent. Equality needs both the id and the
 * wrapped event to match.
 */
package game;

import kotlin.jvm.internal.Intrinsics;

/**
 * Run event that wraps a RevengeEvent. event must be non-null because hashCode dereferences it.
 */
public final class Revenge implements RunEvent {

    public final long runId;
    public final RevengeEvent event;

    public Revenge(long runId, RevengeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.runId = runId;
        this.event = event;
    }

    @Override
    public long getRunId() {
        return this.runId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenge)) {
            return false;
        }
        Revenge other = (Revenge) obj;
        if (this.runId != other.runId) {
            return false;
        }
        // event is never null after construction, so areEqual here reduces to
        // event.equals(other.event).
        return (Intrinsics.areEqual(event, other.event));
    }

    /**
     * Example: runId 1 gives 1*31 + event.hashCode().
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        result = result * 31;
        int result1 = result + this.event.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "Revenge(runId=" + this.runId + ", event=" + this.event + ")";
    }

}
