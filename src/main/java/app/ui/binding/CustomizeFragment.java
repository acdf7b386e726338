/*
 * A suspend lambda that, when invoked with a coroutine scope, launches five startup jobs in that
 * scope, each given the activity. It returns Unit right away without waiting for any of them.
 * create copies the scope into a new instance, and invoke runs that instance's body.
 */
package app.ui.binding;

import com.galnerel.edit.studio.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// 在传入的协程作用域中启动五个任务
public final class CustomizeFragment extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;


  public CustomizeFragment(MainActivity activity,Continuation p) {
    // Arity 2 matches Function2: the scope plus the continuation.
    super(2,p);
    this.activity=activity;
  }

  @Override
  public Continuation create(Object value,Continuation completion) {
    CustomizeFragment instance = new CustomizeFragment(activity,completion);
    // The scope goes into a field because invokeSuspend receives only the result argument.
    instance.scope=value;
    return instance;
  }

  @Override
  public Object invoke(Object p1,Object p2) {
    // Each invoke builds a new instance, so this object's own scope field is not read on this
    // path.
    CustomizeFragment instance = (CustomizeFragment)create((CoroutineScope)p1,(Continuation)p2);
    Unit unit = Unit.INSTANCE;
    instance.invokeSuspend(unit);
    return unit;
  }

  public Object scope;

  @Override
  public Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed value carries a failure.
    kotlin.ResultKt.throwOnFailure($result);
    CoroutineScope $receiver = (CoroutineScope)this.scope;
    // Each launch uses the empty extra context and default start, so the jobs are scheduled at
    // once in the scope's context and run independently; launch order sets no completion order.
    BuildersKt.launch($receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstStartupJob(activity, null));
    BuildersKt.launch($receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondStartupJob(activity, null));
    BuildersKt.launch($receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdStartupJob(activity, null));
    BuildersKt.launch($receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FourthStartupJob(activity, null));
    BuildersKt.launch($receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FifthStartupJob(activity, null));
    return Unit.INSTANCE;
  }
}
