package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Kotlin layer: kotlinx.coroutines' MutableSharedFlow (the view models' event flows) under the name the Java frames and
// the in-tree SharedFlow slots give it; the .kt files see the typealias of the same name. execute is the flow's collect.
public interface EventChannel extends MutableSharedFlow {
    static Object execute(MutableSharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
