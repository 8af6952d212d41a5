package unnamed;

/** Stand-in: kotlin.ResultKt.throwOnFailure under the facade name GallerySaver calls; hands on to the real one. */
public final class CallableUtil {
    private CallableUtil() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
