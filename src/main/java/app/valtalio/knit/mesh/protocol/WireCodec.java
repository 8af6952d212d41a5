package app.valtalio.knit.mesh.protocol;

import unnamed.Failure;
import unnamed.UnitMarker;
import kotlin.Unit;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.cbor.CborBuilder;
import kotlinx.serialization.cbor.CborKt;
import kotlinx.serialization.modules.SerializersModule;

// Shared Cbor codec for mesh wire frames and relay envelopes.
public final class WireCodec {

    public static final WireCodec INSTANCE = new WireCodec();

    // Public and static, so Kotlin callers reach it as WireCodec.cbor.
    public static final Cbor cbor = CborKt.Cbor(Cbor.Default, WireCodec::configureCbor);
    public static final int $stable = 0;

    private WireCodec() {
    }

    // Builder callback used when the codec is created.
    public static Unit configureCbor(CborBuilder builder) {
        return cbor$lambda$0(builder);
    }

    private static final Unit cbor$lambda$0(CborBuilder builder) {
        // Defaults are written, so RelayEnvelope's optional fields appear even at 0 or null.
        // Unknown keys are skipped, so a frame with extra keys still decodes instead of failing.
        builder.setEncodeDefaults(true);
        builder.setIgnoreUnknownKeys(true);
        return UnitMarker.INSTANCE;
    }

    public static void getCbor$annotations() {
    }

    public final Cbor getCbor() {
        return cbor;
    }

    public static byte[] encodeEnvelope(RelayEnvelope env) {
        return cbor.encodeToByteArray(RelayEnvelope.Companion.serializer(), env);
    }

    // Returns null when the bytes fail the UTF-8 check or do not decode.
    public static RelayEnvelope decodeEnvelope(byte[] bytes) {
        Object it;
        // The UTF-8 check runs first, so failing bytes return null without a decode attempt.
        // decodeWire has no such check.
        if (!CborText.INSTANCE.validUtf8(bytes)) {
            return null;
        }
        // Any throwable becomes null, so callers cannot tell malformed bytes from other failures.
        try {
            it = (RelayEnvelope) cbor.decodeFromByteArray(RelayEnvelope.Companion.serializer(), bytes);
        } catch (Throwable th) {
            it = new Failure(th);
        }
        if (it instanceof Failure) {
            it = null;
        }
        return (RelayEnvelope) it;
    }

    public static byte[] encodeWire(WireEnvelope env) {
        return cbor.encodeToByteArray(WireEnvelope.Companion.serializer(), env);
    }

    // Returns null when decoding fails or ttl or hops is negative.
    public static WireEnvelope decodeWire(byte[] bytes) {
        Object it;
        try {
            it = (WireEnvelope) cbor.decodeFromByteArray(WireEnvelope.Companion.serializer(), bytes);
        } catch (Throwable th) {
            it = new Failure(th);
        }
        if (it instanceof Failure) {
            it = null;
        }
        WireEnvelope envelope = (WireEnvelope) it;
        if (envelope == null) {
            return null;
        }
        // The decoded frame is rejected, not clamped, when ttl or hops is below zero.
        if (envelope.getTtl() < 0 || envelope.getHops() < 0) {
            return null;
        }
        return envelope;
    }

    // The reified form only works inlined; a direct call always returns null.
    public final <T> T decodeChecked(byte[] bytes) {
        if (!CborText.INSTANCE.validUtf8(bytes)) {
            return null;
        }
        try {
            SerializersModule module = getCbor().getSerializersModule();
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Throwable th) {
            return null;
        }
    }

    // The reified form only works inlined; a direct call always returns null.
    public final <T> T decodePayload(byte[] payloadBytes) {
        try {
            SerializersModule module = getCbor().getSerializersModule();
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Throwable th) {
            return null;
        }
    }

    // The reified form only works inlined; a direct call always throws.
    public final <T> byte[] encodePayload(T value) {
        SerializersModule module = getCbor().getSerializersModule();
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
