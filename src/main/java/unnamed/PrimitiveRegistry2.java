/*
 * Builds crypto primitives from a CryptoPrimitive object and a requested class. The constructor
 * copies the builder's constructor and wrapper maps into new HashMaps, so later changes to the
 * builder do not reach this registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry2
{
    public final HashMap primitiveConstructors;
    public final HashMap primitiveWrappers;
    
    public PrimitiveRegistry2(final PrimitiveRegistryBuilder builder) {
        this.primitiveConstructors = new HashMap<>(builder.constructors);
        this.primitiveWrappers = new HashMap<>(builder.wrappers);
    }
    
    public final Object getPrimitive(final CryptoPrimitive cryptoPrimitive, final Class clazz) {
        try {
            // The key pairs the argument's runtime class with the requested class, so a subclass
            // needs its own entry.
            final ConstructorIndex key = new ConstructorIndex(cryptoPrimitive.getClass(), clazz);
            final HashMap primitiveConstructors = this.primitiveConstructors;
            if (!primitiveConstructors.containsKey(key)) {
                // A missing pair raises GeneralSecurityException naming the key, and it leaves
                // this method through rethrowUnchecked.
                throw new GeneralSecurityException(StringHelpers.concat("No PrimitiveConstructor for ", String.valueOf(key),
                        " available, see https://developers.google.com/tink/faq/registration_errors"));
            }
            return ((PrimitiveConstructorEntry) primitiveConstructors.get(key)).function.construct(cryptoPrimitive);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
