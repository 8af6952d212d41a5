package unnamed;

/**
 * Stand-in: the throwers R8 made of Kotlin's require (an IllegalArgumentException with the message) and of
 * kotlinx.serialization's Json format checks (an IllegalStateException naming the class it got).
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message, Object type) {
        throw new IllegalStateException(message + type);
    }
}
