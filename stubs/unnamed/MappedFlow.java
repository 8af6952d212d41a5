package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Kotlin layer: an unnamed flow object R8 merged by kind (MixedHelper kind 3 wraps a counter flow in it); the map it
// applied is lost, so it passes the upstream values on, as EmptyFlow's kinds without their map do (guess).
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final byte kind;

    public MappedFlow(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
