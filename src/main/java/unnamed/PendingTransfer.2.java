/*
 * Mutable record of one pending transfer. Its id, label and pinned flag are fixed at construction;
 * the chunk queue, data, checksum, attempt count, timestamp, kind and entries are filled in by
 * callers later.
 */
package unnamed;

import java.util.List;

public final class PendingTransfer {
    public final String id;
    public final String label;
    public final boolean pinned;
    public final ChunkQueue chunks = new ChunkQueue();
    public byte[] data;
    public String checksum;
    public int attempts;
    public long timestamp;
    public ConversationKind kind;
    public List entries;

    public PendingTransfer(String id, String label, boolean pinned) {
        // A null id or label throws NullPointerException before any field is set.
        id.getClass();
        label.getClass();
        this.id = id;
        this.label = label;
        this.pinned = pinned;
        // Kind starts as ConversationKind.DM and entries start as the shared EmptyList.
        this.kind = ConversationKind.DM;
        this.entries = EmptyList.INSTANCE;
    }
}
