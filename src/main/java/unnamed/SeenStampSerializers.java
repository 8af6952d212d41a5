package unnamed;

import app.valtalio.knit.mesh.lora.SeenStamp$$serializer;

public final class SeenStampSerializers {
    /**
     * Returns the same shared SeenStamp serializer instance on every call.
     */
    public final KSerializer2 serializer() {
        return SeenStamp$$serializer.INSTANCE;
    }
}
