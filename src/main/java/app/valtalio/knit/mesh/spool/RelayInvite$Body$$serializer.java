/*
 * Serializes a RelayInviteBody as six elements: required v (int) and u (string), then optional c
 * (nullable byte array) and n, i and k (nullable strings). serialize always writes v and the
 * body's id as u. It writes sig, note, i and k as elements 2 to 5 only when they are non-null or
 * the encoder asks for defaults. deserialize reads the elements in any order, tracks a six-bit
 * presence mask and passes it with the values to RelayInviteBody's constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.RelayInviteBody;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.WireTag;

@SynthesizedDeclaration
public final class RelayInvite$Body$$serializer implements GeneratedSerializer {

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }



    public static final RelayInvite$Body$$serializer INSTANCE = new RelayInvite$Body$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 0;

    static {
        // The six addElement calls must match the count of 6, and their order sets the indices: v
        // 0, u 1, c 2, n 3, i 4, k 5.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.RelayInvite.Body", INSTANCE, 6);
        generatedDescriptor.addElement("v", false);
        generatedDescriptor.addElement("u", false);
        generatedDescriptor.addElement("c", true);
        // pushAnnotation applies to the element added just before it, so this WireTag belongs to c
        // (index 2), not to n.
        generatedDescriptor.pushAnnotation(new WireTag((byte) 3));
        generatedDescriptor.addElement("n", true);
        generatedDescriptor.addElement("i", true);
        generatedDescriptor.addElement("k", true);
        descriptor = generatedDescriptor;
    }

    private RelayInvite$Body$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (RelayInviteBody) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow the indices: int for v, a plain string for u, a nullable byte
        // array for c, then the nullable strings z, y and x for n, i and k.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer z = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer y=BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer x=BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), z, y, x};
    }

    @Override
    public final RelayInviteBody deserialize(Decoder decoder) {
        String u = null;
        String n = null;
        String i = null;
        String k = null;
        byte[] c = null;
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // seen gets bits 1, 2, 4, 8, 16 and 32 for indices 0 to 5. For example, a body holding
        // only v, u and k decodes with seen = 1 | 2 | 32 = 35.
        int seen = 0;
        int v = 0;
        boolean reading = true;
        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    v=reader.decodeIntElement(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    u = reader.decodeStringElement(desc,1);
                    seen |= 2;

                    break;
                case 2:
                    // c is read through the nullable byte array serializer, with the previous c
                    // passed as the old value.
                    c = reader.decodeNullableSerializableElement(desc,2,ByteArraySerializer.INSTANCE, c);

                    seen |= 4;

                    break;
                case 3:
                    n = reader.decodeNullableSerializableElement(desc,3,StringSerializer.INSTANCE, n);
                    seen |= 8;

                    break;
                case 4:
                    i = reader.decodeNullableSerializableElement(desc,4,StringSerializer.INSTANCE, i);
                    seen |= 16;

                    break;
                case 5:
                    k = reader.decodeNullableSerializableElement(desc,5,StringSerializer.INSTANCE, k);
                    seen |= 32;

                    break;

                default:
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);

        // The constructor takes seen first, then the six values in index order.
        return new RelayInviteBody(seen, v, u, c, n, i, k);
    }

    public final void serialize(Encoder encoder, RelayInviteBody body) {
        encoder.getClass();
        body.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The fields are copied into locals under their element names: note becomes n and sig
        // becomes c.
        int v = body.v;
        String k = body.k;
        String i = body.i;
        String n = body.note;
        byte[] c = body.sig;
        CompositeEncoder elementEncoder = composite;
        // v and u are required, so both are written without any default check; u comes from
        // body.id.
        elementEncoder.encodeIntElement(desc, 0, v);
        elementEncoder.encodeStringElement(desc,1, body.id);
        // Each optional element is skipped when null, unless shouldEncodeElementDefault returns
        // true for its index.
        if (elementEncoder.shouldEncodeElementDefault(desc, 2) || c != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, c);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc, 3) || n != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, n);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc, 4) || i != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, i);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc, 5) || k != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, k);
        }
        composite.endStructure(desc);
    }
}
