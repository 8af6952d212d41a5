package unnamed;

/** An item's shown state; only status is read by name (ActionDispatcher kind 17), the other fields' names are guesses. */
public final class ItemState {
    public final Object key;
    public final Object status;
    public final long startedAt;
    public final long updatedAt;
    public final int count;
    public final long size;
    public final Object extra;

    public ItemState(Object key, Object status, long startedAt, long updatedAt, int count, long size, Object extra) {
        this.key = key;
        this.status = status;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
        this.count = count;
        this.size = size;
        this.extra = extra;
    }

    /**
     * Kotlin's copy with defaults: a set bit of mask keeps that field of item. The one caller (ActionDispatcher
     * kind 17) passes 1015, whose only clear bit is 3, to give the item a new status: status is bit 3 (a guess: the
     * mask counts more parameters than the call shows), the other fields bits 0, 1, 2, 4, 5 and 6 in their order.
     */
    public static ItemState copy(ItemState item, Object key, Object status, long startedAt, long updatedAt, int count, long size, Object extra, int mask) {
        return new ItemState((mask & 1) != 0 ? item.key : key, (mask & 8) != 0 ? item.status : status,
                (mask & 2) != 0 ? item.startedAt : startedAt, (mask & 4) != 0 ? item.updatedAt : updatedAt,
                (mask & 16) != 0 ? item.count : count, (mask & 32) != 0 ? item.size : size, (mask & 64) != 0 ? item.extra : extra);
    }
}
