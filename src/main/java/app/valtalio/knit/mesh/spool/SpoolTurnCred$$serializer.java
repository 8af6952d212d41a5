/*
 * Converts SpoolTurnCred objects to and from a kotlinx.serialization structure of six required
 * elements: strings t, user and pass, longs q and exp, and a list urls. The list serializer comes
 * from SpoolTurnCred.lazies[2], a Lazy shared by childSerializers, deserialize and serialize, so
 * all three agree on how urls is encoded. Serialize writes every element in index order with no
 * skip logic. Deserialize accepts the elements in any order and records each one in a six-bit seen
 * mask before calling the constructor.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.SpoolTurnCred;
import unnamed.t03;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SpoolTurnCred$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolTurnCred$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolTurnCred$$serializer spoolTurnCred$$serializer = new SpoolTurnCred$$serializer();
        INSTANCE = spoolTurnCred$$serializer;
        // All six elements are registered with the optional flag set to false.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolTurnCred", spoolTurnCred$$serializer, 6);
        generatedDescriptor.addElement("t", false);
        generatedDescriptor.addElement("q", false);
        generatedDescriptor.addElement("urls", false);
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("pass", false);
        generatedDescriptor.addElement("exp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolTurnCred) value);
    }

    private SpoolTurnCred$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 to 5 line up with t, q, urls, user, pass and exp; only urls needs the Lazy
        // slot, and the rest use the singleton serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) SpoolTurnCred.lazies[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SpoolTurnCred deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        // The Lazy array is fetched once per call, and its slot 2 is resolved only if urls is
        // present.
        Lazy[] lazies = SpoolTurnCred.lazies;
        String t = null;
        List urls = null;
        boolean reading = true;
        // The primitive longs start at 0 and the strings and the list at null, so only the seen
        // mask can tell a missing element from a real zero.
        long q = 0;
        // bit set of the fields that were read
        int seen = 0;
        String user = null;
        String pass = null;
        long exp = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    t = beginStructure.decodeStringElement(schemaNode, 0);
                    seen |= 1;
                    break;
                case 1:
                    q = beginStructure.decodeLongElement(schemaNode, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current urls list is passed as the previous value, so a repeated urls
                    // element is decoded with the earlier list in hand.
                    urls = beginStructure.decodeSerializableElement(schemaNode, 2, (KSerializer) lazies[2].getValue(), urls);
                    seen |= 4;
                    break;
                case 3:
                    user = beginStructure.decodeStringElement(schemaNode, 3);
                    seen |= 8;
                    break;
                case 4:
                    pass = beginStructure.decodeStringElement(schemaNode, 4);
                    seen |= 16;
                    break;
                case 5:
                    exp = beginStructure.decodeLongElement(schemaNode, 5);
                    seen |= 32;
                    // The bits run 1, 2, 4, 8, 16 and 32 for indices 0 to 5, so a complete record
                    // gives seen 63 and a record missing only pass gives 47.
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(schemaNode);
        // Constructor arguments follow element index order after the mask.
        return new SpoolTurnCred(seen, t, q, urls, user, pass, exp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolTurnCred spoolTurnCred) {
        encoder.getClass();
        spoolTurnCred.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        Lazy[] lazies = SpoolTurnCred.lazies;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeStringElement(schemaNode, 0, spoolTurnCred.t);
        elementEncoder.encodeLongElement(schemaNode, 1, spoolTurnCred.q);
        // urls is encoded with the same Lazy-held serializer that deserialize uses, so a change to
        // the list type affects both directions equally.
        elementEncoder.encodeSerializableElement(schemaNode, 2, (KSerializer) lazies[2].getValue(), spoolTurnCred.urls);
        elementEncoder.encodeStringElement(schemaNode, 3, spoolTurnCred.user);
        elementEncoder.encodeStringElement(schemaNode, 4, spoolTurnCred.pass);
        elementEncoder.encodeLongElement(schemaNode, 5, spoolTurnCred.exp);
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
