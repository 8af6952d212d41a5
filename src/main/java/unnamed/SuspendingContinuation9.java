/*
 * Keeps the locals of MeshManager.wipe (a url, a set of seen keys, a PresenceKeyManager and
 * pending values) across suspension, and re-enters wipe with itself on resume.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Coroutine continuation for {@link MeshManager#wipe}.
 */
public final class SuspendingContinuation9 extends ContinuationBase {
  public String url;
  public Set seenKeys;
  public Object pendingValue;
  public Object lastValue;
  public PresenceKeyManager collector;
  public Object result;
  public int labelBits;
  public final MeshManager owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.wipe(this);
  }

  public SuspendingContinuation9(MeshManager meshManager, Continuation continuation) {
    super(continuation);
    this.owner = meshManager;
  }
}
