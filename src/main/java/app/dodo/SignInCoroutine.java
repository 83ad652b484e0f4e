/*
 * Wraps a sign-in as a Kotlin suspend lambda of arity 2. The constructor captures the session, the
 * store, the message, the step and the action. invoke makes a fresh copy through create and runs
 * its invokeSuspend. invokeSuspend calls signIn once, passing a ContinueGameCoroutine built from
 * the action and the store, and returns either the suspension marker or Unit.
 */
package app.dodo;

import game.AccountStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The launched block of AccountSession.checkSession: runs signIn (SignInCoroutine.kt) with the
 * action as its store block.
 */
public final class SignInCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountSession session;
    public final AccountStore store;
    public final String message;
    public final SessionAction step;
    public final kotlin.jvm.functions.Function1 action;
    private int label;

    public SignInCoroutine(AccountSession session, AccountStore store, String message, SessionAction step, kotlin.jvm.functions.Function1 action, Continuation continuation) {
        // Arity 2 matches the Function2 that the coroutine builder invokes with a scope and a
        // continuation.
        super(2, continuation);
        this.session = session;
        this.store = store;
        this.message = message;
        this.step = step;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch gets its own instance with the same captured values and a new continuation,
        // so label starts at 0 each time.
        return new SignInCoroutine(session, store, message, step, action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value it is resumed with holds a failure, for example an exception
        // thrown inside signIn after it suspended.
        kotlin.ResultKt.throwOnFailure(obj);
        if (label == 0) {
            // label is set to 1 before the call, so a resume after suspension skips the call and
            // finishes with Unit.
            label = 1;
            // The action is wrapped with a null continuation, leaving signIn to start it as a
            // separate block.
            Object result = SignInCoroutineKt.signIn(session, store, message, step, new ContinueGameCoroutine(action, store, null), this);
            // Returning the marker hands control back to the coroutine machinery, which calls
            // invokeSuspend again when signIn completes.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
