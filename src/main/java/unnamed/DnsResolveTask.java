/*
 * Background task, named after the host plus " dns", that resolves the host through the resolver.
 * Whether the lookup succeeds or throws UnknownHostException, it moves a pending cache state to
 * DONE with a compare-and-set retry loop, then returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsResolveTask extends TaskBase {

   public final DnsNetwork dnsResolver;
   public final AtomicReference cacheState;
   public final HostPort hostConfig;


   public DnsResolveTask(Executor2 executor, DnsNetwork dnsResolver, HostPort hostConfig) {
      super(hostConfig.host.concat(" dns"), false);
      this.dnsResolver = dnsResolver;
      this.hostConfig = hostConfig;
      this.cacheState = new AtomicReference(InitialState.INITIAL);
   }

   @Override
   public final long computeTtl() {
      InitialState done = InitialState.DONE;
      String host = this.hostConfig.host;

      try {
         this.dnsResolver.lookup(host);

         // a pending state is switched to DONE once the lookup has finished
         Object current;
         // The loop re-reads the state until it is no longer pending or the swap wins, so a state
         // another thread set in between is not overwritten.
         do {
            current = this.cacheState.get();
         } while(current instanceof PendingState && !HashCombiner.compareAndSet(this.cacheState, current, done));

         ResolvedState result = (ResolvedState)current;
      } catch (UnknownHostException exception) {
         Object current;
         do {
            current = this.cacheState.get();
         } while(current instanceof PendingState && !HashCombiner.compareAndSet(this.cacheState, current, done));

      }

      return -1L;
   }
}
