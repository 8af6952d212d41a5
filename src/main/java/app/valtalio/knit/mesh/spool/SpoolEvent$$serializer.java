/*
 * Maps a SpoolEvent to and from a four-element structure named SpoolEvent, made of one string and
 * three byte arrays, all required. The static block creates the single INSTANCE and its
 * descriptor. The switch in deserialize, the encode calls in serialize and the childSerializers
 * array all use the same indices 0 to 3. Deserialize accepts elements in any order the decoder
 * supplies, notes each in a bit mask, and builds the event from the mask and the four values.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolEvent;
import unnamed.Synthesized;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Synthesized
public final class SpoolEvent$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolEvent$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SpoolEvent$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries are in index order: the string for element 0, then byte arrays for scope, blobId
        // and data.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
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
    public SpoolEvent deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        byte[] data = null;
        byte[] blobId = null;
        String type = null;
        byte[] scope = null;
        boolean running = true;
        // bit n is set once element n has been read
        int mask = 0;
        while(running) {
            // Elements arrive in the order the input holds them, and -1 ends the loop.
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    type = reader.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The current scope is handed back as the previous value, so a repeated
                    // element is decoded with the earlier array available.
                    scope = reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, scope);
                    mask |= 2;
                    break;
                }
                case 2: {
                    blobId = reader.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, blobId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    data = reader.decodeSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, data);
                    mask |= 8;
                    break;
                }
                default: {
                    // An index above 3 throws rather than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(descriptor);
        // Missing elements stay null with their bit clear. For example, type, scope and data
        // without blobId give mask 1 | 2 | 8 = 11.
        return new SpoolEvent(mask, type, scope, blobId, data);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((SpoolEvent)value));
    }

    /**
     * Writes the four elements in index order. None is optional, so none is skipped.
     */
    public void serialize(Encoder encoder, SpoolEvent event) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeStringElement(serialDesc, 0, event.type);
        composite.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, event.scope);
        composite.encodeSerializableElement(serialDesc, 2, ByteArraySerializer.INSTANCE, event.blobId);
        composite.encodeSerializableElement(serialDesc, 3, ByteArraySerializer.INSTANCE, event.data);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolEvent$$serializer serializer = new SpoolEvent$$serializer();
        INSTANCE = serializer;
        // The count 4 must match the four addElement calls. The order of those calls fixes the
        // indices used throughout this class.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolEvent", serializer, 4);
        builder.addElement("t", false);
        builder.addElement("scope", false);
        builder.addElement("blobId", false);
        builder.addElement("data", false);
        descriptor = builder;
    }
}
