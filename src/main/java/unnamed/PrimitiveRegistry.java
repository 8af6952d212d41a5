/*
 * Keeps a process-wide registry snapshot in an AtomicReference and changes it copy-on-write: each
 * update seeds a RegistryBuilder from the current PrimitiveRegistry2, modifies the builder and
 * publishes a new PrimitiveRegistry2 with set. Both update methods are synchronized, so two
 * updates cannot start from the same snapshot and lose a change.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Central place to manage the existing primitive implementations.
 *
 * <p>Registry gets assembled from calls to {@link #addKeyManager(KeyManager)} and
 * {@link #registerWrapper(PrimitiveWrapper)}.
 */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    /** Current registry snapshot, replaced as a whole on each change. */
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder((byte) 1);
        this.registry = new AtomicReference((PrimitiveRegistry2) new PrimitiveRegistry2(builder));
    }

    /**
     * The snapshot is replaced only after the builder accepts the key manager; if that call
     * throws, the old snapshot stays.
     */
    public final synchronized void addKeyManager(KeyManager keyManager) {
        PrimitiveRegistry2 existingRegistry = (PrimitiveRegistry2) registry.get();
        RegistryBuilder build = new RegistryBuilder(existingRegistry);
        build.addKeyManager(keyManager);
        registry.set(new PrimitiveRegistry2(build));
    }

    public final synchronized void registerWrapper(PrimitiveWrapper wrapper) {
        try {
            PrimitiveRegistry2 existingRegistry = (PrimitiveRegistry2) registry.get();
            RegistryBuilder build = new RegistryBuilder(existingRegistry);
            HashMap wrappers = build.primitiveWrappers;
            // kind picks the class the wrapper is keyed under: 0 to 6 map to the listed classes,
            // any other value to BytePairVerifier.
            Class clazz = switch (wrapper.kind) {
                case 0 -> Aead.class;
                case 1 -> CipherTransform.class;
                case 2 -> StreamCipherTransform.class;
                case 3 -> BytesTransform.class;
                case 4 -> BytesTransformVariant.class;
                case 5 -> SignerTransform.class;
                case 6 -> ByteTransform.class;
                default -> BytePairVerifier.class;
            };
            if (wrappers.containsKey(clazz)) {
                PrimitiveWrapper existing = (PrimitiveWrapper) wrappers.get(clazz);
                // A second registration for a class passes only with a wrapper equal to the stored
                // one in both directions; the map is then unchanged, though a new snapshot is
                // still published.
                if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                            + clazz);
                }
            } else {
                wrappers.put(clazz, wrapper);
            }
            registry.set(new PrimitiveRegistry2(build));
        } catch (Throwable thrown) {
            // Any failure, the checked GeneralSecurityException included, leaves without a throws
            // clause and with the snapshot not replaced.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
