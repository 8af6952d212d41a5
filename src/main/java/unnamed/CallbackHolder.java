/*
 * Links a failure callback to a suspended coroutine. onFailure resumes the continuation with the
 * throwable as a failed result, while dispose drops both references so that later failures resume
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class CallbackHolder extends qx {
  public CancellableContinuation continuation;
  public Function1 callback;

  @Override
  public void dispose() {
    callback = null;
    continuation = null;
  }

  @Override
  public void onFailure(Throwable th) {
    CancellableContinuation cancellableContinuation = continuation;
    if (cancellableContinuation != null) {
      cancellableContinuation.resumeWith(ResultKt.createFailure(th));
    }
  }
}
