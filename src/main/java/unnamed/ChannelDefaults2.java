/*
 * Holds the flow concurrency default read from a system property and a factory that wraps a flow
 * and callback in a DeferredRunner.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelDefaults2 {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // Read once at class load; 16, 1 and 2147483647 are passed along with the property name.
      DEFAULT_CONCURRENCY = (int)AsyncRunner.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

   public static final DeferredRunner createRunner(Flow flow, Callback callback) {
      return new DeferredRunner(callback, flow, EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND);
   }
}
