/*
 * Expressions DodoController.update chooses each frame, stored as DodoPose.expression.
 */
package dodo.pose;

public enum FlightState {
    FLYING,
    FOCUSED,
    STRUGGLING,
    NEAR_MISS,
    CRASHING,
    GAME_OVER
}
