package unnamed;

import kotlin.coroutines.Continuation;

/**
 * RequestHandler and FlowCollector2 with key lookup, clearing, and a suspending resolve.
 */
public interface ValueStore extends RequestHandler, FlowCollector2 {
    boolean contains(Object key);
    void clear();

    @Override
    Object resolve(Object key, Continuation continuation);
}
