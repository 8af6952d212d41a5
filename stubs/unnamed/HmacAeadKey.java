package unnamed;

/**
 * Stand-in: a name the bundled Tink gave one of its key or primitive classes; BaseNode's copy of Tink's proto
 * serialization names only the class, as the key of a registration (tink-android, in the pom, has the real one).
 */
public final class HmacAeadKey {
    private HmacAeadKey() {
    }
}
