/*
 * Carries a byte array root, an int version and a String minter, and converts them to and from a
 * kotlinx.serialization structure. $serializer.serialize frames the structure and calls
 * write$Self$app, which writes root through ByteArraySerializer so the annotation on element 0
 * reaches the format. deserialize reads elements in whatever order they come, records each in a
 * three-bit mask and hands it to the marker constructor, which throws unless all three were read.
 * The descriptor is built once in $serializer's static block and fixes the indices root 0, version
 * 1 and minter 2 that both paths share.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.SerialAnnotation;
import unnamed.SerializableAnnotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.WireTag;

/**
 * Group root bytes with their version and minter; `root` is serialized as a CBOR byte string.
 */
public final class GroupRootPayload {
    public static final app.valtalio.knit.mesh.protocol.GroupRootPayload.Companion Companion = new Companion(null);
    /**
     * The constructor stores the caller's array as given, so a later change to that array shows
     * through this payload.
     */
    private final byte[] root;
    private final int version;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String minter;

    public GroupRootPayload(@org.jetbrains.annotations.NotNull()
    byte[] root, int version, @org.jetbrains.annotations.NotNull()
    java.lang.String minter) {
        super();
        this.root = root;
        this.version = version;
        this.minter = minter;
    }

    /** Used by the deserializer; [seen] has one bit per field read, and all three fields are required. */
    public GroupRootPayload(int seen, byte[] root, int version, java.lang.String minter, SerializationConstructorMarker marker) {
        super();
        // Bits 1, 2 and 4 stand for root, version and minter, so a complete read gives 7. With
        // minter absent seen is 3, and 3 & 7 is 3, so the missing-field exception is raised rather
        // than leaving minter null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.root = root;
        this.version = version;
        this.minter = minter;
    }

    /**
     * Empty on purpose. It only carries SerialAnnotation for the root property.
     */
    @SerialAnnotation()
    public static void getRoot$annotations() {
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @org.jetbrains.annotations.NotNull()
    public final byte[] getRoot() {
        return root;
    }

    public final int getVersion() {
        return version;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMinter() {
        return minter;
    }

    public static final void write$Self$app(app.valtalio.knit.mesh.protocol.GroupRootPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder encoder = output;
        // root goes through ByteArraySerializer so the byte-string annotation on element 0 applies to
        // it.
        encoder.encodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, self.root);
        encoder.encodeIntElement(serialDesc, 1, self.version);
        encoder.encodeStringElement(serialDesc, 2, self.minter);
    }

    @SerializableAnnotation()
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.GroupRootPayload", INSTANCE, 3);
            serialDescriptor.addElement("root", false);
            // pushAnnotation attaches to the element added just before it, so this WireTag belongs
            // to root. Moving the call after addElement("version") would tag version instead.
            serialDescriptor.pushAnnotation(new WireTag((byte) 1));
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("minter", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (app.valtalio.knit.mesh.protocol.GroupRootPayload) value);
        }

        public final void serialize(Encoder encoder, app.valtalio.knit.mesh.protocol.GroupRootPayload value) {
            // Opening and closing the structure around write$Self$app lets the encoder frame the
            // three elements as one record.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            app.valtalio.knit.mesh.protocol.GroupRootPayload.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public final app.valtalio.knit.mesh.protocol.GroupRootPayload deserialize(Decoder decoder) {
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            byte[] root = null;
            int version = 0;
            java.lang.String minter = null;
            while (reading) {
                // Each decoded index sets its own bit in seen. A duplicate index for version or
                // minter overwrites the earlier value.
                int index = reader.decodeElementIndex(descriptor);
                // -1 signals that no elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // root starts null, so the first read passes no earlier array to
                    // ByteArraySerializer.
                    root = reader.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, root);
                    seen |= 1;
                } else if (index == 1) {
                    version = reader.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    minter = reader.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Indices other than 0, 1 and 2 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // root and minter can still be null here only when they were never read, and the mask
            // check then throws before any field is set.
            return new app.valtalio.knit.mesh.protocol.GroupRootPayload(seen, root, version, minter, null);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // The order must follow the descriptor: bytes, then int, then string.
            return new KSerializer[]{ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
