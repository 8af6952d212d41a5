package unnamed;

import kotlin.coroutines.CoroutineContext;

// Kotlin layer: kotlin.coroutines.CoroutineContext under the name KeyedItem (an element with its key) and the
// text classifier's context use.
public interface CameraOutput extends CoroutineContext {
}
