// Stand-in for Compose's Canvas: a view that runs onDraw (a one-argument function of the Y.d_2 DrawScope).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Canvas(modifier: Modifier, onDraw: Any) {
    stubui.Widgets.canvas(modifier.mod, onDraw)
}
