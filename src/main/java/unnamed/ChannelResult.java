/*
 * Wraps a channel operation's outcome: a plain value means success, and a SendState instance, such
 * as CLOSED or a CloseState, marks failure. The static helpers inspect such raw results, giving
 * null or throwing for failures.
 */
package unnamed;

final public class ChannelResult {

  static final public SendState CLOSED = new SendState();
  final public Object value;

  public ChannelResult(Object value) {

    this.value = value;
  }

  /**
   * Any SendState counts as failure and yields null; other values, including null, pass through
   * unchanged.
   */
  static public final Object getOrNull(Object result) {

    if (result instanceof SendState) {
      result = null;
    }

    return result;
  }

  static public final void throwOnFailure(Object result) {
    // Throwing closed.cause needs no throws clause because the catch hands everything thrown in
    // this block to rethrow, which throws it unchecked.
    try {

    if (result instanceof SendState) {
      if (result instanceof CloseState) {
        CloseState closed = (CloseState) result;
        if (closed.cause != null) {
          throw closed.cause;
        }

        Logger3.illegalState("Trying to call 'getOrThrow' on a channel closed without a cause");
      } else {
        Logger3.illegalState("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
      }

    }
    } catch(Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean equals(Object other) {

    if (other instanceof ChannelResult) {
      Object otherValue;
      if (Equality.areEqual(this.value, otherValue = ((ChannelResult) other).value)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {

    return this.value == null ? 0 : this.value.hashCode();
  }

  @Override
  public String toString() {

    String text;
    // Closed states print their own text; anything else prints as Value(...), for example Value(5)
    // or Value(null).
    if (this.value instanceof CloseState) {
      text = this.value.toString();
    } else {
      StringBuilder builder = new StringBuilder("Value(");
      builder.append(this.value);
      builder.append(')');
      text = builder.toString();
    }

    return text;
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
