/*
 * Outcome that carries the Throwable of a failed operation, read back through getError.
 */
package unnamed;

public final class FailureResult implements Outcome {
  public final Throwable error;

  public FailureResult(Throwable th) {
    this.error = th;
  }

  public final Throwable getError() {
    return this.error;
  }
}
