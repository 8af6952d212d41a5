/*
 * Mutable builder for SpoolMessage. Each add method appends one entry of its own kind: access logs
 * take an AccessLogEntry and every other list takes a ByteStringBuilder. clearEntries hands off to
 * SpoolMessage.clearEntries.
 */
package unnamed;

public final class SpoolBuilder extends BaseBuilder implements Buildable {
    public SpoolBuilder() {
        super(SpoolMessage.defaultInstance());
    }

    public final void addAccessLog(AccessLogEntry accessLogEntry) {
        // Every mutator calls copyOnWrite before it touches instance, and a new mutator must do
        // the same.
        copyOnWrite();
        ((SpoolMessage) this.instance).addAccessLog(accessLogEntry);
    }

    public final void addAttestation(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addAttestation(byteStringBuilder);
    }

    public final void addBackup(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addBackup(byteStringBuilder);
    }

    public final void addDecryption(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addDecryption(byteStringBuilder);
    }

    public final void addEncryption(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addEncryption(byteStringBuilder);
    }

    public final void addSignature(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addSignature(byteStringBuilder);
    }

    public final void addVerification(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((SpoolMessage) this.instance).addVerification(byteStringBuilder);
    }

    public final void clearEntries() {
        copyOnWrite();
        ((SpoolMessage) this.instance).clearEntries();
    }

    @Override
    public final BaseMessage defaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        // Delegates to copyBuilder, so a clone is whatever copy that method builds.
        return copyBuilder();
    }
}
