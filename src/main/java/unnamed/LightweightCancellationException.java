/*
 * A CancellationException that keeps only its message and records an empty stack instead of
 * walking the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException
  extends CancellationException
{
  public LightweightCancellationException(String message)
  {
    super(message);
  }

  // Skips capturing a stack trace.
  @Override
  public final Throwable fillInStackTrace()
  {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
