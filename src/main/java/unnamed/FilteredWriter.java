/*
 * Writes strings either through the parent JSON string writer or, when passThrough is false,
 * printed raw to the delegate.
 */
package unnamed;

public final class FilteredWriter extends JsonValueWriter {
	public final boolean passThrough;

	public FilteredWriter(final Writer2 delegate, final boolean passThrough) {
		super(delegate);
		this.passThrough = passThrough;
	}

	@Override
	public final void writeString(final String value) {
		if (this.passThrough) {
			super.writeString(value);
		} else {
			((Writer2) this.delegate).print(value);
		}
	}
}
