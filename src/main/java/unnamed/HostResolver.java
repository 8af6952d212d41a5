/*
 * Resolver contract whose blocking resolveHost may throw UnknownHostException; resolveAsync wraps
 * this resolver and a HostPort in a DnsLookupTask on the default dispatcher.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver {
    SystemHostResolver defaultResolver = new SystemHostResolver();

    List resolveHost(String str) throws UnknownHostException;

    default DnsLookupTask resolveAsync(final HostPort hostPort) {
        return new DnsLookupTask(LookupDispatcher.DEFAULT, this, hostPort);
    }
}
