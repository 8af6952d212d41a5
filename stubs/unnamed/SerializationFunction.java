package unnamed;

/**
 * Stand-in: one of the lambda classes R8 merged by kind, under the name BaseNode gives it: the functions of its copy
 * of Tink's proto serialization. Their bodies are in no file of this version and nothing calls them; tink-android
 * (in the pom) does that work with its own.
 */
public final class SerializationFunction {
    public final byte kind;

    public SerializationFunction(byte kind) {
        this.kind = kind;
    }
}
