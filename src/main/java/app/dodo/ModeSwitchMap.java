/*
 * Lookup table from a ReactionKind ordinal to a case number from 1 to 5; ordinals not set here,
 * such as 0, map to 0.
 */
package app.dodo;

import game.ReactionKind;

public abstract class ModeSwitchMap {

    public static final int[] $SwitchMap$game$DodoMode;

    static {
        // Indexed by ReactionKind ordinal.
        int[] iArr = new int[ReactionKind.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[7] = 3;
        iArr[3] = 4;
        iArr[5] = 5;
        $SwitchMap$game$DodoMode = iArr;
    }
}
