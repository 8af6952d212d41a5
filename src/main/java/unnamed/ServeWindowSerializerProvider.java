/*
 * Supplies the singleton kotlinx.serialization serializer for ServeWindow, the same instance on
 * every call.
 */
package unnamed;

import app.valtalio.knit.mesh.lora.ServeWindow$$serializer;
import kotlinx.serialization.KSerializer;

public final class ServeWindowSerializerProvider {

    public final KSerializer serializer() {
        return ServeWindow$$serializer.INSTANCE;
    }
}
