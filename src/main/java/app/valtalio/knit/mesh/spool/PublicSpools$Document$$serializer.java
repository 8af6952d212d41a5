/*
 * Serializes a PublicSpoolsDocument as an int v followed by a spools list, whose serializer comes
 * from the document's lazySerializers array. v is always written and is non-optional in the
 * descriptor. spools is optional and is written only when it is not equal to the empty list,
 * unless the encoder asks for defaults. deserialize reads both elements in any order, records
 * their presence in a two-bit mask and hands spools, the mask and v to the document's constructor.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.EmptyList;
import unnamed.PublicSpoolsDocument;
import unnamed.SynthesizedDeclaration;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SynthesizedDeclaration
public final class PublicSpools$Document$$serializer implements GeneratedSerializer {
    public static final PublicSpools$Document$$serializer INSTANCE = new PublicSpools$Document$$serializer();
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
        // v is added as required and spools as optional, matching the two bits built up in
        // deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.PublicSpools.Document", INSTANCE, 2);
        generatedDescriptor.addElement("v", false);
        generatedDescriptor.addElement("spools", true);
        descriptor = generatedDescriptor;
    }

    private PublicSpools$Document$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PublicSpoolsDocument) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of lazySerializers holds the serializer used for spools at element index 1, and
        // getValue creates it on first use. Slot 0 is not read, because v uses IntSerializer
        // directly.
        Lazy[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    public final void serialize(Encoder encoder, PublicSpoolsDocument document) {
        encoder.getClass();
        document.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        int v = document.v;
        List spools = document.spools;
        CompositeEncoder elementEncoder = composite;
        // v is written without any default check, so every encoded document carries it.
        elementEncoder.encodeIntElement(desc, 0, v);
        // The spool list is only written when it differs from its empty default.
        if (elementEncoder.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(spools, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), spools);
        }
        composite.endStructure(desc);
    }

    @Override
    public final PublicSpoolsDocument deserialize(Decoder decoder) {
        // spools stays null when the element is absent, and bit 2 of seen records whether it was
        // read.
        List spools = null;
        decoder.getClass();
        SerialDescriptor desc = descriptor;

        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        boolean reading = true;

        int seen=0,v=0;
        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    v=reader.decodeIntElement(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous spools is passed as the old value, and the serializer comes
                    // from the same lazySerializers slot that serialize uses.
                    spools = reader.decodeSerializableElement(desc,1, (KSerializer) lazySerializers[1].getValue(), spools );
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);

        // Argument order here is spools, seen, v, which is not index order.
        return new PublicSpoolsDocument(spools, seen, v);
    }
}
