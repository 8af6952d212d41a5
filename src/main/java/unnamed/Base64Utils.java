package unnamed;

import java.util.Base64;

import kotlin.Unit;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.cbor.CborBuilder;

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
        // The two CBOR builder steps (kinds 3 and 4 of the callback class R8 merged them into).
        encodeLazy = Objects2.a(obj -> {
            CborBuilder localSettings = (CborBuilder) obj;
            // getClass() throws NullPointerException for a null argument before any flag is
            // set.
            localSettings.getClass();
            localSettings.setEncodeDefaults(true);
            localSettings.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        decodeLazy = Objects2.a(obj -> {
            CborBuilder localSettings4 = (CborBuilder) obj;
            localSettings4.getClass();
            localSettings4.setEncodeDefaults(true);
            localSettings4.setIgnoreUnknownKeys(true);
            // Sets the same two flags as encodeLazy, plus the two the builder declares next.
            localSettings4.setEncodeKeyTags(true);
            localSettings4.setEncodeValueTags(true);
            return Unit.INSTANCE;
        });
    }
}
