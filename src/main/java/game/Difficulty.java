/*
 * Three ordered levels; getEntries wraps values() in Kotlin's EnumEntries list, in declaration
 * order.
 */
package game;

import java.util.Arrays;
import java.util.List;

/** Flight difficulty, stored by name under "flight-difficulty"; the buttons list the entries in this order. */
public enum Difficulty {
    EASY, MEDIUM, HARD;

    public static List<Difficulty> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
