/*
 * Records one run's crash: the run id, the obstacle type that caused it, the score reached and the
 * upper-pillar impact.
 */
package game;

/** Run ended in a crash. */
public record Crashed(
        long runId,
        ObstacleType cause,
        int score,
        PillarImpact upperImpact)
        implements RunEvent {
    public long getRunId() { return runId; }

    @Override
    public String toString() {
        return "Crashed(runId=" + runId + ", cause=" + cause + ", score=" + score + ", upperImpact=" + upperImpact + ")";
    }
}
