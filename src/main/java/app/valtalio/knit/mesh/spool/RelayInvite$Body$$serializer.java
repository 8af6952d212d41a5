package app.valtalio.knit.mesh.spool;

import unnamed.ByteArrayCodec;
import unnamed.ByteStringAnnotation;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.RelayInviteBody;
import unnamed.SchemaNode;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for RelayInviteBody. v and u are required; c, n, i and k are nullable and optional.
 */
@SynthesizedDeclaration
public final class RelayInvite$Body$$serializer implements GeneratedSerializer {

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }



    public static final RelayInvite$Body$$serializer INSTANCE = new RelayInvite$Body$$serializer();
    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.RelayInvite.Body", INSTANCE, 6);
        generatedDescriptor.addElement("v", false);
        generatedDescriptor.addElement("u", false);
        generatedDescriptor.addElement("c", true);
        // Keep this directly after addElement("c"). The annotation is recorded against the most
        // recently added element, so moving it would mark n or another element instead.
        generatedDescriptor.addAnnotation(new ByteStringAnnotation((byte) 3));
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
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        KSerializer2 z = LazyFactory.nullable(stringSerializer);
        KSerializer2 y=LazyFactory.nullable(stringSerializer);
        KSerializer2 x=LazyFactory.nullable(stringSerializer);
        // Slot order must match the descriptor: int, string, nullable byte array, then three
        // nullable strings.
        return new KSerializer2[]{IntSerializer.instance, stringSerializer, LazyFactory.nullable(ByteArrayCodec.INSTANCE), z, y, x};
    }

    @Override
    public final RelayInviteBody deserialize(Decoder decoder) {
        String u = null;
        String n = null;
        String i = null;
        String k = null;
        byte[] c = null;
        decoder.getClass();
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // Bits are v 1, u 2, c 4, n 8, i 16, k 32. A body with only v and u gives 3; one with all
        // six gives 63.
        int seen = 0;
        int v = 0;
        boolean reading = true;
        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    v=reader.readInt(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    u = reader.readString(desc,1);
                    seen |= 2;

                    break;
                case 2:
                    // The current c is passed as the previous value, so a repeated element sees
                    // the bytes already read.
                    c = (byte[]) reader.readGroupField(desc,2,ByteArrayCodec.INSTANCE, c);

                    seen |= 4;

                    break;
                case 3:
                    n = (String) reader.readGroupField(desc,3,StringSerializer.instance, n);
                    seen |= 8;

                    break;
                case 4:
                    i = (String) reader.readGroupField(desc,4,StringSerializer.instance, i);
                    seen |= 16;

                    break;
                case 5:
                    k = (String) reader.readGroupField(desc,5,StringSerializer.instance, k);
                    seen |= 32;

                    break;

                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);

        // After seen, the arguments follow element order.
        return new RelayInviteBody(seen, v, u, c, n, i, k);
    }

    public final void serialize(Encoder encoder, RelayInviteBody body) {
        encoder.getClass();
        body.getClass();
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        int v = body.v;
        String k = body.k;
        String i = body.i;
        String n = body.n;
        byte[] c = body.c;
        Equality elementEncoder = (Equality) composite;
        // v and u are written unconditionally. The optional elements below are written only when
        // non-null, unless the encoder encodes defaults.
        elementEncoder.encodeIntElement( 0,v, desc);
        elementEncoder.encodeStringElement(desc,1, body.u);
        if (elementEncoder.shouldEncodeElementDefault(desc) || c != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 2, ByteArrayCodec.INSTANCE, c);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc) || n != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.instance, n);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc) || i != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.instance, i);
        }
        if (elementEncoder.shouldEncodeElementDefault(desc) || k != null) {
            elementEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.instance, k);
        }
        composite.endStructure(desc);
    }
}
