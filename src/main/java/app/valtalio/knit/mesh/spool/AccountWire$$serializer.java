package app.valtalio.knit.mesh.spool;

import unnamed.AccountWire;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.SchemaNode;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for AccountWire. It has five nullable, optional elements; any of them may be absent
 * on read and omitted on write.
 */
@SynthesizedDeclaration
public final class AccountWire$$serializer implements GeneratedSerializer {
    public static final AccountWire$$serializer INSTANCE = new AccountWire$$serializer();
    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SchemaNode getDescriptor() {

        return descriptor;
    }

    static {
        // This order fixes indices 0 to 4, which childSerializers, serialize and deserialize all
        // use. Any reordering here must be mirrored in all three.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.AccountWire", INSTANCE, 5);
        generatedDescriptor.addElement("aud", true);
        generatedDescriptor.addElement("bits", true);
        generatedDescriptor.addElement("day", true);
        generatedDescriptor.addElement("key", true);
        generatedDescriptor.addElement("error", true);
        descriptor = generatedDescriptor;
    }

    private AccountWire$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AccountWire) value);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        // Every element is nullable, so each child serializer is wrapped. Slots 3 and 4 reuse the
        // string serializer, as slot 0 does.
        KSerializer2 x = LazyFactory.nullable(stringSerializer);
        KSerializer2 y = LazyFactory.nullable(IntSerializer.instance);
        KSerializer2 z= LazyFactory.nullable(LongSerializer.instance);

        return new KSerializer2[]{x, y, z, LazyFactory.nullable(stringSerializer), LazyFactory.nullable(stringSerializer)};
    }


    public final void serialize(Encoder encoder, AccountWire accountWire) {
        encoder.getClass();
        accountWire.getClass();
        String error = accountWire.error;
        String key = accountWire.key;
        Long day = accountWire.day;
        Integer bits = accountWire.bits;
        String aud = accountWire.aud;
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null element is skipped unless the encoder asks for defaults. For example, with only
        // aud and key set, just elements 0 and 3 are written.
        if (composite.shouldEncodeElementDefault(desc) || aud != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.instance, aud);
        }
        if (composite.shouldEncodeElementDefault(desc) || bits != null) {
            composite.encodeNullableSerializableElement(desc, 1, IntSerializer.instance, bits);
        }
        if (composite.shouldEncodeElementDefault(desc) || day != null) {
            composite.encodeNullableSerializableElement(desc, 2, LongSerializer.instance, day);
        }
        if (composite.shouldEncodeElementDefault(desc) || key != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.instance, key);
        }
        if (composite.shouldEncodeElementDefault(desc) || error != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.instance, error);
        }
        composite.endStructure(desc);
    }

    @Override
    public final AccountWire deserialize(Decoder decoder) {
        decoder.getClass();
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        boolean reading = true;
        String aud = null;
        Integer bits = null;
        Long day = null;
        String key = null;
        String error = null;
        // Each element read sets one bit: aud 1, bits 2, day 4, key 8, error 16. All five present
        // gives 31.
        int seen = 0;
        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    // The value read so far is passed back in, so a repeated element receives what
                    // was read before.
                    aud = (String) reader.readGroupField(desc,0,StringSerializer.instance, aud);
                    seen |= 1;
                    break;
                case 1:
                    bits = (Integer) reader.readGroupField(desc,1,IntSerializer.instance, bits);
                    seen |= 2;
                    break;
                case 2:
                    day = (Long) reader.readGroupField(desc,2,LongSerializer.instance, day);
                    seen |= 4;
                    break;
                case 3:
                    key = (String) reader.readGroupField(desc,3,StringSerializer.instance, key);
                    seen |= 8;
                    break;
                case 4:
                    error = (String) reader.readGroupField(desc,4,StringSerializer.instance, error);
                    seen |= 16;
                    break;
                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);

        // seen goes to the constructor along with the values, so it can tell which elements were
        // present. For example, reading only day and key gives 12.
        return new AccountWire(seen, aud, bits, day, key, error);
    }
}
