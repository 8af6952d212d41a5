/*
 * Token that carries a single long timestamp value.
 */
package unnamed;

public final class TimestampToken implements Token {
    public final long timestamp;

    public TimestampToken(long timestamp) {
        this.timestamp = timestamp;
    }
}
