/*
 * Wraps one outcome: a Failure carrying an exception, or any other object as a success value.
 */
package unnamed;

import java.io.Serializable;

public final class Result2 implements Serializable {

	public final Object value;

	public Result2(Object value) {
		this.value = value;
	}

	/**
	 * Takes the raw stored value, not a Result2, and returns its exception only when it is a
	 * Failure.
	 */
	public static final Throwable exceptionOrNull(Object result) {
		return result instanceof Failure ? ((Failure) result).exception : null;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Result2 && Equality.equal(this.value, ((Result2) other).value);
	}

	@Override
	public int hashCode() {
		return this.value == null ? 0 : this.value.hashCode();
	}


	@Override
	public String toString() {
		// Successes print as "Success(value)"; a Failure prints with its own toString.
		return this.value instanceof Failure
				? ((Failure) this.value).toString()
				: "Success(" + this.value + ')';
	}
}
