package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (equality, compare, Hkdf, channels, jobs); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** lifecycle-viewmodel's defaultExtras(owner): the owner's default creation extras, else none. */
    public static androidx.lifecycle.viewmodel.CreationExtras creationExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        // The stand-in's owner lookups wrap the owner the composition has (see mf7).
        if (owner instanceof mf7) {
            owner = ((mf7) owner).owner;
        }
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /** The same defaultExtras(owner) under the name the backup screen calls. */
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return creationExtras(owner);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean A(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * HKDF (RFC 5869) with the named HMAC, as Tink's Hkdf.computeHkdf: size bytes from ikm, salt and info; a
     * null or empty salt is a string of zeros of the MAC's length.
     */
    public static byte[] hkdf(int size, String macAlgorithm, byte[] ikm, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance(macAlgorithm);
            if (size > 255 * mac.getMacLength()) {
                throw new GeneralSecurityException("size too large");
            }
            byte[] key = salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt;
            mac.init(new SecretKeySpec(key, macAlgorithm));
            byte[] prk = mac.doFinal(ikm);
            byte[] out = new byte[size];
            byte[] block = new byte[0];
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            int pos = 0;
            for (int counter = 1; pos < size; counter++) {
                mac.update(block);
                mac.update(info);
                mac.update((byte) counter);
                block = mac.doFinal();
                int n = Math.min(block.length, size - pos);
                System.arraycopy(block, 0, out, pos, n);
                pos += n;
            }
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HKDF (RFC 5869) with the named HMAC: size bytes from ikm, salt and info. */
    public static byte[] deriveKey(int size, String macAlgorithm, byte[] ikm, byte[] salt, byte[] info) {
        return Equality.hkdf(size, macAlgorithm, ikm, salt, info);
    }

    /** HKDF (RFC 5869) with the named HMAC: size bytes from ikm, salt and info. */
    public static byte[] hmac(int size, String macAlgorithm, byte[] ikm, byte[] salt, byte[] info) {
        return Equality.hkdf(size, macAlgorithm, ikm, salt, info);
    }

    // TelecomCallPlacer's pick of the endpoint a call starts on: the first the system lists, with its index
    // (Kotlin's withIndex().firstOrNull()).
    public static kotlin.collections.IndexedValue match(java.util.List list) {
        return (kotlin.collections.IndexedValue) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.withIndex(list));
    }
}
