/*
 * Contract for a suspend-style producer: produce takes a ClickAction and a Continuation, and
 * Companion is shared.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ComposableProducer {

    ComposableProducerCompanion Companion = ComposableProducerCompanion.a;

    Object produce(ClickAction function2, Continuation continuation);
}
