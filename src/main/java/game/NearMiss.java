/*
 * Run event record pairing a run identifier with an obstacle identifier.
 */
package game;

public record NearMiss(long runId, int obstacleId) implements RunEvent {
    public long getRunId() { return runId; }
    @Override
    public String toString() {
        return "NearMiss(runId=" + runId + ", obstacleId=" + obstacleId + ")";
    }
}
