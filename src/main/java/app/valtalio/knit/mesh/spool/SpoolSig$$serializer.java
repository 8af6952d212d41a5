/*
 * Converts SpoolSig objects to and from any kotlinx.serialization format as a three-element
 * structure: a string "t" and two byte arrays, "scope" and "data". The static block builds one
 * shared descriptor and the singleton. Serialize and deserialize both work through that descriptor
 * by element index, so the indices 0 to 2 set in the static block, the childSerializers order and
 * the branches in both methods must agree. All three elements are registered as required.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolSig;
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
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SpoolSig$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolSig$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolSig$$serializer spoolSig$$serializer = new SpoolSig$$serializer();
        INSTANCE = spoolSig$$serializer;
        // The descriptor is registered with the singleton as its serializer and a fixed element
        // count of 3, so the addElement calls below must add exactly that many names, in index
        // order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolSig", spoolSig$$serializer, 3);
        generatedDescriptor.addElement("t", false);
        generatedDescriptor.addElement("scope", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value that is not a SpoolSig fails the cast
        // with ClassCastException.
        serialize(encoder, (SpoolSig) value);
    }

    private SpoolSig$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order follows the element indices: t, then scope, then data. The last two share
        // ByteArraySerializer.INSTANCE.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public final SpoolSig deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder, so this line acts as a null
        // check before any reading starts.
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        boolean reading = true;
        String t = null;
        byte[] scope = null;
        byte[] data = null;
        // bit set of the fields that were read
        int seen = 0;
        // Elements may arrive in whatever order the format yields them; each pass reads one index
        // until decodeElementIndex returns -1, the library's end-of-structure marker.
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                t = beginStructure.decodeStringElement(schemaNode, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current scope is passed as the previous value, so if index 1 appears twice
                // the decoder receives the earlier array instead of starting from null.
                scope = beginStructure.decodeSerializableElement(schemaNode, 1, ByteArraySerializer.INSTANCE, scope);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                data = beginStructure.decodeSerializableElement(schemaNode, 2, ByteArraySerializer.INSTANCE, data);
                seen |= 4;
            }
        }
        beginStructure.endStructure(schemaNode);
        // Fields never read stay null, and seen records which ones were read: reading only t and
        // data gives 1 | 4 = 5. That mask goes to the constructor as its first argument.
        return new SpoolSig(seen, t, scope, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolSig spoolSig) {
        encoder.getClass();
        spoolSig.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        CompositeEncoder elementEncoder = beginStructure;
        // Element t is filled from the algorithm field, scope from signature and data from
        // publicKey; all three are written every time with no skip check, in line with their
        // required registration.
        elementEncoder.encodeStringElement(schemaNode, 0, spoolSig.algorithm);
        ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
        elementEncoder.encodeSerializableElement(schemaNode, 1, bytesSerializer, spoolSig.signature);
        elementEncoder.encodeSerializableElement(schemaNode, 2, bytesSerializer, spoolSig.publicKey);
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
