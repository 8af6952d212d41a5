package unnamed;

public final class WrappedKeyValue implements ValueSource, KeySource {
    public final Clock2 source;

    public WrappedKeyValue(final Clock2 source) {
        this.source = source;
    }

    @Override
    public final kotlin.Function getKey() {
        return this.source;
    }

    @Override
    public final long getValue() {
        // The clock's current reading must be a PackedOffset, or the cast throws.
        return ((PackedOffset)this.source.now()).value;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal to any ValueSource that is also a KeySource with an equal key, not only to this
        // class.
        return o instanceof ValueSource && o instanceof KeySource && Objects2.areEqual(this.source, ((KeySource)o).getKey());
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
