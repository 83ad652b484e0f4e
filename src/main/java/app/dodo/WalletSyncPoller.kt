/*
 * Polls up to five times, three seconds apart, for a wallet purchase that matches expected.
 */
package app.dodo

import kotlinx.coroutines.delay

suspend fun pollWalletSync(session: AccountSession, expected: Pair<String, Long>) {
    repeat(5) {
        delay(3000L)
        if (!session.isSignedIn()) {
        val orderId = session.loginState.value
        // Any mismatch ends the polling; a full match calls checkSession and the loop continues.
        if (orderId.player?.id != expected.first) return
        val pendingOrderId = orderId.purchased ?: return
        if (pendingOrderId.revision != expected.second) return
        AccountSession.checkSession(session, "Wallet synchronized.", SessionAction(4))
        }
    }
}
