/*
 * Converts byte arrays to and from standard Base64 text with java.util.Base64, and keeps two
 * shared Cbor instances that are created once when the class loads.
 */
package unnamed;

import java.util.Base64;

import kotlinx.serialization.cbor.Cbor;

public abstract class Base64Utils {
    public static final Cbor encodeLazy;
    public static final Cbor decodeLazy;

    public static final String encodeBase64(byte[] bytes) {
        String href = Base64.getEncoder().encodeToString(bytes);

        return href;
    }

    public static final byte[] decodeBase64(String text) {
        byte[] href = Base64.getDecoder().decode(text);

        return href;
    }

    static {
        encodeLazy = Objects2.a(new ActionRequest((byte) 3));
        decodeLazy = Objects2.a(new ActionRequest((byte) 4));
    }
}
