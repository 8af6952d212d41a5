/*
 * Two-field bundle of public keys as read and written by its nested serializer. sigPub is element
 * 0 and hpkePub element 1 in the descriptor, in write$Self$app and in the decode loop. Values
 * built by hand go through the primary constructor, while decoded values go through the
 * mask-checking constructor, so a missing key fails at decode time. The stored arrays are shared
 * with callers, not copied.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.cz0;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WireTag;

/**
 * Serialized public-key bundle holding the signature public key ({@code sigPub}) and the
 * HPKE public key ({@code hpkePub}).
 */
final class PublicKeyBundle$Proto {
    public static final ProtoSerializerProvider Companion = new ProtoSerializerProvider();
    private final byte[] sigPub;
    private final byte[] hpkePub;

    /**
     * getClass() on each array throws NullPointerException on null.
     */
    public PublicKeyBundle$Proto(byte[] sigPub, byte[] hpkePub) {
        sigPub.getClass();
        hpkePub.getClass();
        this.sigPub = sigPub;
        this.hpkePub = hpkePub;
    }

    public PublicKeyBundle$Proto(int seen0, byte[] sigPub, byte[] hpkePub, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 needs both bits. Decoding only sigPub gives seen0 = 1, and 1 & 3 = 1, so
        // throwMissingFieldException is called with the descriptor of the absent element.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sigPub = sigPub;
        this.hpkePub = hpkePub;
    }

    @cz0
    public static void getHpkePub$annotations() {
    }

    @cz0
    public static void getSigPub$annotations() {
    }

    /**
     * Writes both keys unconditionally in index order; serialize wraps this call between
     * beginStructure and endStructure.
     */
    public static final void write$Self$app(PublicKeyBundle$Proto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
        byte[] sigPub = self.sigPub;
        CompositeEncoder writer = output;
        writer.encodeSerializableElement(serialDesc, 0, bytesSerializer, sigPub);
        writer.encodeSerializableElement(serialDesc, 1, bytesSerializer, self.hpkePub);
    }

    /**
     * Returns the stored array itself, so a caller that modifies it changes this bundle.
     */
    public final byte[] getHpkePub() {
        return this.hpkePub;
    }

    public final byte[] getSigPub() {
        return this.sigPub;
    }

    @t03
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name …PublicKeyBundle.Proto uses a dot before Proto and is independent of
            // the Java class name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.PublicKeyBundle.Proto", INSTANCE, 2);
            // Both elements are required, and each pushAnnotation attaches WireTag to the element
            // just added, so sigPub and hpkePub each carry the tag.
            generatedDescriptor.addElement("sigPub", false);
            generatedDescriptor.pushAnnotation(new WireTag((byte) 1));
            generatedDescriptor.addElement("hpkePub", false);
            generatedDescriptor.pushAnnotation(new WireTag((byte) 1));
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: sigPub, then hpkePub.
            return new KSerializer[]{ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PublicKeyBundle$Proto) value);
        }

        public final void serialize(Encoder encoder, PublicKeyBundle$Proto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PublicKeyBundle$Proto.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final PublicKeyBundle$Proto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            byte[] sigPub = null;
            byte[] hpkePub = null;
            boolean loop = true;
            // seen0 collects bit 1 for sigPub and bit 2 for hpkePub; the constructor rejects any
            // value other than 3.
            int seen0 = 0;
            while (loop) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // The earlier array is handed back so a repeated element decodes against
                        // it.
                        sigPub = input.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, sigPub);
                        seen0 |= 1;
                        break;
                    case 1:
                        hpkePub = input.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, hpkePub);
                        seen0 |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 throw UnknownFieldException before any
                        // constructor runs.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The null marker only selects the deserialization constructor overload.
            return new PublicKeyBundle$Proto(seen0, sigPub, hpkePub, null);
        }
    }
}
