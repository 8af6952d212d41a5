package unnamed;

import app.valtalio.knit.mesh.lora.AirBooking$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "AirBooking": atWall, ms, bucket. */
public final class AirBooking {
    public final long atWall;
    public final long ms;
    public final String bucket;

    public AirBooking(long atWall, long ms, int seen, String bucket) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AirBooking$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.atWall = atWall;
        this.ms = ms;
        this.bucket = bucket;
    }
}
