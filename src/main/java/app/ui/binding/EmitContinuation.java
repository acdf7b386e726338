/*
 * Continuation used when an emit call suspends: on resume it stores the result, marks label, and
 * calls emit again on the same collector with null and itself.
 */
package app.ui.binding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// 调用 emit 挂起时使用的续体
public final class EmitContinuation extends ContinuationImpl {
  public final FlowCollector flow;


  public EmitContinuation(FlowCollector flow,Continuation p) {
    super(p);
    this.flow=flow;
  }

  public Object result;

  public int label;

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and keeps its other bits.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
