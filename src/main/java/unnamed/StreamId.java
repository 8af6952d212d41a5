/*
 * A value type wrapping an int stream number. Equality and hashCode use only that number, and any
 * non-StreamId, including null, is unequal. toString passes the number with "Stream-" to
 * BuilderFinisher.prefixed.
 */
package unnamed;

public final class StreamId {
    public final int streamId;

    public StreamId(int i) {
        this.streamId = i;
    }

    public static String describeStream(int i) {
        return BuilderFinisher.prefixed(i, "Stream-");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StreamId) {
            return this.streamId == ((StreamId) obj).streamId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streamId);
    }

    @Override
    public final String toString() {
        return describeStream(this.streamId);
    }
}
