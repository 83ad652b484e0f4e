// Stand-in for the real-named Compose runtime functions the Kotlin files call (compiled as plain Kotlin, without the
// Compose compiler plugin): @Composable, remember (slots of the composer of the running pass, see D.q_2) and
// withFrameNanos (a frame every 16 ms on the main looper, never a zero delay).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.suspendCancellableCoroutine

annotation class Composable

fun <T> remember(calculation: () -> T): T = remember(Unit, calculation)

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = D.q_2.current() ?: return calculation()
    composer.U(1461447574)
    val changed = composer.f(key1)
    var value = composer.L()
    if (changed || value === D.l_2.a) {
        value = calculation()
        composer.d0(value)
    }
    composer.t()
    return value as T
}

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
    val frames = Handler(Looper.getMainLooper())
    // Compose passes the Choreographer's frame time. Here it is uptime in whole milliseconds
    // scaled to nanoseconds, read when the 16 ms delay ends.
    val frame = Runnable { cont.resumeWith(runCatching { onFrame(SystemClock.uptimeMillis() * 1_000_000L) }) }
    frames.postDelayed(frame, 16)
    cont.invokeOnCancellation { frames.removeCallbacks(frame) }
}
