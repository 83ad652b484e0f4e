/*
 * Run event carrying a run id and a score, equal to another PersonalBest only when both match. A
 * Scored with the same pair never equals it, because equals checks the class with instanceof.
 */
package game;

public final class PersonalBest implements RunEvent {

    public final long runId;
    public final int score;

    public PersonalBest(long runId, int score) {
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
        if (!(obj instanceof PersonalBest)) {
            return false;
        }
        PersonalBest other = (PersonalBest) obj;
        if (this.runId != other.runId) {
            return false;
        }
        return this.score == other.score;
    }

    /**
     * Example: runId 2 and score 5 give Long.hashCode(2) = 2, then 2*31 + 5 = 67.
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
        return "PersonalBest(runId=" + this.runId + ", score=" + this.score + ")";
    }

}
