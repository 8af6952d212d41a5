package unnamed;

import app.valtalio.knit.mesh.lora.ServeWindow$$serializer;

public final class ServeWindowSerializerProvider {

    /**
     * Every call returns the same generated serializer instance.
     */
    public final EventPayload serializer() {
        return ServeWindow$$serializer.INSTANCE;
    }
}
