package unnamed;

/**
 * The meaning of primary and secondary depends on kind, and every method casts them for one
 * particular kind. Calling a method on a holder built with a different kind fails with
 * ClassCastException. This version creates kind 0 (a walkie clip and its levels, BurstTranscriber and
 * WalkieClipSaver), 7 (a key pair, KnitCrypto and RecordSyncer) and 16 (TextUtils2); the other kinds,
 * their constructors and members, which no file of this version creates or calls, wait in the piece
 * TaggedHolder2.2.java.
 */
public final class TaggedHolder2 {
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Stores both values in their own slots (the three-argument constructor, in the piece, swaps
     * them).
     */
    public TaggedHolder2(Object primary, Object secondary, boolean dummy, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The getClass calls reject null arrays with a NullPointerException before either field is
     * set.
     */
    public TaggedHolder2(byte[] primary, byte[] secondary) {
        this.kind = 7;
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    public final byte[] getPrimaryBytes() {
        return (byte[]) this.primary;
    }

    public final byte[] getSecondaryBytes() {
        return (byte[]) this.secondary;
    }

    public final float[] getSecondaryFloats() {
        return (float[]) this.secondary;
    }
}
