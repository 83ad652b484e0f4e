/*
 * Runs an account operation off the calling thread, turns its outcome into login state and a
 * status message, and clears the signed-in flag whatever happens.
 */
package app.dodo

import game.AccountStore
import game.SessionExpiredException
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * Any exception from block, IllegalArgumentException included, becomes a status message here. A
 * cancellation and other Throwables, such as Errors, reach the caller.
 */
suspend fun signIn(session: AccountSession, store: AccountStore, email: String, callback: SessionAction, block: suspend AccountStore.() -> Unit) {
    try {
        // The block runs on the IO dispatcher, and the caller suspends until it ends.
        withContext(Dispatchers.IO) {
            store.block()
        }
        // On success the email itself becomes the status message.
        session.loginState.value = store.view
        session.statusMessage.value = email
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        session.loginState.value = store.view
        session.statusMessage.value = when (error) {
            is SessionExpiredException -> "Session unavailable. Please sign in again."
            is IllegalArgumentException -> "Check your details. Passwords need at least 8 characters; use the code from your email."
            else -> "Account request failed. Check your connection or configuration and try again. Guest play is available."
        }
    } finally {
        // This runs after success, failure and cancellation alike.
        session.signedIn.value = false
    }
}
