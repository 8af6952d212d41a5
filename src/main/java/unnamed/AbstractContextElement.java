/*
 * Base class for coroutine context elements that carry their own key. fold applies the operation
 * once, to the initial value and this element. getKey returns the stored key. get, minusKey and
 * plus delegate to CoroutineIntrinsics, passing this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final Fingerprinted key;

    public AbstractContextElement(Fingerprinted key) {
        super();
        this.key= key;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element get(Fingerprinted key) {
        return CoroutineIntrinsics.get(this, key);
    }

    @Override
    public TypeMapper minusKey(Fingerprinted key){
        return CoroutineIntrinsics.minusKey(this, key);
    }

    @Override
    public final TypeMapper plus(TypeMapper context) {
        return CoroutineIntrinsics.plus(this, context);
    }

    @Override
    public final Fingerprinted getKey() {
        return this.key;
    }
}
