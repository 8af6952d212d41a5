package unnamed;

/**
 * Compose stand-in: one pointer's change as the pointer input processor (PagedCollector) reads it: its id (a), its
 * position (c, packed), whether it is down now (d) and was down before (h), its type (i), and whether a handler
 * has consumed it (c()).
 */
public final class SnapshotEntry {
    public final long a;
    public final long c;
    public final boolean d;
    public final boolean h;
    public final int i;
    public boolean consumed;

    public SnapshotEntry(long id, long position, boolean pressed, boolean previousPressed, int type) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.h = previousPressed;
        this.i = type;
    }

    public boolean c() {
        return this.consumed;
    }
}
