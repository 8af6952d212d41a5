/*
 * Declares a drawable whose process call suspends on a continuation while it works with a
 * measurable and a factory.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingProcessor extends Drawable2 {
    Object process(BaseMeasurable measurable, ComposeLambdaFactory2 factory, Continuation continuation);
}
