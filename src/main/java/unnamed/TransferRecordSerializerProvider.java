package unnamed;

import app.valtalio.knit.data.message.TransferRecord$$serializer;

/**
 * Gives the generated serializer for TransferRecord.
 */
public final class TransferRecordSerializerProvider {
    public final EventPayload serializer() {
        return TransferRecord$$serializer.INSTANCE;
    }
}
