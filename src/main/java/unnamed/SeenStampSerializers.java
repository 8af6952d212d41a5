/*
 * Returns the generated kotlinx.serialization serializer singleton for SeenStamp.
 */
package unnamed;

import app.valtalio.knit.mesh.lora.SeenStamp$$serializer;
import kotlinx.serialization.KSerializer;

public final class SeenStampSerializers {
    public final KSerializer serializer() {
        return SeenStamp$$serializer.INSTANCE;
    }
}
