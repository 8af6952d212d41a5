package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending producer of a single value.
 */
public interface ValueProducer {

    /**
     * May return the value directly, or suspend and deliver it later through completion.
     */
    Object produce(
            Continuation completion
    );
}
