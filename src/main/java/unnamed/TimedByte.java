/*
 * Pairs a single byte with a long timestamp.
 */
package unnamed;

public final class TimedByte
{
    public final byte value;
    public final long timestamp;

    public TimedByte(final int value, final long timestamp) {
        // Narrowing keeps the low 8 bits, so 300 is stored as 44.
        this.value = (byte)value;
        this.timestamp = timestamp;
    }
}
