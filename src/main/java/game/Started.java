/*
 * Run event holding only a run id, equal to another Started with the same id. A Restarted with
 * that id never equals it, because equals checks the class.
 */
package game;

public final class Started implements RunEvent {

    public final long runId;

    public Started(long runId) {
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
        if (!(obj instanceof Started)) {
            return false;
        }
        Started other = (Started) obj;
        return this.runId == other.runId;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        return result;
    }

    @Override
    public String toString() {
        return "Started(runId=" + this.runId + ")";
    }

}
