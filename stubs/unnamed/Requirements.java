package unnamed;

/**
 * Stand-in: the thrower R8 made of kotlinx.serialization's Json format checks (an IllegalStateException naming the class it got).
 */
public final class Requirements {
    private Requirements() {
    }

    public static void failWith(String message, Object type) {
        throw new IllegalStateException(message + type);
    }
}
