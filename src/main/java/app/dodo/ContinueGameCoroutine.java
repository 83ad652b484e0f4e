package app.dodo;

import game.AccountStore;

/**
 * Two-argument coroutine body that calls the action once with the account store. create makes a fresh
 * copy for each launch, so one instance is never resumed twice.
 */
public final class ContinueGameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 action;
    public final AccountStore accountStore;

    public ContinueGameCoroutine(kotlin.jvm.functions.Function1 action, AccountStore accountStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.accountStore = accountStore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContinueGameCoroutine(this.action, this.accountStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.action.invoke(this.accountStore);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinueGameCoroutine) create((AccountStore) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
