/*
 * Routes every reported throwable to the wrapped ClickAction's onFailure and reports such errors
 * as never recoverable.
 */
package unnamed;

public final class FailureForwarder extends ErrorReporter {
  public final ClickAction continuation;

  public FailureForwarder(ClickAction action) {
    continuation = action;
  }

  @Override
  public final void report(Throwable throwable) {
    continuation.onFailure(throwable);
  }

  @Override
  public final boolean isRecoverable() {
    return false;
  }
}
