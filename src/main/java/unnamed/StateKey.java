package unnamed;

/** A shared default value, as DefaultValues keeps them (the empty marker, true, 1.0 and 4): the value itself. */
public final class StateKey {
    public final Object value;

    public StateKey(Object value) {
        this.value = value;
    }
}
