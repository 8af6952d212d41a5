package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its internal KeyParser, as BaseNode's copy of Tink's proto serialization
 * makes one: the function registered under a type URL. tink-android (in the pom) registers its own; nothing reads these.
 */
public final class KeyParserEntry {
    public final String key;
    public final Object function;

    public KeyParserEntry(String key, Object function) {
        this.key = key;
        this.function = function;
    }
}
