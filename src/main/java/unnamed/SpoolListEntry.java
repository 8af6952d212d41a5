package unnamed;

import app.valtalio.knit.mesh.spool.SpoolList$$serializer;

import java.util.List;

public final class SpoolListEntry {
    public static final SpoolListSerializerProvider Companion = new SpoolListSerializerProvider();
    public final long id;
    public final byte[] data;
    public final List items;
    public final List children;
    public final String type;
    public static final LazyValue2[] serializers = new LazyValue2[]{null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new BuiltInRegistryFactory((byte) 19)), LazyFactory.lazy(LazyMode.PUBLICATION, new BuiltInRegistryFactory((byte) 20))};

    public SpoolListEntry(long id, byte[] data) {
        data.getClass();
        this.type = "list";
        this.id = id;
        this.data = data;
        this.items = null;
        this.children = null;
    }

    // Each bit of seenFields marks a field that was present when decoding.
    public SpoolListEntry(int seenFields, String type, long id, byte[] data, List items, List children) {
        if (7 != (seenFields & 7)) {
            AppHelpersKt.throwMissingFields(seenFields, 7, SpoolList$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.id = id;
        this.data = data;
        if ((seenFields & 8) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((seenFields & 16) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
    }
}
