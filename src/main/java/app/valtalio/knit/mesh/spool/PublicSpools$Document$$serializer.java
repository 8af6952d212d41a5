package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.EmptyList;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer2;
import unnamed.LazyValue2;
import unnamed.Log2;
import unnamed.PublicSpoolsDocument;
import unnamed.SchemaNode;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for PublicSpoolsDocument, with a required int "v" and an optional list "spools".
 */
@SynthesizedDeclaration
public final class PublicSpools$Document$$serializer implements GeneratedSerializer {
    public static final PublicSpools$Document$$serializer INSTANCE = new PublicSpools$Document$$serializer();
    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.PublicSpools.Document", INSTANCE, 2);
        generatedDescriptor.addElement("v", false);
        // Because spools is optional, it may be absent on read and is left out on write when
        // empty.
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
    public final KSerializer2[] childSerializers() {
        // Slot 1 of lazySerializers holds the list serializer. serialize and deserialize use the
        // same slot, so all three stay in agreement.
        LazyValue2[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        return new KSerializer2[]{IntSerializer.instance, (KSerializer2) lazySerializers[1].getValue()};
    }

    public final void serialize(Encoder encoder, PublicSpoolsDocument document) {
        encoder.getClass();
        document.getClass();
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue2[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        int v = document.v;
        List spools = document.spools;
        Equality elementEncoder = (Equality) composite;
        // This overload takes the index first and the descriptor last.
        elementEncoder.encodeIntElement( 0,v, desc);
        // The spool list is only written when it differs from its empty default.
        if (elementEncoder.shouldEncodeElementDefault(desc) || !Equality.contentEquals(spools, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(desc, 1, (KSerializer2) lazySerializers[1].getValue(), spools);
        }
        composite.endStructure(desc);
    }

    @Override
    public final PublicSpoolsDocument deserialize(Decoder decoder) {
        // spools stays null when the element is absent, and bit 2 of seen stays clear. For
        // example, a document holding only v gives seen 1.
        List spools = null;
        decoder.getClass();
        SchemaNode desc = descriptor;

        FieldReader reader = decoder.beginStructure(desc);
        LazyValue2[] lazySerializers = PublicSpoolsDocument.lazySerializers;
        boolean reading = true;

        int seen=0,v=0;
        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    v=reader.readInt(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    spools = (List) reader.readObjectField(desc,1, (KSerializer2) lazySerializers[1].getValue(), spools );
                    seen |= 2;
                    break;
                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);

        // The constructor takes spools, seen, v, which is not element order.
        return new PublicSpoolsDocument(spools, seen, v);
    }
}
