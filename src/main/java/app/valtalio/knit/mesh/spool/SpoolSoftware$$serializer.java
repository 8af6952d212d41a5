/*
 * Converts SpoolSoftware objects to and from a kotlinx.serialization structure of three optional,
 * nullable strings: name, version and commit. All three elements are registered as optional.
 * Deserialize can therefore finish with any subset read, leaving the rest null, and serialize
 * omits a null field unless the format encodes defaults. The shared static descriptor fixes the
 * index of each name, and childSerializers, deserialize and serialize all rely on that order.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolSoftware;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SpoolSoftware$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolSoftware$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolSoftware$$serializer spoolSoftware$$serializer = new SpoolSoftware$$serializer();
        INSTANCE = spoolSoftware$$serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolSoftware", spoolSoftware$$serializer, 3);
        // The true flag marks the element as optional in the descriptor, which is what lets input
        // leave it out.
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("commit", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolSoftware) value);
    }

    private SpoolSoftware$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry wraps StringSerializer with getNullable so that a null can be carried in
        // place of a string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SpoolSoftware deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        String name = null;
        String version = null;
        String commit = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // decodeNullableSerializableElement is used because the value may be an explicit
                // null; the current name is passed in as the previous value.
                name = beginStructure.decodeNullableSerializableElement(schemaNode, 0, StringSerializer.INSTANCE, name);
                seen |= 1;
            } else if (index == 1) {
                version = beginStructure.decodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, version);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                commit = beginStructure.decodeNullableSerializableElement(schemaNode, 2, StringSerializer.INSTANCE, commit);
                seen |= 4;
            }
        }
        beginStructure.endStructure(schemaNode);
        // Example: input with only version gives name and commit as null and seen as 2.
        return new SpoolSoftware(seen, name, version, commit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolSoftware spoolSoftware) {
        encoder.getClass();
        spoolSoftware.getClass();
        // The fields are read into locals first, and the checks below decide for each element
        // whether to write it.
        String commit = spoolSoftware.commit;
        String version = spoolSoftware.version;
        String name = spoolSoftware.name;
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        // A field is written when it is non-null or when shouldEncodeElementDefault reports that
        // the format wants defaults. Under a format that does not encode defaults a null name is
        // dropped; otherwise it is written as an explicit null.
        if (beginStructure.shouldEncodeElementDefault(schemaNode, 0) || name != null) {
            beginStructure.encodeNullableSerializableElement(schemaNode, 0, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(schemaNode, 1) || version != null) {
            beginStructure.encodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, version);
        }
        if (beginStructure.shouldEncodeElementDefault(schemaNode, 2) || commit != null) {
            beginStructure.encodeNullableSerializableElement(schemaNode, 2, StringSerializer.INSTANCE, commit);
        }
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
