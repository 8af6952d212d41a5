/*
 * Wraps a CompletionListener as a key. Equality delegates to the listener's equals, and hashCode
 * uses the hash of the listener's value field.
 */
package unnamed;

public final class KeyHolder {
    public final CompletionListener key;

    static {
        // Runs once when the class loads: it builds a factory and initializes that factory's
        // registry before any KeyHolder is constructed.
        KeyHolderFactory factory = new KeyHolderFactory();
        factory.registry.initialize();
        String name = ArraySearch.NAME;
    }

    public KeyHolder(CompletionListener key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        if (!(it instanceof KeyHolder)) {
            return false;
        }
        KeyHolder keyInfo = (KeyHolder) it;
        return this.key.equals(keyInfo.key);
    }

    @Override
    public final int hashCode() {
        CompletionListener listener = this.key;
        return listener.value.hashCode();
    }
}
