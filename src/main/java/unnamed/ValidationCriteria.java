/*
 * Immutable pair of flags with value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class ValidationCriteria {
	public final boolean checkBack;
	public final boolean checkFront;

	public ValidationCriteria(boolean checkBack, boolean checkFront) {
		this.checkBack = checkBack;
		this.checkFront = checkFront;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof ValidationCriteria)) {
				return false;
			}
			ValidationCriteria validationCriteria = (ValidationCriteria) other;
			if (this.checkBack != validationCriteria.checkBack || this.checkFront != validationCriteria.checkFront) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		// Weights checkBack by 31 so swapped flags hash differently: (true, false) gives 31 * 1231
		// + 1237 = 39398.
		return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
	}

	public final String toString() {
		return "ValidationCriteria(checkBack=" + this.checkBack + ", checkFront=" + this.checkFront + ")";
	}
}
