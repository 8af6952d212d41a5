/*
 * Immutable wrapper around a single long value. It has no equals override, so two instances
 * compare by identity.
 */
package unnamed;

public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
