/*
 * Resume frame for HostConnector.refresh: it holds a step label, the last result and two HostInfo
 * slots, and on resume calls refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationBase {
	/** Kotlin's coroutine-suspended marker, which R8 merged into this class; the runtime's own object. */
	public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

	public int label;
	public final HostConnector owner;
	public Object result;
	public HostInfo state1;
	public HostInfo state2;

	public SuspendState(HostConnector owner, Continuation continuation2) {
		super(continuation2);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit, leaving the low 31 bits of label unchanged.
		this.label = this.label | Integer.MIN_VALUE;
		return this.owner.refresh(this);
	}
}
