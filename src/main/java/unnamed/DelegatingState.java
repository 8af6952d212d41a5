package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DelegatingState implements BooleanState, CoroutineScope {
    public final BooleanState delegate;
    public final TypeMapper key;

    public DelegatingState(BooleanState booleanState, TypeMapper fixedKeyMap) {
        this.delegate = booleanState;
        this.key = fixedKeyMap;
    }

    public final Object getValue() {
        return this.delegate.getValue();
    }

    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public final TypeMapper v() {
        return this.key;
    }
}
