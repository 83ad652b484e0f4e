/*
 * Drives the game by calling GameLoop once per frame with one FrameClock and every state holder
 * passed in, until the calling scope is no longer active.
 */
package app.dodo

import android.content.SharedPreferences
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import dodo.pose.DodoController
import game.ClipSelector
import game.FlapScoreTracker
import game.RunSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.collectSession(repository: RunSession, store: VoiceEngine, api: DodoController, cache: HalloweenSoundPlayer, settings: ClipSelector, prefs: SharedPreferences, userState: MutableState<Any?>, walletState: MutableState<Any?>, balance: MutableIntState, config: FlapScoreTracker, items: Array<DodoView>, tabState: MutableState<Any?>, sessionState: MutableState<Any?>, errorState: MutableFloatState, loadingState: MutableState<Any?>, syncState: MutableState<Any?>, pendingState: MutableState<Any?>, retryState: MutableState<Any?>, countState: MutableIntState, lastSync: MutableIntState, flagState: MutableIntState, keyState: MutableState<Any?>, resultState: MutableIntState, queue: MutableLongState, listener: MutableLongState, callback: MutableLongState) {
    // It is created once before the loop, so every GameLoop call shares the same clock across
    // frames.
    val currentContext = frame.FrameClock()
    // Runs one game step per frame while the scope stays active.
    while (this.isActive) {
        // withFrameNanos suspends until the next frame, which paces the loop; if the scope is
        // cancelled while waiting, this call throws CancellationException and the loop ends.
        withFrameNanos(GameLoop(currentContext, this, repository, store, api, cache, settings, prefs, userState, walletState, balance, config, items, tabState, sessionState, errorState, loadingState, syncState, pendingState, retryState, countState, lastSync, flagState, keyState, resultState, queue, listener, callback))
    }
}
