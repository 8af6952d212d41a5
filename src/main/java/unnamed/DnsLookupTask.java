/*
 * Entry that looks up one host name and then marks its shared AtomicReference state as RESOLVED.
 * getTimeout runs the lookup through the HostResolver. Whether the lookup succeeds or throws
 * UnknownHostException, it runs the same state update and returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends NamedEntry {
    public final HostPort host;
    public final AtomicReference state;
    public final HostResolver resolver;

    public DnsLookupTask(Scope context, HostResolver resolver, HostPort request) {
        // The entry is named after the host plus a " dns" suffix, so host a.b gives "a.b dns". The
        // false flag goes to NamedEntry unchanged.
        super(request.host.concat(" dns"), false);
        context.getClass();
        this.resolver = resolver;
        this.host = request;
        // Every task starts PENDING; only getTimeout moves it on.
        this.state = new AtomicReference<>(ResolveState.PENDING);
    }

    @Override // unnamed.NamedEntry
    public final long getTimeout() {
        ResolveState resolved = ResolveState.RESOLVED;
        AtomicReference atomicReference = this.state;
        String str = this.host.host;
        try {
            this.resolver.resolveHost(str);
            Object current;
            DnsState state3;
            // Repeats while the current state is a BaseRequest and compareAndSetLoop has not
            // swapped it to RESOLVED. A state of any other kind ends the loop with no change.
            do {
                current = atomicReference.get();
                state3 = (DnsState) current;
                state3.getClass();
            } while ((state3 instanceof BaseRequest) && !AtomicHashUtil.compareAndSetLoop(atomicReference, current, resolved));
            return -1L;
        } catch (UnknownHostException e) {
            Object current;
            DnsState state3;
            do {
                current = atomicReference.get();
                state3 = (DnsState) current;
                state3.getClass();
            } while ((state3 instanceof BaseRequest) && !AtomicHashUtil.compareAndSetLoop(atomicReference, current, resolved));
            return -1L;
        }
    }
}
