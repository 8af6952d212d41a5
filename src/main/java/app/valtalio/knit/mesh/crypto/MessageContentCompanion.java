/*
 * Decodes MessageContent from CBOR bytes with the shared WireCodec format and exposes its
 * serializer. A decoding error is held as a Failure, and decode turns it into null. A successful
 * result is passed through normalized$app() before it is returned.
 */
package app.valtalio.knit.mesh.crypto;

import app.valtalio.knit.mesh.protocol.WireCodec;
import unnamed.Failure;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.cbor.Cbor;

public final class MessageContentCompanion {

    public final KSerializer serializer() {
        return MessageContent.Companion.serializer();
    }

    // Returns null when the bytes cannot be decoded.
    public static MessageContent decode(byte[] bytes) {
        Object result;
        try {
            Cbor format = WireCodec.cbor;
            result = (MessageContent) format.decodeFromByteArray(MessageContent.Companion.serializer(), bytes);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        // Any Throwable, including a failed cast, ends here as null.
        MessageContent it = (MessageContent) (result instanceof Failure ? null : result);
        return it != null ? it.normalized$app() : null;
    }
}
