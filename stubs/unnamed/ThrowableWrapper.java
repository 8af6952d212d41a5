package unnamed;

/**
 * Stand-in: what a Kotlin frame throws when it is resumed after a call that never returns normally (collect on a
 * shared or state flow): the failure the result carries, else KotlinNothingValueException, as Kotlin's own frames.
 */
public final class ThrowableWrapper {
    private ThrowableWrapper() {
    }

    public static Throwable wrap(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
        } catch (Throwable failure) {
            return failure;
        }
        return new kotlin.KotlinNothingValueException();
    }
}
