/*
 * Enumerates voice lifecycle phases, from initializing and ready to missing data, error and
 * closed.
 */
package app.dodo;

public enum VoicePhase {
    INITIALIZING,
    READY,
    MISSING_DATA,
    ERROR,
    CLOSED
}
