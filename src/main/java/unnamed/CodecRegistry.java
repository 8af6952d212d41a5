package unnamed;

import app.valtalio.knit.mesh.protocol.WireCodec;
import kotlinx.serialization.cbor.Cbor;

/** The shared Cbor codec under the names ProviderFunction (INSTANCE) and TaskDispatcher6 (codec) use: WireCodec's. */
public final class CodecRegistry {
    public static final Cbor INSTANCE = WireCodec.cbor;
    public static final Cbor codec = WireCodec.cbor;
}
