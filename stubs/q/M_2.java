// Stand-in for Compose's RowScope as handed to button content (the scope value is stubui.Widgets.ROW_SCOPE).
package q;

public interface M_2 extends androidx.compose.foundation.layout.RowScope {
}
