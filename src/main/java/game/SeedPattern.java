package game;

/**
 * The five course patterns, one per block of 20 pillars (cycling): each has its own backdrop
 * world and the line shown on the HUD while it lasts. ISLAND, the first, is the home world.
 */
public enum SeedPattern {
    ISLAND("Home island. Nobody here believes in you."),
    FOREST("The forest. Even the trees are laughing."),
    CLIFFS("The cliffs. Gravity is undefeated."),
    SWAMP("The swamp. Smells like your technique."),
    VOLCANO("The volcano. Extinction, round two?");

    /** Every pattern in declaration order. */
    public static final w1.a_2 ENTRIES = new w1.EnumEntriesList<>(values());

    private final String text;

    SeedPattern(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
