package app.valtalio.knit.mesh.lora;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.KeyProtoSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.ServeWindow;
import unnamed.el1;
import unnamed.fm4;
import unnamed.kc6;

@el1
public final class ServeWindow$$serializer implements GeneratedSerializer {

    public static final int $stable = 0;

    public static final ServeWindow$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ServeWindow$$serializer serializer = new ServeWindow$$serializer();
        INSTANCE = serializer;
        // There are three required elements: index 0 is publisher (long), 1 is startWall (long)
        // and 2 is spent (int).
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.ServeWindow", serializer, 3);
        serialDescriptor.addElement("publisher", false);
        serialDescriptor.addElement("startWall", false);
        serialDescriptor.addElement("spent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longs = LongSerializer.INSTANCE;
        // The int serializer at index 2 must match decodeIntElement in deserialize and M in
        // serialize.
        return new KSerializer[] {longs, longs, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ServeWindow deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean done = false;
        long publisher = 0L;
        long startWall = 0L;
        int spent = 0;
        // Bits 1, 2 and 4 mark publisher, startWall and spent; a complete record gives 7, and one
        // missing spent gives 3.
        int seenMask = 0;

        while (!done) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    publisher = composite.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    startWall = composite.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    spent = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                default:
                    KeyProtoSerializer.throwCodeError(index);
                    // An index outside 0 to 2 and other than -1 goes to the error path and yields
                    // no object.
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The constructor takes (publisher, startWall, seenMask, spent), which is not the element
        // order.
        return new ServeWindow(publisher, startWall, seenMask, spent);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ServeWindow) value);
    }

    public final void serialize(Encoder encoder, ServeWindow value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // One local holds both long fields in turn, so each write must happen before the next
        // reassignment.
        long wall = value.publisher;
        fm4 codec = (fm4) composite;
        codec.N(descriptor, 0, wall);
        wall = value.startWall;
        codec.N(descriptor, 1, wall);
        // M takes the index first and the descriptor last, unlike N and P.
        codec.M(2, value.spent, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kc6.G;
    }

    private ServeWindow$$serializer() {
    }
}
