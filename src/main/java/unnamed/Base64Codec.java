package unnamed;

import java.util.Base64;

public abstract class Base64Codec {
    public static final JsonFormat primaryCodec = ContextUtils.create(new CodecInit((byte) 0));
    public static final JsonFormat secondaryCodec = ContextUtils.create(new CodecInit((byte) 1));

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
