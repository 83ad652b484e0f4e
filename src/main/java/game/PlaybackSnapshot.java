/*
 * Mutable pattern-switch playback state; runId starts at -1.
 */
package game;

public final class PlaybackSnapshot {
    public SeedPattern current;
    public SeedPattern previous;
    public double switchTime;
    public long runId = -1;
    public boolean revengeActive;
}
