// Stand-in for Compose's Animatable / AnimationVector1D / tween: animateTo moves a Float value linearly over the
// tween's duration, one step per frame (withFrameNanos); other values jump to the target.
package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos

class AnimationVector1D

class AnimationSpec<T>(val durationMillis: Int)

fun <T> tween(durationMillis: Int): AnimationSpec<T> = AnimationSpec(durationMillis)

class Animatable<T, V>(initialValue: T) : l.c_2(initialValue) {
    @Suppress("UNCHECKED_CAST")
    val value: T get() = c() as T

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        val from = value
        if (from is Float && targetValue is Float && animationSpec.durationMillis > 0) {
            val start = withFrameNanos { it }
            var fraction = 0f
            while (fraction < 1f) {
                val now = withFrameNanos { it }
                // Progress is linear in time, unlike Compose's tween, whose default easing is
                // FastOutSlowInEasing.
                fraction = ((now - start) / 1_000_000f / animationSpec.durationMillis).coerceAtMost(1f)
                super.value = from + (targetValue - from) * fraction
            }
        }
        super.value = targetValue
    }
}
