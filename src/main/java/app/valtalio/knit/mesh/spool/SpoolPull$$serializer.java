package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.AttachListener;
import unnamed.ByteArraySerializers;
import unnamed.CachedIcons;
import unnamed.CompositeDecoder;
import unnamed.Decoder2;
import unnamed.ElementEncoder;
import unnamed.EventPayload;
import unnamed.GeneratedSerializable;
import unnamed.GeneratedSerializer;
import unnamed.LazyCreationResult;
import unnamed.LongSerializers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Preconditions;
import unnamed.Annotated;
import unnamed.SpoolPull;
import unnamed.StringSerializers;
import unnamed.ValueEncoder;

/**
 * Serializer for SpoolPull with four required elements. Encode and decode use the index order
 * fixed by the descriptor below.
 */
@GeneratedSerializable
public final class SpoolPull$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolPull$$serializer INSTANCE;
    private static final Annotated descriptor;

    static {
        SpoolPull$$serializer spoolPull$$serializer = new SpoolPull$$serializer();
        INSTANCE = spoolPull$$serializer;
        // This order defines indices 0 to 3 for every encode and decode call. Reordering these
        // lines without changing those indices would swap fields on the wire.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolPull", spoolPull$$serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("t", false);
        pluginGeneratedSerialDescriptor.addElement("q", false);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("blobIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SpoolPull$$serializer() {
    }

    /**
     * Bridge for the untyped interface. Any value that is not a SpoolPull fails the cast with
     * ClassCastException.
     */
    @Override
    public void serialize(ValueEncoder valueEncoder, Object obj) {
        serialize(valueEncoder, (SpoolPull) obj);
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
        LazyCreationResult[] lazyCreationResultArr;
        lazyCreationResultArr = SpoolPull.lazySerializers;
        // Entries must follow the descriptor order. The list serializer comes from slot 3 of
        // SpoolPull.lazySerializers, which matches its element index.
        return new EventPayload[]{StringSerializers.stringSerializer, LongSerializers.longSerializer, ByteArraySerializers.byteArraySerializer, (EventPayload) lazyCreationResultArr[3].getValue()};
    }

    @Override
    public final SpoolPull deserialize(Decoder2 decoder) {
        int i;
        LazyCreationResult[] lazyCreationResultArr;
        Annotated descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        lazyCreationResultArr = SpoolPull.lazySerializers;
        Object obj2 = null;
        Object obj3 = null;
        String str = null;
        // bit mask of the elements that were read
        int i2 = 0;
        long j = 0;
        boolean z = true;
        // Elements may arrive in any order. A repeated index overwrites the earlier value, and its
        // bit stays set.
        while (z) {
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
                obj3 = beginStructure.decodeSerializableElement(descriptor2, 2, ByteArraySerializers.byteArraySerializer, obj3);
                i = i2 | 4;
                i2 = i;
            } else if (decodeElementIndex != 3) {
                // Any index other than -1 or 0 to 3 goes to throwCodeError, and no SpoolPull is
                // built from this input.
                Preconditions.throwCodeError(decodeElementIndex);
                return null;
            } else {
                obj2 = beginStructure.decodeSerializableElement(descriptor2, 3, (EventPayload) lazyCreationResultArr[3].getValue(), obj2);
                i = i2 | 8;
                i2 = i;
            }
        }
        beginStructure.endStructure(descriptor2);
        // With all four elements read, the mask is 1|2|4|8 = 15. A missing q stays 0, and a
        // missing t, scope or blobIds stays null.
        return new SpoolPull(i2, str, j, (byte[]) obj3, (List) obj2);
    }

    public final void serialize(ValueEncoder encoder, SpoolPull value) {
        Annotated descriptor2 = descriptor;
        AttachListener beginStructure = encoder.beginStructure(descriptor2);
        LazyCreationResult[] lazyCreationResultArr = SpoolPull.lazySerializers;
        String t = value.t;
        ElementEncoder elementEncoder = (ElementEncoder) beginStructure;
        elementEncoder.encodeStringElement(descriptor2, 0, t);
        elementEncoder.encodeLongElement(descriptor2, 1, value.q);
        elementEncoder.encodeSerializableElement(descriptor2, 2, ByteArraySerializers.byteArraySerializer, value.scope);
        elementEncoder.encodeSerializableElement(descriptor2, 3, (EventPayload) lazyCreationResultArr[3].getValue(), value.blobIds);
        // Closes the structure begun above. It must come after the last element is written.
        beginStructure.onAttach(descriptor2);
    }
}
