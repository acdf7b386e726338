/*
 * A coroutine body that calls notifyDataSetChanged on the stored CustomizeFragment once and
 * completes with Unit, never suspending. create makes a copy bound to a new continuation. invoke
 * builds that copy from a CoroutineScope and continuation, then runs invokeSuspend on it directly.
 */
package app.theme.ui;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class NotifyDataSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        NotifyDataSetContinuation continuation = (NotifyDataSetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, so no refresh happens on failure.
        ResultKt.throwOnFailure(obj);
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
