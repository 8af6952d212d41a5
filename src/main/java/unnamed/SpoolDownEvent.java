/*
 * Immutable value describing a relay connection going down. writeTo emits its fields as JSON
 * through a JsonWriter, and equals and hashCode cover all five fields.
 */
package unnamed;

import java.io.IOException;

// Event recorded when a relay connection goes down; written under the name `spool_down`.
public final class SpoolDownEvent implements StreamWritable {
	public final String relay;
    public final FailureReason reason;
    public final long lifeMs;
    public final boolean ours;
    public final Integer code;     // written only when present

    public SpoolDownEvent(String relay, FailureReason reason, long lifeMs, boolean ours, Integer code) {
		// A null reason throws NullPointerException at construction; relay is not checked here,
		// but equals and hashCode dereference it.
		reason.getClass();
		this.relay = relay;
		this.reason = reason;
		this.lifeMs = lifeMs;
		this.ours = ours;
		this.code = code;
	}

	@Override
	public String getName() {
		return "spool_down";
	}

	@Override
	public void writeTo(JsonWriter holder) throws IOException {
		// Output order is relay, reason, code if present, life, then ours, so code comes before
		// life, unlike the field order.
		holder.appendRelay(relay);
		holder.appendEnumField("reason", reason);
		// code is an Integer read through intValue; when it is null the key is left out rather
		// than written as null.
		Number n = code;
		if (n != null) {
			holder.appendJsonLong(n.intValue(), "code");
		}
		holder.appendJsonLong(lifeMs, "life");
		holder.appendJsonKey("ours").append(ours);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof SpoolDownEvent) {
			SpoolDownEvent that = (SpoolDownEvent) other;
			if (this.relay.equals(that.relay) && this.reason.equals(that.reason) && this.lifeMs == that.lifeMs && this.ours == that.ours && Equality.equal(this.code, that.code)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// 31-multiplier fold in field order; a null code adds 0.
		int result = this.relay.hashCode();
		result = result * 31 + this.reason.hashCode();
		result = result * 31 + Long.hashCode(this.lifeMs);
		result = result * 31 + Boolean.hashCode(this.ours);
		Integer code = this.code;
		return result * 31 + (code == null ? 0 : code.hashCode());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SpoolDown(relay=").append(relay)
				.append(", reason=").append(reason)
				.append(", lifeMs=").append(lifeMs)
				.append(", ours=").append(ours)
				.append(", code=").append(code)
				.append(")");
		return builder.toString();
	}


}
