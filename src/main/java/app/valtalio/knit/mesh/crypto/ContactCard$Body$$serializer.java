/*
 * Writes and reads a ContactCardBody as a six-element structure named …ContactCard.Body, in the
 * order v, id, pk, name, sp, iat. The static descriptor, childSerializers and both loops share the
 * indices 0 to 5, so adding or reordering an element means changing all of them together. Element
 * 4 takes its serializer from the lazily built slot 4 of ContactCardBody.childSerializers, so both
 * directions use the same serializer for it.
 */
package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.ContactCardBody;
import unnamed.SerialAnnotation;
import unnamed.t03;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.WireTag;

@t03
public final class ContactCard$Body$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final ContactCard$Body$$serializer INSTANCE = new ContactCard$Body$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.ContactCard.Body", INSTANCE, 6);
        // false marks v, id and pk as required elements; true further down makes name, sp and iat
        // optional.
        generatedDescriptor.addElement("v", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("pk", false);
        // pushAnnotation attaches WireTag to the element added just before it, so only pk carries
        // this tag.
        generatedDescriptor.pushAnnotation(new WireTag((byte) 2));
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("sp", true);
        generatedDescriptor.addElement("iat", true);
        descriptor = generatedDescriptor;
    }

    private ContactCard$Body$$serializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ContactCardBody.childSerializers;
        // Positions match the descriptor indices; name and sp are wrapped as nullable so a null
        // value can be written and read back.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ContactCardBody) value);
    }

    public final void serialize(Encoder encoder, ContactCardBody value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = ContactCard$Body$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ContactCardBody.childSerializers;
        // Fields map to elements as version to v, label to id, payload to pk, alias to name,
        // entries to sp and timestamp to iat.
        int v = value.version;
        long iat = value.timestamp;
        List sp = value.entries;
        String name = value.alias;
        CompositeEncoder writer = output;
        // The three required elements are written on every call, before any of the optional ones.
        writer.encodeIntElement(descriptor, 0, v);
        writer.encodeStringElement(descriptor, 1, value.label);
        writer.encodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, value.payload);
        // Optional fields are written only when non-default or when the format asks for defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 3) || name != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 4) || sp != null) {
            writer.encodeNullableSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), sp);
        }
        // For iat the default is 0. A body with timestamp 0 skips element 5 unless the format asks
        // for defaults, while timestamp 42 is always written.
        if (writer.shouldEncodeElementDefault(descriptor, 5) || iat != 0L) {
            writer.encodeLongElement(descriptor, 5, iat);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final ContactCardBody deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ContactCard$Body$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ContactCardBody.childSerializers;
        // seen0 is a bitmask with bit i set once element i is read; for example, reading only v,
        // id and pk gives 1 | 2 | 4 = 7.
        int seen0 = 0;
        int v = 0;
        String id = null;
        byte[] pk = null;
        String name = null;
        List sp = null;
        long iat = 0L;
        boolean loop = true;
        while (loop) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; elements may arrive in any order.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    v = input.decodeIntElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    id = input.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    // The current value is passed back, so a repeated element is decoded with the
                    // earlier one as its old value.
                    pk = input.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, pk);
                    seen0 |= 4;
                    break;
                case 3:
                    name = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                    seen0 |= 8;
                    break;
                case 4:
                    sp = input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), sp);
                    seen0 |= 16;
                    break;
                case 5:
                    iat = input.decodeLongElement(descriptor, 5);
                    seen0 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Elements never seen keep their starting values (null or 0), and the mask tells
        // ContactCardBody which ones were present.
        return new ContactCardBody(seen0, v, id, pk, name, sp, iat);
    }
}
