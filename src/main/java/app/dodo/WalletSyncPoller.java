/*
 * Wraps a wallet sync poll as a Kotlin suspend lambda of arity 2. It captures an account session
 * and the expected pair of values, and its single step calls pollWalletSync once. invoke builds a
 * fresh copy through create with the new continuation and runs invokeSuspend on it. invokeSuspend
 * returns the suspension marker while polling suspends, and Unit once it is done.
 */
package app.dodo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The launched block of AccountSession.refreshAccount: runs pollWalletSync (WalletSyncPoller.kt) for the pending pair. */
public final class WalletSyncPoller extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountSession session;
    public final kotlin.Pair expected;
    private int label;

    public WalletSyncPoller(AccountSession session, kotlin.Pair expected, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.expected = expected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletSyncPoller(session, expected, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // label moves to 1 before the call, so when the poll resumes this method skips straight to
        // Unit.
        if (label == 0) {
            label = 1;
            // The pair is rebuilt as String and Long; a first or second of any other type throws
            // ClassCastException here.
            Object result = WalletSyncPollerKt.pollWalletSync(session, new kotlin.Pair<>((String) expected.getFirst(), (Long) expected.getSecond()), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new copy, so one instance can be launched more than once.
        return ((WalletSyncPoller) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
