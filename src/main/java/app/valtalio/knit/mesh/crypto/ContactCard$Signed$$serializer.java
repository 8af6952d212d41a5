package app.valtalio.knit.mesh.crypto;

import unnamed.ContactCardSigned;
import unnamed.SerialAnnotation;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.ky0;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class ContactCard$Signed$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final ContactCard$Signed$$serializer INSTANCE = new ContactCard$Signed$$serializer();
    private static final at9 descriptor;

    static {
        // Both elements are required byte arrays and carry the same SerialAnnotation as pk in the
        // body.
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.crypto.ContactCard.Signed", INSTANCE, 2);
        generatedDescriptor.l("body", false);
        generatedDescriptor.m(new SerialAnnotation((byte) 2));
        generatedDescriptor.l("sig", false);
        generatedDescriptor.m(new SerialAnnotation((byte) 2));
        descriptor = generatedDescriptor;
    }

    private ContactCard$Signed$$serializer() {
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }

    @Override
    public final pj5[] childSerializers() {
        // Both slots use the byte-array serializer, in descriptor order: body, then sig.
        return new pj5[]{ky0.c, ky0.c};
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (ContactCardSigned) value);
    }

    public final void serialize(ep3 encoder, ContactCardSigned value) {
        encoder.getClass();
        value.getClass();
        at9 descriptor = ContactCard$Signed$$serializer.descriptor;
        jc2 output = encoder.b(descriptor);
        ky0 bytesSerializer = ky0.c;
        byte[] body = value.body;
        je5 writer = (je5) output;
        // Both fields are written unconditionally with no default check, since neither is
        // optional.
        writer.Y(descriptor, 0, bytesSerializer, body);
        writer.Y(descriptor, 1, bytesSerializer, value.sig);
        output.a(descriptor);
    }

    @Override
    public final ContactCardSigned deserialize(xt2 decoder) {
        decoder.getClass();
        at9 descriptor = ContactCard$Signed$$serializer.descriptor;
        ic2 input = decoder.b(descriptor);
        byte[] body = null;
        byte[] sig = null;
        boolean loop = true;
        // Bit 0 marks body and bit 1 marks sig, so a complete card gives 3.
        int seen0 = 0;
        while (loop) {
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    body = (byte[]) input.r(descriptor, 0, ky0.c, body);
                    seen0 |= 1;
                    break;
                case 1:
                    sig = (byte[]) input.r(descriptor, 1, ky0.c, sig);
                    seen0 |= 2;
                    break;
                default:
                    // An index other than 0 or 1 goes to ij3.g, and no card is built.
                    ij3.g(index);
                    return null;
            }
        }
        input.a(descriptor);
        // seen0 is passed so the constructor can see which of the two fields arrived.
        return new ContactCardSigned(seen0, body, sig);
    }
}
