package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.ContactCardBody;
import unnamed.SerialAnnotation;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.jr5;
import unnamed.ky0;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.yb5;
import unnamed.zb8;

@t03
public final class ContactCard$Body$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final ContactCard$Body$$serializer INSTANCE = new ContactCard$Body$$serializer();
    private static final at9 descriptor;

    static {
        // There are six elements, and the order of these l() calls fixes indices 0–5 used by every
        // write and read below. The first three are required; name, sp and iat are optional.
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.crypto.ContactCard.Body", INSTANCE, 6);
        generatedDescriptor.l("v", false);
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("pk", false);
        // This annotation attaches to the element declared just before it, pk.
        generatedDescriptor.m(new SerialAnnotation((byte) 2));
        generatedDescriptor.l("name", true);
        generatedDescriptor.l("sp", true);
        generatedDescriptor.l("iat", true);
        descriptor = generatedDescriptor;
    }

    private ContactCard$Body$$serializer() {
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }

    @Override
    public final pj5[] childSerializers() {
        jr5[] lazySerializers = ContactCardBody.childSerializers;
        // The entries must stay in the same order as the descriptor indices; index 4 reads the
        // same lazy serializer as serialize and deserialize.
        return new pj5[]{yb5.a, iia.a, ky0.c, l2a.y(iia.a), l2a.y((pj5) lazySerializers[4].getValue()), r96.a};
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (ContactCardBody) value);
    }

    public final void serialize(ep3 encoder, ContactCardBody value) {
        encoder.getClass();
        value.getClass();
        at9 descriptor = ContactCard$Body$$serializer.descriptor;
        jc2 output = encoder.b(descriptor);
        jr5[] lazySerializers = ContactCardBody.childSerializers;
        int v = value.v;
        long iat = value.iat;
        List sp = value.sp;
        String name = value.name;
        je5 writer = (je5) output;
        // Indices 0–2 are written unconditionally because the descriptor marks them required.
        writer.V(0, v, descriptor);
        writer.Z(descriptor, 1, value.id);
        writer.Y(descriptor, 2, ky0.c, value.pk);
        // Optional fields are written only when non-default or when the format asks for defaults.
        if (writer.d(descriptor) || name != null) {
            writer.o(descriptor, 3, iia.a, name);
        }
        if (writer.d(descriptor) || sp != null) {
            writer.o(descriptor, 4, (pj5) lazySerializers[4].getValue(), sp);
        }
        // An iat of 0 counts as absent and is skipped unless defaults are requested, so it reads
        // back as the initial 0L.
        if (writer.d(descriptor) || iat != 0L) {
            writer.W(descriptor, 5, iat);
        }
        output.a(descriptor);
    }

    @Override
    public final ContactCardBody deserialize(xt2 decoder) {
        decoder.getClass();
        at9 descriptor = ContactCard$Body$$serializer.descriptor;
        ic2 input = decoder.b(descriptor);
        jr5[] lazySerializers = ContactCardBody.childSerializers;
        // Bit n is set when element n is read. A card with only v, id and pk gives 0b000111 = 7,
        // and all six give 63.
        int seen0 = 0;
        int v = 0;
        String id = null;
        byte[] pk = null;
        String name = null;
        List sp = null;
        long iat = 0L;
        boolean loop = true;
        while (loop) {
            // -1 means the input has no more elements.
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    v = input.s(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    id = input.m(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    // The current value is passed along, so a repeated element is decoded with the
                    // earlier one as its previous value.
                    pk = (byte[]) input.r(descriptor, 2, ky0.c, pk);
                    seen0 |= 4;
                    break;
                case 3:
                    name = (String) input.x(descriptor, 3, iia.a, name);
                    seen0 |= 8;
                    break;
                case 4:
                    sp = (List) input.x(descriptor, 4, (pj5) lazySerializers[4].getValue(), sp);
                    seen0 |= 16;
                    break;
                case 5:
                    iat = input.C(descriptor, 5);
                    seen0 |= 32;
                    break;
                default:
                    // An index outside 0–5 goes to ij3.g, and no body is built.
                    ij3.g(index);
                    return null;
            }
        }
        input.a(descriptor);
        // The mask is handed on so the constructor can tell which fields were present.
        return new ContactCardBody(seen0, v, id, pk, name, sp, iat);
    }
}
