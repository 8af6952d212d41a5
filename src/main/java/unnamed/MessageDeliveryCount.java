/*
 * Value pair of a message id and a delivery count, with equality and hashing over both fields and
 * a readable toString. Two instances are equal only when their ids match by value and their counts
 * are the same.
 */
package unnamed;

public final class MessageDeliveryCount {
    public final String messageId;
    public final int deliveredCount;

    public MessageDeliveryCount(String messageId, int deliveredCount) {
        // getClass() throws NullPointerException for a null id, so messageId is never null once
        // the object is built.
        messageId.getClass();
        this.messageId = messageId;
        this.deliveredCount = deliveredCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageDeliveryCount(messageId=");
        String id = this.messageId;
        builder.append(id);
        builder.append(", delivered=");
        int delivered = this.deliveredCount;
        builder.append(delivered);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        String id = this.messageId;
        int idHash = id.hashCode();
        // Combines the two fields with a multiplier of 31; an id hash of 10 and a count of 2 give
        // 312.
        return (idHash * 31 + this.deliveredCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageDeliveryCount) {
                MessageDeliveryCount count = (MessageDeliveryCount)other;
                // Ids are compared through Objects2.areEqual and counts with ==.
                if (!Objects2.areEqual(this.messageId, count.messageId)) {
                    return false;
                }

                if (this.deliveredCount == count.deliveredCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
