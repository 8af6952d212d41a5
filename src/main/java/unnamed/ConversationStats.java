/*
 * Value holder for a conversation's last send time and message count. Equality and hashing cover
 * all three fields, so equal instances hash alike.
 */
package unnamed;

public final class ConversationStats {
	public final String conversationId;
	public final long lastSentAt;
	public final int count;

	public ConversationStats(String str, int i, long j) {
		// A null conversation id throws a NullPointerException. The argument order puts count
		// before lastSentAt.
		str.getClass();
		this.conversationId = str;
		this.lastSentAt = j;
		this.count = i;
	}

	public int hashCode() {
		return Integer.hashCode(this.count) + CollectionHelper.hashLong(this.lastSentAt, this.conversationId.hashCode() * 31, 31);
	}

	public String toString() {
		return StringFormat.prefixWithLong(this.lastSentAt, "ConversationActivity(conversationId=", this.conversationId, ", lastSentAt=") + ", count=" + this.count + ")";
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ConversationStats)) {
			return false;
		}
		ConversationStats chatActivity = (ConversationStats) obj;
		return Objects2.areEqual(this.conversationId, chatActivity.conversationId) && this.lastSentAt == chatActivity.lastSentAt && this.count == chatActivity.count;
	}
}
