/*
 * Writes and reads a ContactCardSigned as a two-element structure named …ContactCard.Signed,
 * holding body and sig, both as byte arrays. The body travels as opaque bytes, so this serializer
 * never calls the Body serializer; whatever produced those bytes decides their layout. Indices 0
 * and 1 are shared by the descriptor, childSerializers, serialize and deserialize.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.ContactCardSigned;
import unnamed.SerialAnnotation;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.WireTag;

@t03
public final class ContactCard$Signed$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final ContactCard$Signed$$serializer INSTANCE = new ContactCard$Signed$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.ContactCard.Signed", INSTANCE, 2);
        // Both elements are required, and each pushAnnotation attaches WireTag to the element just
        // added, so body and sig each carry the tag.
        generatedDescriptor.addElement("body", false);
        generatedDescriptor.pushAnnotation(new WireTag((byte) 2));
        generatedDescriptor.addElement("sig", false);
        generatedDescriptor.pushAnnotation(new WireTag((byte) 2));
        descriptor = generatedDescriptor;
    }

    private ContactCard$Signed$$serializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One ByteArraySerializer per element, in descriptor order.
        return new KSerializer[]{ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ContactCardSigned) value);
    }

    public final void serialize(Encoder encoder, ContactCardSigned value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = ContactCard$Signed$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
        byte[] body = value.body;
        CompositeEncoder writer = output;
        // body is written first and sig second on every call; neither is optional, so even an
        // empty sig array is still written.
        writer.encodeSerializableElement(descriptor, 0, bytesSerializer, body);
        writer.encodeSerializableElement(descriptor, 1, bytesSerializer, value.sig);
        output.endStructure(descriptor);
    }

    @Override
    public final ContactCardSigned deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ContactCard$Signed$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        byte[] body = null;
        byte[] sig = null;
        boolean loop = true;
        // Bit 1 marks body and bit 2 marks sig. A complete input ends with seen0 equal to 3, while
        // a missing sig leaves it at 1.
        int seen0 = 0;
        while (loop) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Passing the earlier array gives a repeated element the previous value to
                    // decode against.
                    body = input.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, body);
                    seen0 |= 1;
                    break;
                case 1:
                    sig = input.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, sig);
                    seen0 |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // A missing element stays null here; the mask goes to ContactCardSigned along with the two
        // arrays.
        return new ContactCardSigned(seen0, body, sig);
    }
}
