/*
 * Frame with id PRIV that carries an owner string and raw bytes. Equality and hashing use the
 * owner and the array contents, and toString leaves the bytes out.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends FrameBase {
    public final String owner;
    public final byte[] privateData;

    public PrivateFrame(String owner, byte[] bArr) {
        super("PRIV");
        this.owner = owner;
        // The array is kept as passed, so later writes to it change this frame's equality and
        // hash.
        this.privateData = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PrivateFrame.class == obj.getClass()) {
            PrivateFrame privateFrame = (PrivateFrame) obj;
            // owner must be non-null here, or the comparison throws.
            return this.owner.equals(privateFrame.owner) && Arrays.equals(this.privateData, privateFrame.privateData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Utils.hashWith(527, this.owner, 31);
        return Arrays.hashCode(this.privateData) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.id).append(": owner=").append(this.owner).toString();
    }
}
