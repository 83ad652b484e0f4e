/*
 * A single mutable on/off switch that is false until set.
 */
package game;

public final class Flag {
    public boolean on;
}
