package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers R8 moved out of line from the app, Kotlin's standard library, okio and zxing: each
 * throws what the inlined code threw. The Tink XAES-GCM and XChaCha20-Poly1305 proto serializers
 * R8 merged into this class are tink-android's work; only Tink's own registries, which stay out,
 * reached them.
 */
public final class KeyProtoSerializer {

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentMessage(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalArgumentDetailed(String str, long j, Object obj) {
        String message = new StringBuilder(str).append(j).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWith(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
