/*
 * Holds the suspended state of ItemCollector.collect (a cursor, an iterator and the resumed value)
 * and on resume re-enters collect with itself.
 */
package unnamed;

import android.database.Cursor;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * Coroutine continuation for {@link ItemCollector#collect}.
 */
public final class IteratorContinuation6 extends ContinuationBase {
  public Cursor cursor;
  public Iterator iterator;
  public Object pendingValue;
  public int labelBits;
  public final ItemCollector owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.pendingValue = result;
    // The sign bit marks a resumption, so collect continues from its saved label instead of
    // starting anew.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }

  public IteratorContinuation6(ItemCollector collector, Continuation continuation) {
    super(continuation);
    this.owner = collector;
  }
}
