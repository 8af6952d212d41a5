/*
 * Immutable value describing where a mesh message came from, compared and hashed across all seven
 * fields. name, peerId, hops and snrDeci may be null and are handled as such, while nodeLabel and
 * signed are dereferenced directly.
 */
package unnamed;

// Origin details attached to a mesh message.
public final class MeshOrigin {
	public final String nodeLabel;
	public final String name;
	public final String peerId;
	public final Integer hops;
	public final Integer snrDeci;
	public final boolean viaMqtt;
	public final SignatureState signed;

	public MeshOrigin(String nodeLabel, String name, String peerId, Integer hops, Integer snrDeci, boolean viaMqtt, SignatureState signed) {
		this.nodeLabel = nodeLabel;
		this.name = name;
		this.peerId = peerId;
		this.hops = hops;
		this.snrDeci = snrDeci;
		this.viaMqtt = viaMqtt;
		this.signed = signed;
	}

	@Override
	public boolean equals(Object other) {
		// equals calls nodeLabel.equals, so a null nodeLabel on this side throws
		// NullPointerException; signed is compared by reference.
		if (this == other) return true;
		if (!(other instanceof MeshOrigin)) return false;
		MeshOrigin that = (MeshOrigin) other;
		return nodeLabel.equals(that.nodeLabel)
				&& Equality.equal(name, that.name)
				&& Equality.equal(peerId, that.peerId)
				&& Equality.equal(hops, that.hops)
				&& Equality.equal(snrDeci, that.snrDeci)
				&& viaMqtt == that.viaMqtt
				&& signed == that.signed;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as 31 * result plus its hash, with 0 for a null optional field
		// and Boolean.hashCode for viaMqtt; a null signed throws here.
		int result = nodeLabel.hashCode();
		result = 31 * result + (name == null ? 0 : name.hashCode());
		result = 31 * result + (peerId == null ? 0 : peerId.hashCode());
		result = 31 * result + (hops == null ? 0 : hops.hashCode());
		result = 31 * result + (snrDeci == null ? 0 : snrDeci.hashCode());
		result = 31 * result + Boolean.hashCode(viaMqtt);
		result = 31 * result + signed.hashCode();
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MeshOrigin(nodeLabel=").append(nodeLabel)
				.append(", name=").append(name)
				.append(", peerId=").append(peerId)
				.append(", hops=").append(hops)
				.append(", snrDeci=").append(snrDeci)
				.append(", viaMqtt=").append(viaMqtt)
				.append(", signed=").append(signed)
				.append(")");
		return builder.toString();
	}
}
