package unnamed;

import app.valtalio.knit.mesh.lora.ServeWindow$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "ServeWindow": publisher, startWall, spent. */
public final class ServeWindow {
    public final long publisher;
    public final long startWall;
    public final int spent;

    public ServeWindow(long publisher, long startWall, int seen, int spent) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServeWindow$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.publisher = publisher;
        this.startWall = startWall;
        this.spent = spent;
    }
}
