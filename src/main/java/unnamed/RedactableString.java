/*
 * A string display value that, when flagged as redacted, renders its text through JsonEscaper
 * instead of returning it raw; describe always returns the raw text.
 */
package unnamed;

public final class RedactableString extends DisplayValue {
	public final String value;
	public final boolean redacted;

	public RedactableString(String str, boolean z) {
		super();
		str.getClass();
		this.redacted = z;
		this.value = str.toString();
	}

	@Override
	public int hashCode() {
		return this.value.hashCode() + (Boolean.hashCode(this.redacted) * 31);
	}

	@Override
	public String toString() {
		if (this.redacted) {
			StringBuilder sb = new StringBuilder();
			JsonEscaper.appendEscaped(sb, this.value);
			return sb.toString();
		}
		return this.value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || RedactableString.class != obj.getClass()) {
			return false;
		}
		RedactableString other = (RedactableString) obj;
		// Two values are equal only when both the text and the flag match, just as hashCode mixes
		// both.
		return this.redacted == other.redacted && Objects2.areEqual(this.value, other.value);
	}

	@Override // unnamed.DisplayValue
	public String describe() {
		return this.value;
	}
}
