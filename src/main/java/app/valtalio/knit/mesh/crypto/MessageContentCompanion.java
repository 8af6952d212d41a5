package app.valtalio.knit.mesh.crypto;

import unnamed.Base64Utils;
import unnamed.Failure;
import unnamed.KSerializer;
import unnamed.ul0;

public final class MessageContentCompanion {

    public final KSerializer serializer() {
        return MessageContent.$serializer.INSTANCE;
    }

    // Returns null when the bytes cannot be decoded.
    public static MessageContent decode(byte[] bytes) {
        Object result;
        try {
            ul0 format = Base64Utils.format;
            // Any Throwable from decoding is caught, so malformed input never propagates to the
            // caller.
            result = (MessageContent) format.a(MessageContent.Companion.serializer(), bytes);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        MessageContent it = (MessageContent) (result instanceof Failure ? null : result);
        // A successful decode is returned only after normalized$app().
        return it != null ? it.normalized$app() : null;
    }
}
