/*
 * Mood states, declared in order from IDLE to DONE.
 */
package game;

public enum Mood {
    IDLE,
    POSSESSED,
    BLACKOUT,
    INNOCENT,
    ATTACK,
    RECOVERY,
    DONE
}
