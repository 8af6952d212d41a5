package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that lets the delegate create each thread, then renames it to the prefix plus a
 * per-owner sequence number.
 */
public final class NamingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String namePrefix;
  public final ThreadCounter owner;

  public NamingThreadFactory(ThreadFactory delegate, String namePrefix, ThreadCounter owner) {
    this.delegate = delegate;
    this.namePrefix = namePrefix;
    this.owner = owner;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // The delegate creates the thread first, so its other settings are kept and only the name
    // changes.
    Thread thread = this.delegate.newThread(runnable);
    StringBuilder sb = new StringBuilder();
    sb.append(this.namePrefix);
    // The owner's counter gives each thread a sequence number, padded to two places.
    sb.append(StringSearch.padStart(2, String.valueOf(ThreadCounter.counter.incrementAndGet(this.owner))));
    thread.setName(sb.toString());
    return thread;
  }
}
