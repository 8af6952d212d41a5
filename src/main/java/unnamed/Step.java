/*
 * Pairs an optional ask with an mtu flag, compared by reference and by value; DEFAULT is built
 * through the int-mask constructor.
 */
package unnamed;

public final class Step {
	public final StepAsk ask;
	public final boolean mtu;
	public static final StepCompanion Companion = new StepCompanion();
	public static final Step DEFAULT = new Step(null, 3);

	// Bit 0 of the mask selects the default (null) ask.
	public Step(StepAsk ask, int verb) {
		// Only bit 0 is read and mtu is always false here. DEFAULT's verb 3 therefore gives a null
		// ask and mtu false, while verb 2 keeps the ask.
		this((verb & 1) != 0 ? null : ask, false);
	}

	public Step(StepAsk ask, boolean mtu) {
		this.ask = ask;
		this.mtu = mtu;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof Step)) {
			return false;
		} else {
			Step step = (Step) object;
			// ask is compared by reference, not with equals.
			if (this.ask != step.ask) {
				return false;
			} else {
				return this.mtu == step.mtu;
			}
		}
	}

	@Override
	public int hashCode() {
		StepAsk ask = this.ask;
		int result = ((ask == null ? 0 : ask.hashCode()) * 31);
		return Boolean.hashCode(this.mtu) + result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Step(ask=").append(ask).append(", mtu=").append(mtu).append(")");
		return builder.toString();
	}
}
