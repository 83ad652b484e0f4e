/*
 * Game moments that can trigger a voice line.
 */
package game;

public enum FlightEvent {
    START,
    PASS,
    NEAR_MISS,
    CRASH,
    CRASH_STREAK,
    HIGH_SCORE,
    RESTART,
    LONG_FLIGHT
}
