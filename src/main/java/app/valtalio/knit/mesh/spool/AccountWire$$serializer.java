/*
 * Converts AccountWire values to and from kotlinx.serialization formats as a structure of five
 * nullable, optional elements: aud string, bits int, day long, key string and error string.
 * serialize reads the fields and writes each one only when it is non-null or the encoder asks for
 * defaults, so a value with every field null can encode as an empty structure. deserialize accepts
 * the elements in any order and tracks which ones appeared in a five-bit mask. It passes that mask
 * with the values to AccountWire's constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.AccountWire;
import unnamed.SynthesizedDeclaration;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SynthesizedDeclaration
public final class AccountWire$$serializer implements GeneratedSerializer {
    public static final AccountWire$$serializer INSTANCE = new AccountWire$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return descriptor;
    }

    static {
        // The order of the addElement calls fixes each element's index: aud 0, bits 1, day 2, key
        // 3, error 4. childSerializers, serialize and deserialize all rely on these same indices,
        // and all five elements are optional (true).
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.AccountWire", INSTANCE, 5);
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
    public final KSerializer[] childSerializers() {
        // Every element serializer is wrapped with getNullable because each field may be null.
        // Array position i must match descriptor element i.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer x = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer y = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer z= BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);

        return new KSerializer[]{x, y, z, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }


    public final void serialize(Encoder encoder, AccountWire accountWire) {
        encoder.getClass();
        accountWire.getClass();
        String error = accountWire.error;
        String key = accountWire.key;
        Long day = accountWire.day;
        Integer bits = accountWire.bits;
        String aud = accountWire.aud;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // shouldEncodeElementDefault lets the format force output; otherwise a null aud is
        // omitted. The same rule repeats for the other four elements.
        if (composite.shouldEncodeElementDefault(desc, 0) || aud != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, aud);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || bits != null) {
            composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, bits);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || day != null) {
            composite.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, day);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || key != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, key);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || error != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, error);
        }
        composite.endStructure(desc);
    }

    @Override
    public final AccountWire deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean reading = true;
        String aud = null;
        Integer bits = null;
        Long day = null;
        String key = null;
        String error = null;
        // seen gets bit 1, 2, 4, 8 or 16 for elements 0 to 4. For example, input with only bits
        // and key yields 2 | 8 = 10.
        int seen = 0;
        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    // The nullable decode accepts an explicit null on the wire. Passing the old
                    // aud lets a repeated element be combined with the earlier value.
                    aud = reader.decodeNullableSerializableElement(desc,0,StringSerializer.INSTANCE, aud);
                    seen |= 1;
                    break;
                case 1:
                    bits = reader.decodeNullableSerializableElement(desc,1,IntSerializer.INSTANCE, bits);
                    seen |= 2;
                    break;
                case 2:
                    day = reader.decodeNullableSerializableElement(desc,2,LongSerializer.INSTANCE, day);
                    seen |= 4;
                    break;
                case 3:
                    key = reader.decodeNullableSerializableElement(desc,3,StringSerializer.INSTANCE, key);
                    seen |= 8;
                    break;
                case 4:
                    error = reader.decodeNullableSerializableElement(desc,4,StringSerializer.INSTANCE, error);
                    seen |= 16;
                    break;
                // Any index outside 0 to 4 aborts decoding.
                default:
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);

        // The mask tells an element that was never read from one read as null, since both cases
        // leave the local variable null.
        return new AccountWire(seen, aud, bits, day, key, error);
    }
}
