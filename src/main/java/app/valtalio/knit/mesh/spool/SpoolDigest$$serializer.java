/*
 * Reads and writes a CacheRequest as a six-element structure under the serial name SpoolDigest.
 * The six elements are a string, two byte arrays, an int, a boolean and a nested ScopeBounds. The
 * static block builds the descriptor once and publishes the single INSTANCE. getDescriptor,
 * childSerializers, serialize and deserialize all work from that descriptor, so its element
 * indices 0 to 5 must stay in step with the case labels, the encode calls and the child serializer
 * array. Decoding takes elements in whatever order the decoder reports them, records each one in a
 * bit mask, and hands the mask and the values to the CacheRequest constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.CacheRequest;
import unnamed.ScopeBounds;
import unnamed.Synthesized;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Synthesized
public final class SpoolDigest$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolDigest$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SpoolDigest$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow element-index order, so position 5 is the nested ScopeBounds serializer.
        // Reordering this array without reordering the descriptor would pair elements with the
        // wrong serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, ScopeBounds$$serializer.INSTANCE};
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
    public CacheRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        ScopeBounds bounds = null;
        byte[] scope = null;
        byte[] digest = null;
        int count = 0;
        // While this is nonzero the loop keeps going; it becomes 0 only when the decoder reports
        // the end of the structure.
        int running = 1;
        boolean full = false;
        String type = null;
        // bit n is set once element n has been read
        int mask = 0;
        while(running != 0) {
            // The decoder returns element indices in the order it finds them in the input, which
            // need not be 0 to 5 in sequence. It returns -1 when no elements are left.
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    type = reader.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    // The array read so far is passed back in, so if the same element appears
                    // twice the decoder is given the earlier value.
                    scope = reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, scope);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    digest = reader.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, digest);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    count = reader.decodeIntElement(descriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    full = reader.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    bounds = reader.decodeSerializableElement(descriptor, 5, ScopeBounds$$serializer.INSTANCE, bounds);
                    mask |= 32;
                    continue;
                }
                default: {
                    // An index outside 0 to 5 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(descriptor);
        // Elements absent from the input keep their initial values (null, 0 or false) and leave
        // their mask bit clear. For example, input holding only elements 0, 3 and 4 gives mask 1 |
        // 8 | 16 = 25.
        return new CacheRequest(mask, type, scope, digest, count, full, bounds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((CacheRequest)value));
    }

    /**
     * Writes all six elements on every call, in index order, because the descriptor marks none of
     * them optional.
     */
    public void serialize(Encoder encoder, CacheRequest request) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeStringElement(serialDesc, 0, request.type);
        composite.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, request.scope);
        composite.encodeSerializableElement(serialDesc, 2, ByteArraySerializer.INSTANCE, request.digest);
        composite.encodeIntElement(serialDesc, 3, request.count);
        composite.encodeBooleanElement(serialDesc, 4, request.full);
        composite.encodeSerializableElement(serialDesc, 5, ScopeBounds$$serializer.INSTANCE, request.bounds);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolDigest$$serializer serializer = new SpoolDigest$$serializer();
        INSTANCE = serializer;
        // The count 6 must match the number of addElement calls below. Each false marks that
        // element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolDigest", serializer, 6);
        builder.addElement("t", false);
        builder.addElement("scope", false);
        builder.addElement("digest", false);
        builder.addElement("count", false);
        builder.addElement("full", false);
        builder.addElement("bounds", false);
        descriptor = builder;
    }
}
