/*
 * Flow view over a StateFlow that also exposes the flow's current value through getValue.
 * Collection delegates to the StateFlow, and fusion keeps this object only for settings a state
 * flow already satisfies. The Job passed in is stored alongside the flow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class FlowCollectorWrapper implements ValueHolder, Flow, FusibleFlow {
 public final StateFlow flow;
 private final Job job;

 public FlowCollectorWrapper(StateFlow stateFlow, Job job2) {
  this.flow = stateFlow;
  this.job = job2;
 }

 @Override
 public final Object collect(FlowCollector flowCollector, Continuation continuation) {
  this.flow.collect(flowCollector, continuation);
  // A StateFlow's collect does not complete normally, so the suspended marker is returned after
  // delegating.
  return CoroutineSingletons.COROUTINE_SUSPENDED;
 }

 @Override
 public final Flow fuse(CoroutineContext typeMapper, int i, BufferOverflow bufferOverflow) {
  // This flow is returned unchanged only when the capacity is 0, 1 or -2 and overflow is
  // DROP_OLDEST. Any other combination, such as capacity 64, gets a buffered flow from
  // ChannelFactory.
  return ((i < 0 || i >= 2) && i != -2 || bufferOverflow != BufferOverflow.DROP_OLDEST) ? ChannelFactory.createBuffered(this, typeMapper, i, bufferOverflow) : this;
 }

 @Override
 public final Object getValue() {
  return this.flow.getValue();
 }
}
