package app.valtalio.knit.mesh.spool;

import unnamed.AttachListener;
import unnamed.CachedIcons;
import unnamed.CompositeDecoder;
import unnamed.Decoder2;
import unnamed.ElementEncoder;
import unnamed.EventPayload;
import unnamed.GeneratedSerializable;
import unnamed.GeneratedSerializer;
import unnamed.Preconditions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SpoolRecordHead;
import unnamed.StringSerializers;
import unnamed.Annotated;
import unnamed.ValueEncoder;

/**
 * Serializer for SpoolRecordHead. Its only element is the required string t at index 0.
 */
@GeneratedSerializable
public final class SpoolRecordHead$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolRecordHead$$serializer INSTANCE;
    private static final Annotated descriptor;

    static {
        SpoolRecordHead$$serializer spoolRecordHead$$serializer = new SpoolRecordHead$$serializer();
        INSTANCE = spoolRecordHead$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolRecordHead", spoolRecordHead$$serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("t", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SpoolRecordHead$$serializer() {
    }

    @Override
    public void serialize(ValueEncoder valueEncoder, Object obj) {
        // Bridge for the untyped interface. Any value that is not a SpoolRecordHead fails the cast
        // with ClassCastException.
        serialize(valueEncoder, (SpoolRecordHead) obj);
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }

    @Override
    public EventPayload[] typeParametersSerializers() {
        return CachedIcons.EMPTY_SERIALIZERS;
    }

    @Override
    public final EventPayload[] childSerializers() {
        // One entry, matching the single descriptor element.
        return new EventPayload[]{StringSerializers.stringSerializer};
    }

    @Override
    public final SpoolRecordHead deserialize(Decoder2 decoder) {
        int i;
        Annotated descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        // bit mask of the elements that were read
        int i2 = 0;
        boolean z = true;
        // The loop runs until index -1. A repeated t overwrites the earlier one.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 or -1 goes to throwCodeError, and nothing is built.
                Preconditions.throwCodeError(decodeElementIndex);
                return null;
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = i2 | 1;
                i2 = i;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is 1 when t was read. It is 0 when the input ended without t, and then str is
        // still null.
        return new SpoolRecordHead(i2, str);
    }

    public final void serialize(ValueEncoder encoder, SpoolRecordHead value) {
        Annotated descriptor2 = descriptor;
        AttachListener beginStructure = encoder.beginStructure(descriptor2);
        String t = value.t;
        ((ElementEncoder) beginStructure).encodeStringElement(descriptor2, 0, t);
        // Closes the structure after the one element is written.
        beginStructure.onAttach(descriptor2);
    }
}
