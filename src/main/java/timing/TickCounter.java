/*
 * Mutable int holder shared by reference, so several places update one count.
 */
package timing;

/** Pillars passed in the current run; spans, the ritual and revenge are keyed on it. */
public final class TickCounter {
    public int value;
}
