package unnamed;

// Kotlin layer: kotlinx.coroutines' ClosedSendChannelException (final in the library, so its own class here; an
// IllegalStateException as the real one) under the name TimestampSeeker's search declares.
public class ClosedChannelException2 extends IllegalStateException {
    public ClosedChannelException2(String message) {
        super(message);
    }
}
