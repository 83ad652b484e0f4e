/*
 * Holds the nanosecond time of the last frame seen, which stays 0 until a frame has been seen.
 */
package frame;

/** The time of the last frame a game loop saw; 0 before the first frame. Shared by the loop's frames. */
public final class FrameClock {
    public long lastFrameNanos;
}
