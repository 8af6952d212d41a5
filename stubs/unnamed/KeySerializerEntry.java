package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its internal KeySerializer, as BaseNode's copy of Tink's proto serialization
 * makes one: the function registered under a key class. tink-android (in the pom) registers its own; nothing reads these.
 */
public final class KeySerializerEntry {
    public final Class key;
    public final Object function;

    public KeySerializerEntry(Class key, Object function) {
        this.key = key;
        this.function = function;
    }
}
