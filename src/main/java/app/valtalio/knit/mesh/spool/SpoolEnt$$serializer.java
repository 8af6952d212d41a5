/*
 * Converts a TicketRequest to and from a four-element structure registered under the serial name
 * SpoolEnt. The elements are a string, a long and two byte arrays. A single INSTANCE and its
 * descriptor are created in the static block, and both directions address elements by the indices
 * fixed there. Deserialize gathers elements in input order, marks each one read in a bit mask, and
 * passes the mask and the values to the TicketRequest constructor. That constructor takes query
 * first, then type and mask, an order that differs from the element order.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.Synthesized;
import unnamed.TicketRequest;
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

@Synthesized
public final class SpoolEnt$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolEnt$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SpoolEnt$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Order follows the element indices: 0 is the string, 1 the long, and 2 and 3 the byte
        // arrays.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public TicketRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        byte[] signature = null;
        byte[] token = null;
        String type = null;
        // query stays 0 if element 1 never arrives, so only the mask separates a missing query
        // from a real 0.
        long query = 0L;
        boolean running = true;
        // bit n is set once element n has been read
        int mask = 0;
        while(running) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal; every other index goes to the switch.
            if(index == -1) {
                running = false;
            }
            else {
                switch(index) {
                    case 0: {
                        type = reader.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        query = reader.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        // Passing the current token gives the decoder the earlier value if this
                        // element repeats in the input.
                        token = reader.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, token);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        signature = reader.decodeSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, signature);
                        mask |= 8;
                        break;
                    }
                    default: {
                        // Indices beyond 3 are rejected with an exception instead of being
                        // ignored.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }

        reader.endStructure(descriptor);
        // Input with all four elements gives mask 1 | 2 | 4 | 8 = 15. Input with no signature
        // gives mask 7, and signature stays null.
        return new TicketRequest(query, type, mask, token, signature);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((TicketRequest)value));
    }

    /**
     * All four elements are required, so each is written on every call, in index order.
     */
    public void serialize(Encoder encoder, TicketRequest request) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeStringElement(serialDesc, 0, request.type);
        composite.encodeLongElement(serialDesc, 1, request.query);
        composite.encodeSerializableElement(serialDesc, 2, ByteArraySerializer.INSTANCE, request.token);
        composite.encodeSerializableElement(serialDesc, 3, ByteArraySerializer.INSTANCE, request.signature);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolEnt$$serializer serializer = new SpoolEnt$$serializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of addElement calls that follow. Each false flag marks
        // that element as required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolEnt", serializer, 4);
        builder.addElement("t", false);
        builder.addElement("q", false);
        builder.addElement("tk", false);
        builder.addElement("sig", false);
        descriptor = builder;
    }
}
