package unnamed;

/** Stand-in: Kotlin's equality intrinsic under an obfuscated facade name; hands on to the real one. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
