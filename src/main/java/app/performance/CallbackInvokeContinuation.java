package app.performance;

import ib.Unit;

import ic.CoroutineScope;

import ob.SuspendLambda;

import wb.Function2;

import androidx.activity.a_2;

import mb.Continuation;

import nb.CoroutineSingletons;

import dd.l_2;

/**
 * Coroutine body that runs the stored callback once and completes. It never suspends, so invoke
 * returns Unit directly.
 */
public final class CallbackInvokeContinuation extends SuspendLambda implements Function2 {
    public final a_2 callback;

    public CallbackInvokeContinuation(a_2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackInvokeContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets a fresh instance bound to its own continuation, so the same lambda can
        // be started more than once.
        CallbackInvokeContinuation continuation = (CallbackInvokeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l_2.I(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
