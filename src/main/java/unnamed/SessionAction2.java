/*
 * When invoked with a composer and flags, calls UrlTokens.showDialog with the three captured
 * lambdas, the selector and the start and end times, and then returns the unit marker.
 */
package unnamed;

public final class SessionAction2 implements BinaryFunction {
	public final ComposableLambda2 scope;
	public final ComposableLambda2 dispatcher;
	public final ComposableLambda2 repository;
	public final FontWeight2 selector;
	public final long startMs;
	public final long endMs;

	public SessionAction2(ComposableLambda2 scope, ComposableLambda2 dispatcher, ComposableLambda2 repository, FontWeight2 selector, long startMs, long endMs, int junk) {
		this.scope = scope;
		this.dispatcher = dispatcher;
		this.repository = repository;
		this.selector = selector;
		this.startMs = startMs;
		this.endMs = endMs;
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object flagsArg) {
		Composer2 composer = (Composer2) composerArg;
		((Integer) flagsArg).intValue();
		int changed = ChangedFlags.compute(1);
		// The lambdas are cast to r92, so the fields must hold objects of that type or this call
		// throws ClassCastException.
		UrlTokens.showDialog((r92) this.scope, (r92) this.dispatcher, (r92) this.repository, this.selector, this.startMs, this.endMs, composer, changed);
		return UnitMarker.INSTANCE;
	}
}
