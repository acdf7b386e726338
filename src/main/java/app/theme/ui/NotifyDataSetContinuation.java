package app.theme.ui;

import ib.Unit;

import ic.CoroutineScope;

import ob.SuspendLambda;

import wb.Function2;

import mb.Continuation;

import nb.CoroutineSingletons;

import dd.l_2;

/**
 * Coroutine body that calls notifyDataSetChanged on the fragment once and completes without
 * suspending.
 */
public final class NotifyDataSetContinuation extends SuspendLambda implements Function2 {
    public final CustomizeFragment adapter;

    public NotifyDataSetContinuation(CustomizeFragment customizeFragment, Continuation continuation) {
        super(2, continuation);
        this.adapter = customizeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyDataSetContinuation(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets a fresh instance bound to its own continuation, so the same lambda can
        // be started more than once.
        NotifyDataSetContinuation continuation = (NotifyDataSetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l_2.I(obj);
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
