package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Kotlin layer: an anonymous flow operator object R8 merged by kind (ServiceFactories kind 13, AccountSyncFlow kind 4);
// its transform is lost, so it passes the upstream values on (guess, as EmptyFlow's kinds without their map).
public final class FlowAdapter implements Flow {
    public final Flow upstream;
    public final byte kind;

    public FlowAdapter(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
