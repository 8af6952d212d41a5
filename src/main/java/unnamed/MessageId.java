/*
 * Immutable record of one message search hit, tying a message to its conversation's display data,
 * the text snippet, the matched range and the send time. equals compares every field, and hashCode
 * folds every field into a base-31 hash, so the two stay consistent.
 */
package unnamed;

import java.util.List;

public final class MessageId {
	public final String id;
	public final String conversationId;
	public final String conversationTitle;
	public final ConversationKind kind;
	public final String avatarHash;
	public final List faces;
	public final String sender;
	public final String snippet;
	/**
	 * May be null; it then adds 0 to the hash.
	 */
	public final IntRange hit;
	public final long sentAt;

	public MessageId(String str, String str2, String str3, ConversationKind kind, String str4, List list, String str5, String str6, IntRange hit, long j) {
		// Only id, conversation id, title, kind and faces are null-checked. Avatar hash, sender,
		// snippet and hit may be null.
		str.getClass();
		str2.getClass();
		str3.getClass();
		kind.getClass();
		list.getClass();
		this.id = str;
		this.conversationId = str2;
		this.conversationTitle = str3;
		this.kind = kind;
		this.avatarHash = str4;
		this.faces = list;
		this.sender = str5;
		this.snippet = str6;
		this.hit = hit;
		this.sentAt = j;
	}

	public int hashCode() {
		// Starts from the id's hash, then multiplies the running value by 31 and adds the next
		// field at each step. A null avatar hash or sender adds 0.
		int hash = (ArgChecks.hashString(this.conversationTitle, ArgChecks.hashString(this.conversationId, this.id.hashCode() * 31, 31), 31) + this.kind.hashCode()) * 31;
		String str = this.avatarHash;
		hash = CollectionHelper.hashList((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.faces);
		String sender = this.sender;
		hash = (hash + (sender == null ? 0 : sender.hashCode())) * 31;
		// The send time is added last, without a further multiplication by 31.
		return Long.hashCode(this.sentAt) + ((ArgChecks.hashString(this.snippet, hash, 31) + (this.hit != null ? this.hit.hashCode() : 0)) * 31);
	}

	public String toString() {
		StringBuilder sbW = StringFormat.builderOf("MessageHit(id=", this.id, ", conversationId=", this.conversationId, ", conversationTitle=");
		sbW.append(this.conversationTitle);
		sbW.append(", kind=");
		sbW.append(this.kind);
		sbW.append(", avatarHash=");
		sbW.append(this.avatarHash);
		sbW.append(", faces=");
		sbW.append(this.faces);
		sbW.append(", sender=");
		StringFormat.appendAll(sbW, this.sender, ", snippet=", this.snippet, ", hit=");
		sbW.append(this.hit);
		sbW.append(", sentAt=");
		sbW.append(this.sentAt);
		sbW.append(")");
		return sbW.toString();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageId)) {
			return false;
		}
		MessageId chatMessageHit = (MessageId) obj;
		return Objects2.areEqual(this.id, chatMessageHit.id) && Objects2.areEqual(this.conversationId, chatMessageHit.conversationId) && Objects2.areEqual(this.conversationTitle, chatMessageHit.conversationTitle) && this.kind == chatMessageHit.kind && Objects2.areEqual(this.avatarHash, chatMessageHit.avatarHash) && Objects2.areEqual(this.faces, chatMessageHit.faces) && Objects2.areEqual(this.sender, chatMessageHit.sender) && Objects2.areEqual(this.snippet, chatMessageHit.snippet) && Objects2.areEqual(this.hit, chatMessageHit.hit) && this.sentAt == chatMessageHit.sentAt;
	}
}
