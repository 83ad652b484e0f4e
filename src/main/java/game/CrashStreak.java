package game;

/** Emitted after two or more consecutive crashes at a score of at most two. */
public record CrashStreak(long runId, int count) implements RunEvent {
    public long getRunId() { return runId; }

    /**
     * String form lists runId and count, like other run events.
     */
    @Override
    public String toString() {
        return "CrashStreak(runId=" + runId + ", count=" + count + ")";
    }
}
