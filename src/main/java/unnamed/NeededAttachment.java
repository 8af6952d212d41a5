/*
 * Immutable value naming an attachment by its hash together with the id of its sender. Both
 * strings are required, and equality, hashing and the text form are built from them.
 */
package unnamed;

public final class NeededAttachment {
    public final String hash;
    public final String senderId;

    public NeededAttachment(String hash, String senderId) {
        // Both checks throw NullPointerException on null, which lets hashCode call hashCode on the
        // fields without a null test.
        hash.getClass();
        senderId.getClass();
        this.hash = hash;
        this.senderId = senderId;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    @Override
    public final String toString() {
        return Utils.concat5("NeededAttachment(hash=", this.hash, ", senderId=", this.senderId, ")");
    }

    @Override
    public final int hashCode() {
        // The hash's code times 31 plus the sender's code, consistent with equals comparing both
        // fields.
        int hashCode = this.hash.hashCode() * 31 + this.senderId.hashCode();
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NeededAttachment) {
                NeededAttachment attachment = (NeededAttachment)other;
                if (Equality.areEqual(this.hash, attachment.hash)
                    && Equality.areEqual(this.senderId, attachment.senderId)) {
                    return true;
                }

                return false;
            }

            return false;
        }
        return true;
    }
}
