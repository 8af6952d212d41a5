/*
 * An immutable value that records a peer's display name, whether a key is held, whether the peer
 * is verified, and the safety number. Equality, hashing and the string form all use these four
 * fields.
 */
package unnamed;

public final class PeerVerification {

	public final String displayName;

	public final boolean hasKey;

	public final boolean verified;

	public final String safetyNumber;


	/**
	 * Argument order (name, safety number, hasKey, verified) differs from the order of the fields.
	 */
	public PeerVerification(String peerName, String safetyNumber, boolean hasKey, boolean verified) {

			this.displayName = peerName;
			this.hasKey = hasKey;
			this.verified = verified;
			this.safetyNumber = safetyNumber;
	}

	@Override
	public boolean equals(java.lang.Object other) {
		var local1 = this;
		if (this == other) {
			return true;
		} else if (!(other instanceof PeerVerification)) {
			return false;
		} else {
			PeerVerification peer = ((PeerVerification) other);
			
			// Fields are compared in declaration order, and the first difference returns false.
			if (!(Equality.equal(local1.displayName, peer.displayName))) {
				return false;
			} else if (local1.hasKey != peer.hasKey) {
				return false;
			} else if (local1.verified != peer.verified) {
				return false;
			} else {
				if (!Equality.equal(local1.safetyNumber, peer.safetyNumber)) {
					return false;
				}
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// displayName is dereferenced directly, so a null name throws NullPointerException here,
		// while a null safetyNumber adds 0.
		int result = this.displayName.hashCode()*31;
    	result = BitHasher.combine(result, 31, this.hasKey);
    	result = BitHasher.combine(result, 31, this.verified);
    	String safetyCode = this.safetyNumber;
		return result + (safetyCode == null ? 0 : safetyCode.hashCode());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Produces text such as "PeerVerification(displayName=x, hasKey=true, verified=false,
		// safetyNumber=null)".
		builder.append("PeerVerification(displayName=");
		builder.append(this.displayName);
		builder.append(", hasKey=");
		builder.append(this.hasKey);
		builder.append(", verified=");
		builder.append(this.verified);
		builder.append(", safetyNumber=");
		builder.append(this.safetyNumber);
		builder.append(")");
		return builder.toString();
	}

 }
