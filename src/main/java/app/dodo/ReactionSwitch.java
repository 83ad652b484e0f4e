/*
 * Holds the lookup table that turns a ReactionKind into a small case number for a switch over
 * reaction kinds, filled once when the class loads.
 */
package app.dodo;

import game.ReactionKind;

/**
 * The `when` table over ReactionKind that AppHelper's gag drawing switches on: EAGLE 1, AIRPLANE 2,
 * EXORCIST 3, BRAIN_CELLS 4, BEER 5; kinds drawn elsewhere (FART_BURST, EGG, ANCESTORS) map to 0.
 */
public final class ReactionSwitch {
    /**
     * Sized to every ReactionKind. Kinds not set in the static block keep Java's default of 0, and
     * so do kinds added to the enum later.
     */
    public static final int[] $SwitchMap$game$ReactionKind = new int[ReactionKind.values().length];

    static {
        $SwitchMap$game$ReactionKind[ReactionKind.EAGLE.ordinal()] = 1;
        $SwitchMap$game$ReactionKind[ReactionKind.AIRPLANE.ordinal()] = 2;
        $SwitchMap$game$ReactionKind[ReactionKind.EXORCIST.ordinal()] = 3;
        $SwitchMap$game$ReactionKind[ReactionKind.BRAIN_CELLS.ordinal()] = 4;
        $SwitchMap$game$ReactionKind[ReactionKind.BEER.ordinal()] = 5;
    }

    /**
     * No instances are ever made; only the static table is used.
     */
    private ReactionSwitch() {
    }
}
