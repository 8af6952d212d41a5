package unnamed;

/** Compose stand-in: a cell holding one value (LocalDefaults.defaultContext holds 0). */
public final class ValueCell {
    public Object value;

    public ValueCell(Object value) {
        this.value = value;
    }
}
