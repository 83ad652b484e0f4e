package game;

/**
 * Mutable holder without equals or hashCode, so instances compare by identity.
 */
public final class PlaybackSnapshot {
    public SeedPattern clip;
    public SeedPattern nextClip;
    public double progress;
    public long startMillis;
    public boolean finished;
}
