package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * RequestHandler and FlowCollector with key lookup, clearing, and a suspending resolve.
 */
public interface ValueStore extends RequestHandler, FlowCollector {
    boolean contains(Object key);
    void clear();

    @Override
    Object resolve(Object key, Continuation continuation);
}
