package unnamed;

// okio's ByteString under the name the code uses (PreferenceKeys: image signatures); DEFAULT is the empty one.
public final class EncodedText {
    public static final EncodedText DEFAULT = new EncodedText(new byte[0]);
    public final byte[] data;

    public EncodedText(byte[] data) {
        this.data = data;
    }
}
