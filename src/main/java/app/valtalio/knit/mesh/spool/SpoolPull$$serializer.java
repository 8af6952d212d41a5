/*
 * Converts SpoolPull values to and from any kotlinx.serialization format through one shared
 * instance. Its descriptor declares four required elements: the string t, the long q, the byte
 * array scope and the list blobIds. serialize writes all four in index order. deserialize accepts
 * them in whatever order the decoder reports them, then passes the collected values and a bit mask
 * of the indices seen to the SpoolPull constructor. The blobIds serializer is not built here;
 * childSerializers, serialize and deserialize all fetch it from slot 3 of the shared
 * SpoolPull.lazySerializers array.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.GeneratedSerializable;
import unnamed.SpoolPull;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
public final class SpoolPull$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes this instance as its owner.
     */
    public static final SpoolPull$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolPull$$serializer spoolPull$$serializer = new SpoolPull$$serializer();
        INSTANCE = spoolPull$$serializer;
        // The count of 4 matches the addElement calls below. Indices follow call order, so "t" is
        // 0 and "blobIds" is 3, and the false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolPull", spoolPull$$serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("t", false);
        pluginGeneratedSerialDescriptor.addElement("q", false);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("blobIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SpoolPull$$serializer() {
    }

    @Override
    public void serialize(Encoder valueEncoder, Object obj) {
        serialize(valueEncoder, (SpoolPull) obj);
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
        Lazy[] lazyCreationResultArr;
        lazyCreationResultArr = SpoolPull.lazySerializers;
        // Entries follow descriptor index order. Slot 3 comes through Kotlin Lazy, so its
        // serializer is created on first access and reused after that.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, (KSerializer) lazyCreationResultArr[3].getValue()};
    }

    @Override
    public final SpoolPull deserialize(Decoder decoder) {
        int i;
        Lazy[] lazyCreationResultArr;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        lazyCreationResultArr = SpoolPull.lazySerializers;
        Object obj2 = null;
        Object obj3 = null;
        String str = null;
        // bit mask of the elements that were read
        int i2 = 0;
        long j = 0;
        boolean z = true;
        while (z) {
            // An index of -1 means the decoder has no more elements. Any index outside 0..3 throws
            // UnknownFieldException, so this serializer rejects unknown keys instead of skipping
            // them.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                j = beginStructure.decodeLongElement(descriptor2, 1);
                i = i2 | 2;
                i2 = i;
            } else if (decodeElementIndex == 2) {
                // The value decoded so far is passed back in, so a repeated element gives the
                // decoder the earlier array as its previous value.
                obj3 = beginStructure.decodeSerializableElement(descriptor2, 2, ByteArraySerializer.INSTANCE, obj3);
                i = i2 | 4;
                i2 = i;
            } else if (decodeElementIndex != 3) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj2 = beginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyCreationResultArr[3].getValue(), obj2);
                i = i2 | 8;
                i2 = i;
            }
        }
        beginStructure.endStructure(descriptor2);
        // An element that was never read arrives as null, or 0 for q, with its bit clear in the
        // mask.
        return new SpoolPull(i2, str, j, (byte[]) obj3, (List) obj2);
    }

    public final void serialize(Encoder encoder, SpoolPull value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyCreationResultArr = SpoolPull.lazySerializers;
        String t = value.t;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeStringElement(descriptor2, 0, t);
        elementEncoder.encodeLongElement(descriptor2, 1, value.q);
        elementEncoder.encodeSerializableElement(descriptor2, 2, ByteArraySerializer.INSTANCE, value.scope);
        // blobIds uses the same lazy slot 3 as decoding, so both directions share one list
        // serializer.
        elementEncoder.encodeSerializableElement(descriptor2, 3, (KSerializer) lazyCreationResultArr[3].getValue(), value.blobIds);
        beginStructure.endStructure(descriptor2);
    }
}
