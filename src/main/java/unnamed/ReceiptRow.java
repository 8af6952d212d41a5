package unnamed;

/** A row of the message_receipts table as the older insert adapter binds it. */
public final class ReceiptRow {
    public final String messageId;
    public final String ackerNodeId;
    public final long notedAt;
    public final int via;

    public ReceiptRow(String messageId, String ackerNodeId, long notedAt, int via) {
        this.messageId = messageId;
        this.ackerNodeId = ackerNodeId;
        this.notedAt = notedAt;
        this.via = via;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getAckerNodeId() {
        return this.ackerNodeId;
    }

    public final long getNotedAt() {
        return this.notedAt;
    }

    public final int getVia() {
        return this.via;
    }
}
