/*
 * Content lambdas that receive a Composer and a changed-flags int. Each one either skips, when
 * Compose reports nothing changed, or calls A.h0_2.c with the captured callback and an icon taken
 * from a key table.
 */
package app.dodo;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas that differ only in the icon key: kind 0 uses KeyTable.headerKey, any
 * other kind uses CardKeyTable.cardKey. Both pass content through unchanged.
 */
public final class GameScreenContent implements Function2 {

    public final int kind;
    public final Function0 content;

    public GameScreenContent(Function0 al, int i) {
        this.kind = i;
        this.content = al;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose's skip check: when the low two bits equal 2 and the composer is
                // skipping, the group is skipped. For example, flags 2 give 2&3=2 and skip, while
                // flags 3 give 3 and redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    L.a_2 icon = KeyTable.headerKey;
                    A.h0_2.c(content, null, false, null, null, null, icon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // This is the same skip check as in kind 0, so both kinds skip under identical
                // conditions.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    L.a_2 icon = CardKeyTable.cardKey;
                    A.h0_2.c(content, null, false, null, null, null, icon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
