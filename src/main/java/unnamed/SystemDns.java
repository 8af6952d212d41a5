/*
 * Resolves a hostname through InetAddress.getAllByName and returns the addresses as a list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements HostResolver {

    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public List resolveHost(String hostname) {
        try {
            try {
                InetAddress[] all = InetAddress.getAllByName(hostname);
                return ByteArrays.copyToList(all);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
