package unnamed;

/** Stand-in: kotlinx.coroutines' CompletableDeferred() factory under the name the frames call. */
public final class PendingResults {
    private PendingResults() {
    }

    public static kotlinx.coroutines.CompletableDeferred create() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }
}
