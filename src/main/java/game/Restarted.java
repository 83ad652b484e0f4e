/*
 * Run event holding only a run id. Two Restarted events are equal exactly when their ids match,
 * and the hash is Long.hashCode of the id, so id 7 hashes to 7.
 */
package game;

public final class Restarted implements RunEvent {

    public final long runId;

    public Restarted(long runId) {
        this.runId = runId;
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
        if (!(obj instanceof Restarted)) {
            return false;
        }
        Restarted other = (Restarted) obj;
        return this.runId == other.runId;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        return result;
    }

    @Override
    public String toString() {
        return "Restarted(runId=" + this.runId + ")";
    }

}
