package unnamed;

/** What PackedMetadata reads from a record's metadata: sender, signature, the encrypted flag and the entry key. */
public final class Info {
    public final String senderId;
    public final String signature;
    public final boolean isEncrypted;
    public final String entryKey;

    public Info(String senderId, String signature, boolean isEncrypted, String entryKey) {
        this.senderId = senderId;
        this.signature = signature;
        this.isEncrypted = isEncrypted;
        this.entryKey = entryKey;
    }
}
