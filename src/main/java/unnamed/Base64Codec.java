package unnamed;

import java.util.Base64;
import kotlinx.serialization.cbor.Cbor;

public abstract class Base64Codec {
    // The app's binary format for stored keys and message content: CBOR with the default settings.
    public static final Cbor primaryCodec = Cbor.Default;
    public static final Cbor secondaryCodec = Cbor.Default;

    /**
     * Standard Base64 alphabet with padding.
     */
    public static final String encodeBase64(byte[] bytes) {
        bytes.getClass();
        String encoded = Base64.getEncoder().encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    public static final byte[] decodeBase64(String encoded) {
        encoded.getClass();
        // Input outside the standard alphabet throws IllegalArgumentException.
        byte[] decoded = Base64.getDecoder().decode(encoded);
        decoded.getClass();
        return decoded;
    }
}
