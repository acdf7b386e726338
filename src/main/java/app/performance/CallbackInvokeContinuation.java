/*
 * A coroutine body that calls invoke on the stored callback once and completes with Unit, never
 * suspending. create makes a copy bound to a new continuation. invoke builds that copy from a
 * CoroutineScope and continuation, then runs invokeSuspend on it directly rather than through a
 * dispatcher.
 */
package app.performance;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.activity.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class CallbackInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        CallbackInvokeContinuation continuation = (CallbackInvokeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here and the callback is not
        // invoked.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
