package unnamed;

/** The failed state check of MutableRange.build: an IllegalStateException with the message. */
public final class ComparisonsHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
