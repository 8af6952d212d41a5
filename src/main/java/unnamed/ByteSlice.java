/*
 * Holds a window from start to end over a byte array, plus a base value; kind 0 marks slices built
 * with data, and kind 1 marks the empty no-argument form, which prints as an empty string.
 */
package unnamed;

public final class ByteSlice {

	public final byte kind;
	public int base;
	public int start;
	public int end;
	public Object data;

	public ByteSlice() {
		kind = 1;

	}

	public ByteSlice(int base, int start, int end, byte[] data) {
		kind = 0;
		this.base = base;
		this.start = start;
		this.end = end;
		this.data = data;
	}

	public int getLength() {
		return end - start;
	}

	public int getEnd() {
		return end;
	}

	public int getBase() {
		return base;
	}

	public int getStart() {
		return start;
	}

	public byte[] getData() {
		// The cast throws ClassCastException if data holds anything other than a byte array.
		return (byte[]) this.data;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 1:
				return "";
			default:
				return super.toString();
		}
	}
}
