/*
 * Decodes TransferRecord values from JSON text, builds their storage keys and exposes the
 * generated serializer. decode turns any failure into null instead of throwing.
 */
package unnamed;

import kotlinx.serialization.json.Json;

import app.valtalio.knit.data.message.TransferRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class TransferRecordCodec {
    public static TransferRecord decode(String content) {
        Object result;
        try {
            Json json = TransferRecord.json;
            // Any Throwable from decoding, malformed JSON included, is caught and kept as a
            // Failure, which the return maps to null.
            result = (TransferRecord) json.decodeFromString(TransferRecord.Companion.serializer(), content);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (TransferRecord) (result instanceof Failure ? null : result);
    }

    public static String keyFor(String transferId) {
        // Keys are the id with an "xfer:" prefix, so "42" becomes "xfer:42"; a null id throws from
        // concat.
        return "xfer:".concat(transferId);
    }

    public final KSerializer serializer() {
        return TransferRecord$$serializer.INSTANCE;
    }
}
