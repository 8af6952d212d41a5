/*
 * Gives kotlinx.serialization the generated serializer for SpoolSigInfo, a single shared instance.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSigInfo$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolSigInfoSerializerHolder {
    public final KSerializer serializer() {
        return SpoolSigInfo$$serializer.INSTANCE;
    }
}
