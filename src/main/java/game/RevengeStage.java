/*
 * Four revenge stages; activity is tested as phase != PILLARS.
 */
package game;

/** Stage of revenge mode. Order matters: callers read ordinal() (PILLARS = not active). */
public enum RevengeStage {
    PILLARS, ANNOUNCEMENT, OCEAN, COMPLETION
}
