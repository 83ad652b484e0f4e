/*
 * Renders a button's inside by kind: kind 0 draws an icon beside drop and combo counts, and any
 * other kind shows a difficulty label that is ticked when it matches the selection.
 */
package app.dodo

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenledor.dodo.MainActivity
import game.Difficulty
import game.RevengeSnapshot
import java.io.Serializable
import java.util.Locale

@Composable
fun RowScope.ButtonContent(kind: Int, payload: Serializable, state: MutableState<*>) {
    when (kind) {
        0 -> {
            val items = payload as Array<DodoView>
            // The draw lambda is rebuilt only when a different items array arrives.
            Canvas(modifier = Modifier.size(32.dp), onDraw = remember(items) { DrawStep(2, items) })
            Spacer(Modifier.width(8.dp))
            val mainState = MainActivity.STABLE
            // The state must hold a RevengeSnapshot here, or the cast throws.
            Text("DROP ${(state.value as RevengeSnapshot).drops}\nCOMBO ${(state.value as RevengeSnapshot).combo}", fontWeight = C0.m_2.h)
        }
        else -> {
            val mainState = MainActivity.STABLE
            val selected = state.value as Difficulty?
            val option = payload as Difficulty
            // Example: option HARD gives "Hard", or "✓ Hard" when the state holds HARD; a null
            // state ticks nothing.
            Text("${if (selected == option) "✓ " else ""}${option.name.lowercase().replaceFirstChar { it.uppercase(Locale.ROOT) }}")
        }
    }
}
