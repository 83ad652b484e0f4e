/*
 * Run event carrying a run id and a score, equal only to another Scored with the same pair.
 */
package game;

public final class Scored implements RunEvent {

    public final long runId;
    public final int score;

    public Scored(long runId, int score) {
        this.runId = runId;
        this.score = score;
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
        if (!(obj instanceof Scored)) {
            return false;
        }
        Scored other = (Scored) obj;
        if (this.runId != other.runId) {
            return false;
        }
        return this.score == other.score;
    }

    /**
     * Example: runId 3 and score 10 give 3*31 + 10 = 103.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        result = result * 31;
        int result1 = result + Integer.hashCode(this.score);
        return result1;
    }

    @Override
    public String toString() {
        return "Scored(runId=" + this.runId + ", score=" + this.score + ")";
    }

}
