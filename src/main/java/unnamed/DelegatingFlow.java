package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Forwards to a delegate, wrapping the function handed to collect before passing it on. */
public final class DelegatingFlow implements CallRepository {
  public final CallRepository delegate;

  public DelegatingFlow(CallRepository delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Flow getContext() {
    return delegate.getContext();
  }

  /**
   * Each collect wraps the listener in a new CollectorAdapter, so the delegate never receives the
   * raw listener. getContext passes straight through.
   */
  @Override
  public final Object collect(Continuation owner, BinaryFunction listener) {
    CollectorAdapter collector =
        new CollectorAdapter(
            listener,
            null,
            (byte) 2);
    return delegate.collect(owner, collector);
  }
}
