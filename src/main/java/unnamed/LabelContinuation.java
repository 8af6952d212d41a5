/*
 * Suspension state for GroupMessenger.buildGroupKeyMessage. invokeSuspend stores the resumed value
 * in result and sets the sign bit of state. It then re-enters with this continuation and null
 * arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class LabelContinuation extends ContinuationBase {
  public Object result;
  public String label;
  public int state;
  public List<?> items;

  public final GroupMessenger host;

  public LabelContinuation(GroupMessenger host, Continuation continuation2) {

    super(continuation2);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return host.buildGroupKeyMessage(this, null, null);
  }
}
