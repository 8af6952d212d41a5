package unnamed;

/**
 * Stand-in: kotlin.Result.exceptionOrNull under the facade name GallerySaver calls, for the code's own failure box
 * (Failure), which Result2 reads.
 */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return Result2.exceptionOrNull(result);
    }
}
