/*
 * Pairs a payload byte array with a long timestamp. The second constructor accepts only a field
 * mask that marks both values as present.
 */
package unnamed;

import app.valtalio.knit.data.backup.BackupHeader$$serializer;

public final class BackupHeader
{
    public final byte[] payload;
    public final long timestamp;
    public static final d90 Companion;

    public BackupHeader(final long timestamp, final byte[] payload) {
        super();
        this.payload = payload;
        this.timestamp = timestamp;
    }

    static {
        Companion = new d90();
    }

    public BackupHeader(int seen0, byte[] payload, long timestamp) {
        // seen0 must have both low bits set. For example, seen0 of 1 fails because 1 & 3 is 1, not
        // 3, and goes to k42.Z with the descriptor.
        if (3 == (seen0 & 3)) {
            this.payload = payload;
            this.timestamp = timestamp;
        } else {
            k42.Z(seen0, 3, BackupHeader$$serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException in case k42.Z returns.
            throw null;
        }
    }
}
