package unnamed;

// okio's ByteString.encodeUtf8 under the name the code uses (PreferenceKeys): the UTF-8 bytes of a string.
public final class TextEncoder {
    public static EncodedText encode(String text) {
        return new EncodedText(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
