/*
 * Converts RecordHead values to and from kotlinx.serialization formats through one shared instance
 * with a one-element descriptor. serialize writes the value's label field as element 0, which the
 * descriptor names "t". deserialize reads that element back and passes the string and a mask of
 * the elements seen to the RecordHead constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.GeneratedSerializable;
import unnamed.RecordHead;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for RecordHead. Its only element is the required string t at index 0.
 */
@GeneratedSerializable
public final class SpoolRecordHead$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolRecordHead$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolRecordHead$$serializer spoolRecordHead$$serializer = new SpoolRecordHead$$serializer();
        INSTANCE = spoolRecordHead$$serializer;
        // The element count of 1 matches the single addElement call, and "t" receives index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolRecordHead", spoolRecordHead$$serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("t", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SpoolRecordHead$$serializer() {
    }

    @Override
    public void serialize(Encoder valueEncoder, Object obj) {
        // Bridge for the untyped interface. Any value that is not a RecordHead fails the cast
        // with ClassCastException.
        serialize(valueEncoder, (RecordHead) obj);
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
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final RecordHead deserialize(Decoder decoder) {
        int i;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        // bit mask of the elements that were read
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop. Any index other than 0 throws UnknownFieldException, so this
            // serializer never skips an unknown field.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A repeated t overwrites the earlier string, and the mask stays at 1.
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = i2 | 1;
                i2 = i;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new RecordHead(i2, str);
    }

    public final void serialize(Encoder encoder, RecordHead value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The Java field label is written under the serial name "t", so formats that record names
        // show "t" and not "label".
        String t = value.label;
        beginStructure.encodeStringElement(descriptor2, 0, t);
        // Ending the structure after the single element completes the output for this value.
        beginStructure.endStructure(descriptor2);
    }
}
