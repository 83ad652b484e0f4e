/*
 * Immutable pair of best-run and lifetime flap counts, fixed at construction.
 */
package game;

/** Best flaps in one run and total flaps ever, as stored under "best-flaps" and "total-flaps". */
public final class FlapRecords {
    public final long best;
    public final long total;

    public FlapRecords(long best, long total) {
        this.best = best;
        this.total = total;
    }
}
