// Stand-in for Compose's verticalScroll / rememberScrollState under readable names: the node goes into a ScrollView.
package scroll;

public final class Scroll {
    private Scroll() {
    }

    public static Object rememberScrollState(Object composer) {
        return F1.a_2.L(composer);
    }

    public static ui.ModifierChain verticalScroll(ui.ModifierChain modifier, Object state) {
        // The state is ignored here; Compose keeps the scroll position in it.
        stubui.Mod m = stubui.Mod.from(modifier);
        m.vscroll = true;
        return m;
    }
}
