/*
 * Converts SpoolTicket objects to and from a kotlinx.serialization structure of seven elements.
 * These are v (int), aud (string), nbf, exp and fl (longs), and then ab and am as optional
 * nullable longs. The first five are always written. ab and am are written only when they are
 * non-null or when the format asks for defaults, and they may be absent on input. Deserialize
 * dispatches on the element index with a switch and sets one bit per element in the seen mask,
 * which goes to the constructor together with the values in index order.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolTicket;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SpoolTicket$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolTicket$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolTicket$$serializer spoolTicket$$serializer = new SpoolTicket$$serializer();
        INSTANCE = spoolTicket$$serializer;
        // The element count of 7 must equal the number of addElement calls below; indices 0 to 6
        // are then shared by childSerializers, the decode switch and the encode calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolTicket", spoolTicket$$serializer, 7);
        generatedDescriptor.addElement("v", false);
        generatedDescriptor.addElement("aud", false);
        generatedDescriptor.addElement("nbf", false);
        generatedDescriptor.addElement("exp", false);
        generatedDescriptor.addElement("fl", false);
        // Only ab and am carry the optional flag, matching the nullable serializers at positions 5
        // and 6 of childSerializers.
        generatedDescriptor.addElement("ab", true);
        generatedDescriptor.addElement("am", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolTicket) value);
    }

    private SpoolTicket$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One LongSerializer instance fills positions 2 to 4, and getNullable wraps it separately
        // for ab and am.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableAb = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableAm = BuiltinSerializersKt.getNullable(longSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, longSerializer, longSerializer, nullableAb, nullableAm};
    }

    @Override
    public final SpoolTicket deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        int v = 0;
        String aud = null;
        // ab and am are boxed Long so that null can stand for an absent value, unlike the
        // primitive longs below, which start at 0.
        Long ab = null;
        Long am = null;
        long nbf = 0;
        long exp = 0;
        long fl = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        // Each case maps one index to one bit: index n sets bit 1 << n, so index 0 gives 1 and
        // index 6 gives 64, and a complete ticket yields seen 127.
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    v = beginStructure.decodeIntElement(schemaNode, 0);
                    seen |= 1;
                    break;
                case 1:
                    aud = beginStructure.decodeStringElement(schemaNode, 1);
                    seen |= 2;
                    break;
                case 2:
                    nbf = beginStructure.decodeLongElement(schemaNode, 2);
                    seen |= 4;
                    break;
                case 3:
                    exp = beginStructure.decodeLongElement(schemaNode, 3);
                    seen |= 8;
                    break;
                case 4:
                    fl = beginStructure.decodeLongElement(schemaNode, 4);
                    seen |= 16;
                    break;
                case 5:
                    ab = beginStructure.decodeNullableSerializableElement(schemaNode, 5, LongSerializer.INSTANCE, ab);
                    seen |= 32;
                    break;
                case 6:
                    am = beginStructure.decodeNullableSerializableElement(schemaNode, 6, LongSerializer.INSTANCE, am);
                    seen |= 64;
                    break;
                default:
                    // Indices outside 0 to 6 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(schemaNode);
        // Arguments follow element order, with the mask first; for example, a ticket without ab
        // and am decodes with both null and seen 31.
        return new SpoolTicket(seen, v, aud, nbf, exp, fl, ab, am);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolTicket spoolTicket) {
        encoder.getClass();
        spoolTicket.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        // The nullable fields are read into locals up front so the skip tests below can check
        // them; am comes from sessionId and ab from keyId.
        Long am = spoolTicket.sessionId;
        Long ab = spoolTicket.keyId;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeIntElement(schemaNode, 0, spoolTicket.version);
        elementEncoder.encodeStringElement(schemaNode, 1, spoolTicket.audience);
        // Index 2 (nbf) is written from issuedAt, index 3 (exp) from expiresAt and index 4 (fl)
        // from notBefore.
        elementEncoder.encodeLongElement(schemaNode, 2, spoolTicket.issuedAt);
        elementEncoder.encodeLongElement(schemaNode, 3, spoolTicket.expiresAt);
        elementEncoder.encodeLongElement(schemaNode, 4, spoolTicket.notBefore);
        // ab is skipped when null unless the format encodes defaults. A skipped element is later
        // read back as null, because the decoder never sees its index.
        if (elementEncoder.shouldEncodeElementDefault(schemaNode, 5) || ab != null) {
            elementEncoder.encodeNullableSerializableElement(schemaNode, 5, LongSerializer.INSTANCE, ab);
        }
        if (elementEncoder.shouldEncodeElementDefault(schemaNode, 6) || am != null) {
            elementEncoder.encodeNullableSerializableElement(schemaNode, 6, LongSerializer.INSTANCE, am);
        }
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
