/*
 * Suspension frame for KeyRelayService.resolveEnvelopes. Its fields hold the name, prefix, current
 * key, holder, list and iterator of a walk in progress, so they survive each suspension.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListWalkState extends ContinuationBase {
  public final KeyRelayService owner;
  public int labelBits;
  public String name;
  public String prefix;
  public String currentKey;
  public PeerInfo holder;
  public Iterator iterator;
  public List items;
  public Object result;

  public ListWalkState(KeyRelayService keyRelayService, Continuation completion) {
    super(completion);
    this.owner = keyRelayService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of labelBits and re-enters resolveEnvelopes with this frame and null
    // arguments.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.resolveEnvelopes(this, null, null);
  }
}
