/*
 * Holds one backup record: a file name, a timestamp and a payload. It is built either directly or
 * through the second constructor, which takes a seen-fields bit mask and requires all three low
 * bits to be set.
 */
package unnamed;

import app.valtalio.knit.data.backup.BackupEntry$$serializer;

public final class BackupEntry {

    public final String fileName;
    public final long timestamp;

    /**
     * Stored as the given reference without a copy, and no getter exposes it.
     */
    public final byte[] payload;

    public BackupEntry(String fileName, long timestamp, byte[] payload) {
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    /**
     * seenFields must have bits 0 to 2 set. For example, 5 & 7 is 5, not 7, so k42.Z is called and
     * then throw null ends construction, even if k42.Z were to return.
     */
    public BackupEntry(long timestamp, String fileName, int seenFields, byte[] payload) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            k42.Z(seenFields, 7, BackupEntry$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final BackupEntryCompanion Companion = new BackupEntryCompanion();
}
