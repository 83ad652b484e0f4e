// Stand-in for Compose's Modifier.size / Modifier.width and Spacer, as the Kotlin files call them.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.ModValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.size(size: Dp): Modifier = ModValue(stubui.Mod.from(mod).also { it.width = size.value; it.height = size.value })

fun Modifier.width(width: Dp): Modifier = ModValue(stubui.Mod.from(mod).also { it.width = width.value })

@Composable
fun Spacer(modifier: Modifier) {
    stubui.Widgets.spacer(modifier.mod)
}
