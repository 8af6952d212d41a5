/*
 * Supplies the generated kotlinx.serialization serializer instance for TransferRecord.
 */
package unnamed;

import app.valtalio.knit.data.message.TransferRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class TransferRecordSerializerProvider {
    public final KSerializer serializer() {
        return TransferRecord$$serializer.INSTANCE;
    }
}
