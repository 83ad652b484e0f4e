// Stand-in for material3 Text as the Kotlin files call it (text, modifier, fontWeight); emits through stubui.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Text(text: String, modifier: Modifier = Modifier, fontWeight: C0.m_2? = null) {
    stubui.Widgets.text(text, modifier.mod, 0L, 0L, fontWeight, null, 0L, 0, null)
}
