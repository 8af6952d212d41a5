/*
 * Captures every argument of one Equality.render call so that call can be replayed with a fresh
 * Composer, as a two-argument function that returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements BinaryFunction {
	public final ContentOwner owner;

	public final ContentSource source;

	public final ContentTarget target;

	public final long timeout;

	public final long duration;

	public final ContentOptions options;

	public final ComposableLambda2 config;

	public final int flags;

	public final byte mode;

	public ComposableInvoker(ContentOwner owner, ContentSource source, ContentTarget target, long timeout, long duration, ContentOptions options, ComposableLambda2 config, int flags, int mode) {
		this.owner = owner;
		this.source = source;
		this.target = target;
		this.timeout = timeout;
		this.duration = duration;
		this.options = options;
		this.config = config;
		this.flags = flags;
		// Only the low 8 bits of mode are kept; for example 200 becomes -56.
		this.mode = (byte)mode;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Bit 0 is forced on before the flags are normalized, so the replay renders instead of
		// skipping, as Compose restart lambdas do.
		int changedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
		Equality.render(this.owner, this.source, this.target, this.timeout, this.duration, this.options, this.config, composer, changedFlags, this.mode);
		return UnitMarker.INSTANCE;
	}
}
