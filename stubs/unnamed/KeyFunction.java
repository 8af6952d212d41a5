package unnamed;

/**
 * Stand-in: one of the lambda classes R8 merged by kind, under the name BaseNode gives it: the ECDSA functions of its
 * copy of Tink's proto serialization (bodies in no file of this version, nothing calls them; tink-android, in the
 * pom, does that work with its own). R8 merged a thrower of the collections here too.
 */
public final class KeyFunction {
    public final byte kind;

    public KeyFunction(byte kind) {
        this.kind = kind;
    }

    /** The index-out-of-bounds thrower of the collection helpers. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
