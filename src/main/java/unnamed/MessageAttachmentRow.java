package unnamed;

/** A stored blob that a conversation's messages reference: its hash, its size, and whether the forward store carries it. */
public final class MessageAttachmentRow {
    public final String hash;
    public final long size;
    public final boolean carried;

    public MessageAttachmentRow(String hash, long size, boolean carried) {
        this.hash = hash;
        this.size = size;
        this.carried = carried;
    }
}
