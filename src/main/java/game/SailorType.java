/*
 * Four constants with a static EnumEntries list built from values() when the class initialises.
 */
package game;

/** Sailors on the ship, in the order their sizes, slots and lines are keyed on. */
public enum SailorType {
    REGULAR, CAPTAIN, THEATRICAL, YOUNG;

    /** Every sailor type in declaration order. */
    public static final kotlin.enums.EnumEntries all = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
