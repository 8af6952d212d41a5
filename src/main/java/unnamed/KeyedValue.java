package unnamed;

/** A value kept under a key; ConverterFunction kind 16 restores the value. */
public final class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
