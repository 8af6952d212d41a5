package unnamed;

/**
 * An image opened full-screen, with whether it is mine, its sender's name and when it was sent.
 */
public final class FullscreenImage {
    /**
     * Compares, hashes and prints all four fields. senderName must be non-null when constructed,
     * and image must be non-null before equals or hashCode is called.
     */
    public final BlobImageKey image;
    public final boolean mine;
    public final String senderName;
    public final long sentAt;

    public FullscreenImage(BlobImageKey image, boolean mine, String senderName, long sentAt) {
        // Only senderName is null-checked here; equals and hashCode dereference image later.
        senderName.getClass();
        this.image = image;
        this.mine = mine;
        this.senderName = senderName;
        this.sentAt = sentAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FullscreenImage) {
                FullscreenImage that = (FullscreenImage) o;
                if (image.equals(that.image) && mine == that.mine && Equality.areEqual(senderName, that.senderName) && sentAt == that.sentAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hash of image, the mine flag and senderName with multiplier 31, then adds
        // Long.hashCode of sentAt, covering the same fields equals compares.
        int hash = Utils.hashString(BitHasher.hashBoolean(image.hashCode() * 31, 31, mine), senderName, 31);
        return Long.hashCode(sentAt) + hash;
    }

    @Override
    public final String toString() {
        return "FullscreenImage(image=" + image + ", mine=" + mine + ", senderName=" + senderName + ", sentAt=" + sentAt + ")";
    }
}
