/*
 * Continuation that stores the value it was resumed with, flags its state, and re-enters
 * SettingsStage.resume with itself as the continuation.
 */
package unnamed;

public final class ResumableCallback extends ContinuationBase {
  public Object result;
  public int resumeState;
  public final SettingsStage delegate;

  public ResumableCallback(SettingsStage delegate, SuspendContinuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sign bit marks the state machine as being resumed.
    resumeState |= 0x80000000;
    return delegate.resume(null, this);
  }
}
