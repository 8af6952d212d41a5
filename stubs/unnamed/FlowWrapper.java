package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// Kotlin layer: the value of Kotlin's lazy { } (SavedStateHolder's saved state handles, made on first getValue); the
// value is the real synchronized lazy's.
public final class FlowWrapper implements Lazy {
    public final Lazy lazy;

    public FlowWrapper(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
