/*
 * Immutable value for one recipient of a message, compared by every field and printed with all of
 * them. nodeId is checked at construction; displayName and plane are not, yet hashCode
 * dereferences both.
 */
package unnamed;

// One recipient of a message with its delivery details.
public final class RecipientRow {
	public final String nodeId;
	public final String displayName;
	public final String avatarHash;
	public final Long deliveredAt;
	public final String discriminator;
	public final DeliveryPath plane;

	public RecipientRow(String nodeId, String displayName, String avatarHash, Long deliveredAt, String discriminator, DeliveryPath plane) {
		// getClass() serves as a null check: a null nodeId throws NullPointerException here, so
		// every row that gets built has one.
		nodeId.getClass();
		this.nodeId = nodeId;
		this.displayName = displayName;
		this.avatarHash = avatarHash;
		this.deliveredAt = deliveredAt;
		this.discriminator = discriminator;
		this.plane = plane;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RecipientRow)) return false;
		RecipientRow that = (RecipientRow) other;
		if (!Equality.equal(nodeId, that.nodeId)) return false;
		if (!Equality.equal(displayName, that.displayName)) return false;
		if (!Equality.equal(avatarHash, that.avatarHash)) return false;
		if (!Equality.equal(deliveredAt, that.deliveredAt)) return false;
		if (!Equality.equal(discriminator, that.discriminator)) return false;
		// plane is compared by reference, while the other fields go through Equality.equal.
		return plane == that.plane;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold in field order. avatarHash, deliveredAt and discriminator
		// add 0 when null, but a null displayName or plane throws NullPointerException, so rows
		// meant for hash-based collections need both.
		int result = nodeId.hashCode();
		result = 31 * result + displayName.hashCode();
		result = 31 * result + (avatarHash == null ? 0 : avatarHash.hashCode());
		result = 31 * result + (deliveredAt == null ? 0 : deliveredAt.hashCode());
		result = 31 * result + (discriminator == null ? 0 : discriminator.hashCode());
		result = 31 * result + plane.hashCode();
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RecipientRow(nodeId=").append(nodeId)
				.append(", displayName=").append(displayName)
				.append(", avatarHash=").append(avatarHash)
				.append(", deliveredAt=").append(deliveredAt)
				.append(", discriminator=").append(discriminator)
				.append(", plane=").append(plane)
				.append(")");
		return builder.toString();
	}
}
