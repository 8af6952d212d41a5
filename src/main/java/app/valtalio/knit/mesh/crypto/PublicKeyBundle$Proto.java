package app.valtalio.knit.mesh.crypto;

import unnamed.at9;
import unnamed.cz0;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ft9;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.k42;
import unnamed.ky0;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

/**
 * Serialized public-key bundle holding the signature public key ({@code sigPub}) and the
 * HPKE public key ({@code hpkePub}).
 */
final class PublicKeyBundle$Proto {
    public static final ProtoSerializerProvider Companion = new ProtoSerializerProvider();
    private final byte[] sigPub;
    private final byte[] hpkePub;

    /**
     * Null keys are rejected eagerly. The arrays are stored as given, so later changes by the
     * caller show through here.
     */
    public PublicKeyBundle$Proto(byte[] sigPub, byte[] hpkePub) {
        sigPub.getClass();
        hpkePub.getClass();
        this.sigPub = sigPub;
        this.hpkePub = hpkePub;
    }

    /**
     * Both bits 0 and 1 must be set. With only sigPub seen, seen0 is 1 and 1 & 3 ≠ 3, so k42.Z
     * reports the gap. If it returns, throw null still aborts.
     */
    public PublicKeyBundle$Proto(int seen0, byte[] sigPub, byte[] hpkePub, ft9 serializationConstructorMarker) {
        if (3 != (seen0 & 3)) {
            k42.Z(seen0, 3, $serializer.INSTANCE.getDescriptor());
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
     * Index 0 is sigPub and index 1 is hpkePub. The constructor takes them in that order, unlike
     * KeyBundleCodec.encode, which takes hpkePub first.
     */
    public static final void write$Self$app(PublicKeyBundle$Proto self, jc2 output, at9 serialDesc) {
        ky0 bytesSerializer = ky0.c;
        byte[] sigPub = self.sigPub;
        je5 writer = (je5) output;
        writer.Y(serialDesc, 0, bytesSerializer, sigPub);
        writer.Y(serialDesc, 1, bytesSerializer, self.hpkePub);
    }

    public final byte[] getHpkePub() {
        return this.hpkePub;
    }

    public final byte[] getSigPub() {
        return this.sigPub;
    }

    @t03
    public static final class $serializer implements lh4 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final at9 descriptor;

        static {
            zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.crypto.PublicKeyBundle.Proto", INSTANCE, 2);
            generatedDescriptor.l("sigPub", false);
            // Each ProtoFieldAnnotation attaches to the element declared just before it.
            generatedDescriptor.m(new ProtoFieldAnnotation());
            generatedDescriptor.l("hpkePub", false);
            generatedDescriptor.m(new ProtoFieldAnnotation());
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public pj5[] typeParametersSerializers() {
            return ec3.l;
        }

        @Override
        public final pj5[] childSerializers() {
            return new pj5[]{ky0.c, ky0.c};
        }

        @Override
        public final at9 getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ep3 encoder, Object value) {
            serialize(encoder, (PublicKeyBundle$Proto) value);
        }

        public final void serialize(ep3 encoder, PublicKeyBundle$Proto value) {
            encoder.getClass();
            value.getClass();
            at9 descriptor = $serializer.descriptor;
            jc2 output = encoder.b(descriptor);
            PublicKeyBundle$Proto.write$Self$app(value, output, descriptor);
            output.a(descriptor);
        }

        @Override
        public final PublicKeyBundle$Proto deserialize(xt2 decoder) {
            decoder.getClass();
            at9 descriptor = $serializer.descriptor;
            ic2 input = decoder.b(descriptor);
            byte[] sigPub = null;
            byte[] hpkePub = null;
            boolean loop = true;
            int seen0 = 0;
            while (loop) {
                // -1 ends the loop; any index besides 0 or 1 goes to ij3.g and yields no bundle.
                int index = input.h(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        sigPub = (byte[]) input.r(descriptor, 0, ky0.c, sigPub);
                        seen0 |= 1;
                        break;
                    case 1:
                        hpkePub = (byte[]) input.r(descriptor, 1, ky0.c, hpkePub);
                        seen0 |= 2;
                        break;
                    default:
                        ij3.g(index);
                        return null;
                }
            }
            input.a(descriptor);
            // The null marker only selects the deserialization constructor, which checks the
            // presence mask.
            return new PublicKeyBundle$Proto(seen0, sigPub, hpkePub, null);
        }
    }
}
