/*
 * Holds one mutable boolean that callers set directly; prints as that value.
 */
package unnamed;

import java.io.Serializable;

// Mutable boolean cell.
public final class BooleanHolder implements Serializable {
	public boolean value;

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
