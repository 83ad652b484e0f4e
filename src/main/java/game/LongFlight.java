/*
 * Run event record carrying a run identifier and a seconds count.
 */
package game;

public record LongFlight(long runId, int seconds) implements RunEvent {
    public long getRunId() { return runId; }
    @Override
    public String toString() {
        return "LongFlight(runId=" + runId + ", seconds=" + seconds + ")";
    }
}
