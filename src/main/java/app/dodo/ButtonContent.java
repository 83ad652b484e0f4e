/*
 * Supplies button content for two uses, selected by kind. Kind 0 uses the focusKey content and
 * kind 1 (or any other value) uses selectedKey. Each use remembers a SetFlagAction on the captured
 * state cell in the composer and renders a Button wired to it.
 */
package app.dodo;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final runtime.StateCell onClick;

    public ButtonContent(runtime.StateCell state, int i) {
        this.kind = i;
        this.onClick = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.StateCell state = this.onClick;
        switch (this.kind) {
            case 0: {
                runtime.UiComposer composer = (runtime.UiComposer) obj;
                // If the low two bits of the changed mask equal 2 and the composer reports it may
                // skip, the previous output is reused and nothing is rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-457530459);
                    Object remembered = composer.rememberedValue();
                    // The action is built only when the slot is empty, so it keeps the state cell
                    // from first composition. SetFlagAction kind 9 sets that cell to false when
                    // the button is pressed.
                    if (remembered == runtime.Remember.EMPTY) {
                        remembered = new SetFlagAction(state, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                    composer.endGroup(false);
                    widgets.Buttons.Button(action, null, false, null, null, null, SlotKeyTable.focusKey, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                runtime.UiComposer composer = (runtime.UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-457508760);
                    Object remembered = composer.rememberedValue();
                    if (remembered == runtime.Remember.EMPTY) {
                        // Kind 10 falls through to the default branch of SetFlagAction, which also
                        // sets the cell to false.
                        remembered = new SetFlagAction(state, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                    composer.endGroup(false);
                    widgets.Buttons.Button(action, null, false, null, null, null, SlotKeyTable.selectedKey, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
