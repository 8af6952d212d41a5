package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its internal ParametersSerializer, as BaseNode's copy of Tink's proto serialization
 * makes one: the function registered under a parameters class. tink-android (in the pom) registers its own; nothing reads these.
 */
public final class ParametersSerializerEntry {
    public final Class key;
    public final Object function;

    public ParametersSerializerEntry(Class key, Object function) {
        this.key = key;
        this.function = function;
    }
}
