/*
 * Waits for the next frame, then 1050 ms, then fades alpha to zero over 300 ms, and hides the
 * content only after the fade finishes.
 */
package app.dodo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

suspend fun fadeOutAfterDelay(alpha: Animatable<Float, AnimationVector1D>, visible: MutableState<Boolean>) {
    withFrameNanos(SessionAction(5))
    delay(1050L)
    alpha.animateTo(0.0f, tween(300))
    visible.value = false
}
