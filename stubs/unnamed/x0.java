package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

// Kotlin layer: kotlin.coroutines.AbstractCoroutineContextElement under the obfuscated name its Java subclasses
// extend (MeshExceptionHandler); the element's key, get, fold and minusKey are the real class's.
public abstract class x0 extends AbstractCoroutineContextElement {
    public x0(CoroutineContext.Key key) {
        super(key);
    }
}
