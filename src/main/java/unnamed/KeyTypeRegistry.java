/*
 * Converts key objects to rx forms and back using lookup tables copied from an aw5 at
 * construction. a() finds a serializer by the key's runtime class, and b() finds a parser by the
 * type string in the rx's field a. Each throws GeneralSecurityException when no entry matches.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyTypeRegistry implements va5 {
    public final HashMap serializers;
    public final HashMap parsers;
    public final HashMap keyManagers;
    public final HashMap fixedKeyManagers;

    public KeyTypeRegistry(aw5 dataSource) {
        // Each map is a new HashMap filled from the source's entries, so later changes to the
        // source maps do not alter this registry.
        this.serializers = new HashMap((HashMap) dataSource.X);
        this.parsers = new HashMap((HashMap) dataSource.Y);
        this.keyManagers = new HashMap((HashMap) dataSource.Z);
        this.fixedKeyManagers = new HashMap((HashMap) dataSource.e0);
    }

    @Override
    public final rx a(wc3 key) throws GeneralSecurityException {
        Class keyClass = key.getClass();
        HashMap serializers = this.serializers;
        if (!serializers.containsKey(keyClass)) {
            throw new GeneralSecurityException(fj5.i("No Key serializer for ", String.valueOf(key.getClass()), " available"));
        }
        return ((ud3) this.serializers.get(key.getClass())).b.a(key);
    }

    @Override
    public final wc3 b(rx typedKeyProto) {
        try {
            String typeUrl = (String) typedKeyProto.a;
            HashMap parsers = this.parsers;
            if (!parsers.containsKey(typeUrl)) {
                throw new GeneralSecurityException(fj5.i("No Key Parser for requested key type ", typeUrl, " available"));
            }
            return ((sd3) this.parsers.get(typeUrl)).b.b(typedKeyProto);
        } catch (Throwable thrown) {
            // The checked exception is passed on without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the caught checked exception leaves
     * b() without being declared. This method always throws; its return type only lets callers
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
