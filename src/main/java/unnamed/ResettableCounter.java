/*
 * Listener that zeroes its counter and logs on reset, and ignores all other actions.
 */
package unnamed;

public final class ResettableCounter implements ResetAwareListener {

  public final Counter counter = Counters.create(0);

  @Override
  public void reset() {
    counter.value = 0;
    Log2.log(3, "CXCP");
  }

  @Override
  public void onAction(ListenerAction action) {

  }
}
