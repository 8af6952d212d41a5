package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.call.CallLane$LaneCands$$serializer;

public final class LaneCandsCompanion {
    /**
     * Returns the single generated serializer instance for CallLane.LaneCands, never a new one.
     */
    public final KSerializer serializer() {
        return CallLane$LaneCands$$serializer.INSTANCE;
    }
}
