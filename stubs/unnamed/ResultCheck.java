package unnamed;

/** Stand-in: Kotlin's Result.throwOnFailure under the name R8 left; it hands on to the real one. */
public final class ResultCheck {
    private ResultCheck() {
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
