package unnamed;

public final class LazyValue3 implements bo8 {
    public static final Object UNINITIALIZED_VALUE = new Object();
    public volatile Object value = UNINITIALIZED_VALUE;
    public volatile s62 initializer;

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED_VALUE;
        if (obj == obj2) {
            s62 initializer = this.initializer;
            // A null initializer means another call already stored the value, so the field is
            // re-read instead of returning the sentinel.
            if (initializer == null) {
                return this.value;
            }
            obj = initializer.get();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }
}
