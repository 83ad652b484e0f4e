/*
 * Five constants that each carry a display text; ENTRIES lets an index wrap modulo its size.
 */
package game;

/**
 * The five course patterns, one per block of 20 pillars (cycling): each has its own backdrop
 * world and the line shown on the HUD while it lasts. ISLAND, the first, is the home world.
 */
public enum SeedPattern {
    /**
     * Declaration order decides selection: Collision.currentPattern picks index pillarPasses / 20
     * modulo five, so 45 passes give CLIFFS.
     */
    ISLAND("Island"),
    FOREST("Forest"),
    CLIFFS("Cliffs"),
    SWAMP("Swamp"),
    VOLCANO("Volcano");

    /** Every pattern in declaration order. */
    public static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String text;

    SeedPattern(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
