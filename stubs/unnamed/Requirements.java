package unnamed;

/** Stand-in: the thrower R8 made of Kotlin's require: an IllegalArgumentException with the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
