/*
 * Holds a limit required to lie between 0 and 15000 inclusive, plus a fired flag that starts
 * false.
 */
package game;

public final class Countdown {
    public final long limit;
    public boolean fired;

    public Countdown(long limit) {
        this.limit = limit;
        if (0 > limit || limit >= 15001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
