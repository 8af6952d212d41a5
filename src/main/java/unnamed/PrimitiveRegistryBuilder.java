/*
 * Mutable builder that copies the two maps of an existing PrimitiveRegistry, accepts new entries,
 * and wraps both maps as unmodifiable views inside a Key2. put records an entry in both
 * directions, while registerConstructor keys a constructor by its key and primitive classes in the
 * same constructors map. A key that is already present accepts only the identical object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class PrimitiveRegistryBuilder {

    public HashMap constructors;
    public HashMap keyTypes;

    public PrimitiveRegistryBuilder(PrimitiveRegistry primitiveRegistry) {
        // The HashMap copies keep this builder's changes out of the source registry's maps,
        // although the keys and values themselves are shared.
        this.constructors = new HashMap(primitiveRegistry.constructors);
        this.keyTypes = new HashMap(primitiveRegistry.keyTypes);
    }

    public void put(Enum keyType, Object keyManager) {
        this.constructors.put(keyType, keyManager);
        // Both maps are written together, so a lookup in either direction finds the new pair.
        this.keyTypes.put(keyManager, keyType);
    }

    public Key2 build() {
        // The unmodifiable maps are views over this builder's own maps, so later put or
        // registerConstructor calls on this builder are visible through the Key2 already built.
        return new Key2(
                Collections.unmodifiableMap(this.constructors),
                Collections.unmodifiableMap(this.keyTypes),
                (byte)9);
    }

    public void registerConstructor(KeyManager2 keyManager) {
        try {
            HashMap hashMap = this.constructors;
            if (keyManager == null) {
                // A null constructor is reported through KeyProtoSerializer.throwNullPointer; the
                // return runs only if that call comes back normally.
                KeyProtoSerializer.throwNullPointer("primitive constructor must be non-null");
                return;
            }

            PrimitiveKey primitiveKey =
                    new PrimitiveKey(keyManager.keyClass, keyManager.primitiveClass);
            if (hashMap.containsKey(primitiveKey)) {
                KeyManager2 keyManager2 = (KeyManager2)hashMap.get(primitiveKey);
                // Throws unless the stored object is the very same instance and equal to it, so an
                // equal but distinct object is rejected. Registering the same instance again
                // changes nothing.
                if (!keyManager2.equals(keyManager) || keyManager != keyManager2) {
                    throw new GeneralSecurityException(
                            "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            .concat(String.valueOf(primitiveKey)));
                }
            } else {
                hashMap.put(primitiveKey, keyManager);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, including the GeneralSecurityException above, leave this method
            // undeclared through rethrow, keeping their original type.
            throw rethrow(undeclared);
        }
    }

    /**
     * This constructor leaves both maps null, so put, build and registerConstructor throw
     * NullPointerException until the public fields are assigned.
     */
    public PrimitiveRegistryBuilder() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
