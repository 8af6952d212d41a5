/*
 * Provides a value by running its initializer on the first get, caching the result in value and
 * then dropping the initializer.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyValue3 implements Provider {
    public static final Object UNINITIALIZED_VALUE = new Object();
    public volatile Object value = UNINITIALIZED_VALUE;
    public volatile Provider initializer;

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED_VALUE;
        if (obj == obj2) {
            Provider initializer = this.initializer;
            // With no initializer set, get returns whatever value holds, which is
            // UNINITIALIZED_VALUE unless another call has filled it.
            if (initializer == null) {
                return this.value;
            }
            obj = initializer.get();
            this.value = obj;
            // Clearing the initializer after storing value sends later calls down the cached path.
            this.initializer = null;
        }
        return obj;
    }
}
