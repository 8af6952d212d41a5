package unnamed;

/**
 * A value that holds for a while, as the group screen's records flow and the own LoRa key carry it: the group's file
 * list leaves out the record whose key is this value (FileGroupLoader kind 1).
 */
public final class ExpiringValue {
    public final long value;

    public ExpiringValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExpiringValue && ((ExpiringValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ExpiringValue(value=" + this.value + ")";
    }
}
