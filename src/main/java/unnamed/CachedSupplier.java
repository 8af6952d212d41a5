/*
 * Passes the instance, owner, name, signature and flags to ta5; invoke returns get(), and asSelf
 * returns this object once TypeKeys.INSTANCE is confirmed non-null.
 */
package unnamed;

import java.util.Objects;

public abstract class CachedSupplier extends ta5 implements ValueSupplier {
    public CachedSupplier(Object instance, Class owner, String name, String signature, int flags) {
        super(instance, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final SelfSupplier asSelf() {
        Objects.requireNonNull(TypeKeys.INSTANCE);
        return this;
    }
}
