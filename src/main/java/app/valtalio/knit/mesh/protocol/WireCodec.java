package app.valtalio.knit.mesh.protocol;

import unnamed.CborBuilder;
import unnamed.CborCodec;
import unnamed.CborConfig;
import unnamed.ContextUtils;
import unnamed.Failure;
import unnamed.MixedHelper;
import unnamed.UnitMarker;

// Shared Cbor codec for mesh wire frames and relay envelopes.
public final class WireCodec {

    public static final WireCodec INSTANCE = new WireCodec();

    private static final CborCodec cbor = ContextUtils.buildCbor(new CborConfig((byte) 19));
    public static final int $stable = 0;

    private WireCodec() {
    }

    // Builder callback used when the codec is created.
    public static UnitMarker configureCbor(CborBuilder builder) {
        return cbor$lambda$0(builder);
    }

    private static final UnitMarker cbor$lambda$0(CborBuilder builder) {
        // Defaults are written, so RelayEnvelope's optional fields appear even at 0 or null.
        // Unknown keys are skipped, so a frame with extra keys still decodes instead of failing.
        builder.encodeDefaults = true;
        builder.ignoreUnknownKeys = true;
        return UnitMarker.INSTANCE;
    }

    public static void getCbor$annotations() {
    }

    public final CborCodec getCbor() {
        return cbor;
    }

    public final byte[] encodeEnvelope(RelayEnvelope env) {
        return cbor.encodeToByteArray(RelayEnvelope.Companion.serializer(), env);
    }

    // Returns null when the bytes fail the UTF-8 check or do not decode.
    public final RelayEnvelope decodeEnvelope(byte[] bytes) {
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

    public final byte[] encodeWire(WireEnvelope env) {
        return cbor.encodeToByteArray(WireEnvelope.Companion.serializer(), env);
    }

    // Returns null when decoding fails or ttl or hops is negative.
    public final WireEnvelope decodeWire(byte[] bytes) {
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
            MixedHelper module = getCbor().serializersModule;
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Throwable th) {
            return null;
        }
    }

    // The reified form only works inlined; a direct call always returns null.
    public final <T> T decodePayload(byte[] payloadBytes) {
        try {
            MixedHelper module = getCbor().serializersModule;
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Throwable th) {
            return null;
        }
    }

    // The reified form only works inlined; a direct call always throws.
    public final <T> byte[] encodePayload(T value) {
        MixedHelper module = getCbor().serializersModule;
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
