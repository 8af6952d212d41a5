/*
 * Cancellation exception whose message depends on the byte argument: 1 selects the coroutine-scope
 * wording, and any other value selects the rememberCoroutineScope wording.
 */
package unnamed;

public final class CompositionLeftException extends PlatformCancellationException {
    public CompositionLeftException(byte b) {
        super(b != 1
                ? "rememberCoroutineScope left the composition"
                : "The coroutine scope left the composition",
                (byte) 0);
    }
}
