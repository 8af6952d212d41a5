/*
 * Converts SpoolPush values to and from kotlinx.serialization formats through one shared instance.
 * Its descriptor declares six elements: the required string t, the long q, three byte arrays
 * (scope, blobId and data), and an optional nullable PowStamp named pow, which
 * PowStamp$$serializer handles. deserialize loops over the element indices the decoder reports,
 * stores each value and sets its bit in a mask. It then passes the mask and the values to the
 * SpoolPush constructor. serialize always writes the five required elements in order and writes
 * pow only under the condition noted below.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.GeneratedSerializable;
import unnamed.PowStamp;
import unnamed.SpoolPush;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@GeneratedSerializable
public final class SpoolPush$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolPush$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolPush$$serializer spoolPush$$serializer = new SpoolPush$$serializer();
        INSTANCE = spoolPush$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolPush", spoolPush$$serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("t", false);
        pluginGeneratedSerialDescriptor.addElement("q", false);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("blobId", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        // The true flag marks pow as optional, so a format may leave it out; decoding then leaves
        // bit 32 clear and pow null.
        pluginGeneratedSerialDescriptor.addElement("pow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SpoolPush$$serializer() {
    }

    @Override
    public void serialize(Encoder valueEncoder, Object obj) {
        serialize(valueEncoder, (SpoolPush) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // pow is wrapped as nullable because its value may be null. The three byte array slots
        // share one serializer instance.
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(PowStamp$$serializer.INSTANCE);
        ByteArraySerializer byteArraySerializers = ByteArraySerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, byteArraySerializers, byteArraySerializers, byteArraySerializers, makeNullable};
    }

    @Override
    public final SpoolPush deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        String str = null;
        boolean z = true;
        // bit mask of the elements that were read
        int i = 0;
        long j = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Case -1 ends the loop and an unknown index throws UnknownFieldException. The input
            // order of elements does not matter, because each case writes only its own variable.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    j = beginStructure.decodeLongElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = beginStructure.decodeSerializableElement(descriptor2, 2, ByteArraySerializer.INSTANCE, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = beginStructure.decodeSerializableElement(descriptor2, 3, ByteArraySerializer.INSTANCE, obj3);
                    i |= 8;
                    break;
                case 4:
                    obj4 = beginStructure.decodeSerializableElement(descriptor2, 4, ByteArraySerializer.INSTANCE, obj4);
                    i |= 16;
                    break;
                case 5:
                    // pow is read through the nullable path, so an explicit null in the input
                    // still sets bit 32 while obj stays null.
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 5, PowStamp$$serializer.INSTANCE, obj);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The locals go in descriptor order: obj2 is scope, obj3 is blobId, obj4 is data and obj
        // is pow.
        return new SpoolPush(i, str, j, (byte[]) obj2, (byte[]) obj3, (byte[]) obj4, (PowStamp) obj);
    }

    public final void serialize(Encoder encoder, SpoolPush value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        String t = value.t;
        PowStamp pow = value.pow;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeStringElement(descriptor2, 0, t);
        elementEncoder.encodeLongElement(descriptor2, 1, value.q);
        ByteArraySerializer byteArraySerializers = ByteArraySerializer.INSTANCE;
        elementEncoder.encodeSerializableElement(descriptor2, 2, byteArraySerializers, value.scope);
        elementEncoder.encodeSerializableElement(descriptor2, 3, byteArraySerializers, value.blobId);
        elementEncoder.encodeSerializableElement(descriptor2, 4, byteArraySerializers, value.data);
        // the optional stamp is written only when present or when defaults are encoded
        if (elementEncoder.shouldEncodeElementDefault(descriptor2, 5) || pow != null) {
            // With a format that skips defaults, a null pow produces no element at all, and
            // decoding that output leaves bit 32 clear.
            elementEncoder.encodeNullableSerializableElement(descriptor2, 5, PowStamp$$serializer.INSTANCE, pow);
        }
        // This closes the structure opened at the start of the method, after every element write.
        beginStructure.endStructure(descriptor2);
    }
}
