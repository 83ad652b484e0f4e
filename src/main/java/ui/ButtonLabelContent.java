/*
 * Composable lambda for a button label. invoke either skips, or forwards the row scope, kind,
 * payload and state to ButtonContent, and always returns Unit.
 */
package ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;

import app.dodo.ComposeButtonContentKt;

import java.io.Serializable;

/**
 * Button content of the main screen: kind 0 labels the DROP bomb button (payload: the game view
 * holder, state: the revenge state), any other kind a difficulty choice (payload: the Difficulty,
 * state: the selected difficulty). The label itself is RowScope.ButtonContent.
 */
public final class ButtonLabelContent implements kotlin.jvm.functions.Function3 {
    public final Serializable payload;
    public final MutableState state;
    public final int kind;

    public ButtonLabelContent(Serializable payload, MutableState state, int kind) {
        this.payload = payload;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the composer and the third is the change flags, in the order
        // Function3 delivers them.
        D.q_2 composer = (D.q_2) obj2;
        // Bit pattern 16 under mask 17 means no input changed, so the label may be skipped.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            // Reached whenever the masked flags are not 16, for example flags 17 or 0. kind tells
            // ButtonContent which of the two labels to draw.
            ComposeButtonContentKt.ButtonContent((RowScope) obj, this.kind, this.payload, this.state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
