/*
 * Suspension frame for AttachmentUploader.upload, keeping the pending entry and the resumed result
 * between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingSuspendState extends ContinuationBase {
  public final AttachmentUploader owner;
  public int labelBits;
  public CacheEntry6 pending;
  public Object result;

  public ForwardingSuspendState(
      AttachmentUploader owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of labelBits before re-entering upload with this frame and a null first
    // argument.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.upload(null, this);
  }
}
