package app.valtalio.knit.mesh.spool;

import unnamed.SpoolSoftware;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class SpoolSoftware$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolSoftware$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolSoftware$$serializer spoolSoftware$$serializer = new SpoolSoftware$$serializer();
        INSTANCE = spoolSoftware$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolSoftware", spoolSoftware$$serializer, 3);
        generatedDescriptor.l("name", true);
        generatedDescriptor.l("version", true);
        generatedDescriptor.l("commit", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolSoftware) value);
    }

    private SpoolSoftware$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        iia stringSerializer = iia.a;
        // Each entry is wrapped in l2a.y, matching the null-capable name, version and commit.
        return new pj5[]{l2a.y(stringSerializer), l2a.y(stringSerializer), l2a.y(stringSerializer)};
    }

    @Override
    public final SpoolSoftware deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        String name = null;
        String version = null;
        String commit = null;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = (String) beginStructure.x(schemaNode, 0, iia.a, name);
                seen |= 1;
            } else if (index == 1) {
                version = (String) beginStructure.x(schemaNode, 1, iia.a, version);
                seen |= 2;
            } else {
                // Indices past 2 go to ij3.g and return null.
                if (index != 2) {
                    ij3.g(index);
                    return null;
                }
                commit = (String) beginStructure.x(schemaNode, 2, iia.a, commit);
                seen |= 4;
            }
        }
        beginStructure.a(schemaNode);
        // seen is 0 when no field was present. Each field read sets bit 1, 2 or 4, so name plus
        // commit gives 5.
        return new SpoolSoftware(seen, name, version, commit);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolSoftware spoolSoftware) {
        encoder.getClass();
        spoolSoftware.getClass();
        // The fields are copied to locals before the structure is opened. Output order still
        // follows indices 0, 1, 2.
        String commit = spoolSoftware.commit;
        String version = spoolSoftware.version;
        String name = spoolSoftware.name;
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        // A null field is written only when d returns true. Otherwise it is left out, and a reader
        // then gets seen without that field's bit.
        if (beginStructure.d(schemaNode) || name != null) {
            beginStructure.o(schemaNode, 0, iia.a, name);
        }
        if (beginStructure.d(schemaNode) || version != null) {
            beginStructure.o(schemaNode, 1, iia.a, version);
        }
        if (beginStructure.d(schemaNode) || commit != null) {
            beginStructure.o(schemaNode, 2, iia.a, commit);
        }
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
