/*
 * Continuation for a suspended LookupOwner.lookup call: on resume it stores the result, sets the
 * top bit of state and re-enters lookup with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper4 extends ContinuationBase {
	public Object result;
	public int state;
	public final LookupOwner owner;

	public ContinuationWrapper4(LookupOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.lookup(null, this);
	}
}
