/*
 * Resolves a host name to all its addresses through InetAddress.getAllByName and returns them as a
 * list; INSTANCE is a shared resolver.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements DnsNetwork {

    public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

    @Override
    public final List lookup(String host) {
        try {
            // A null host throws NullPointerException here. This is outside the inner try, so it
            // is not rewrapped.
            host.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(host);
                allByName.getClass();
                return ByteArrayUtils.toList(allByName);
            } catch (NullPointerException ex) {
                Throwable unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
                unknownHostException.initCause(ex);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable as is, checked ones included, without lookup
            // declaring it. The generic cast is erased at run time, so nothing gets wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
