package unnamed;

import java.util.Collection;

/** What ResettableScheduledExecutor.updatePoolSize sizes its core pool by: one thread an entry (the cameras). */
public interface PoolSizeSpec {
    Collection entries();
}
