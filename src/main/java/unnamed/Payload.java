/*
 * Holder for a named block of bytes with a size and an EventKind; a null name, data or meta fails
 * in the constructor. size is stored as given and is not compared with data.length.
 */
package unnamed;

public final class Payload {
    public final byte[] data;
    public final EventKind meta;

    public final String name;

    public final long size;

    public Payload(String name, long size, byte[] data, EventKind meta) {
        name.getClass();
        data.getClass();
        meta.getClass();
        this.name = name;
        this.size = size;
        this.data = data;
        this.meta = meta;
    }

    public final String getName() {
        return this.name;
    }

    public final EventKind getMeta() {
        return this.meta;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this Payload.
     */
    public final byte[] getData() {
        return this.data;
    }

    public final long getSize() {
        return this.size;
    }
}
