/*
 * Immutable record of a hash string, a MIME string and a long send time, compared field by field,
 * hashed to match and printed as a labelled string.
 */
package unnamed;

public final class AttachmentRow {
	public final String hash;
	public final String mime;
	public final long sentAt;

	public AttachmentRow(String hash, String mime, long sentAt) {
		this.hash = hash;
		this.mime = mime;
		this.sentAt = sentAt;
	}

	public final String getHash() {
		return hash;
	}

	public final String getMime() {
		return mime;
	}

	public final long getSentAt() {
		return sentAt;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AttachmentRow)) return false;
		AttachmentRow rhs = (AttachmentRow) other;
		// hash and mime go through Equality.equal; sentAt is compared by value only after both of
		// them match.
		if (!Equality.equal(hash, rhs.hash)) return false;
		if (!Equality.equal(mime, rhs.mime)) return false;
		if (this.sentAt == rhs.sentAt) return true;
		return false;
	}

	@Override
	public final int hashCode() {
		// Result is (hash*31 + mime)*31 + Long.hashCode(sentAt), with a null mime counting as 0;
		// with mime null and sentAt 0 it is hash.hashCode()*961.
		int hashCode = hash.hashCode() * 31;
		String string = mime;
		int result = (hashCode + (string == null ? 0 : string.hashCode())) * 31;
		return Long.hashCode(sentAt) + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = Strings.startBuilder("CommonsAttachmentRow(hash=", hash, ", mime=", mime, ", sentAt=");
		return Utils.finishWithLong(sentAt, ")", builder);
	}
}
