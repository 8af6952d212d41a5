package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/**
 * Wraps a {@link Dns} so that only results where every
 * resolved address is public are accepted.
 */
public final class NetworkDns implements Dns {

    public final Dns lookup;

    public final Mapper2 publicAddressCheck;

    public NetworkDns(Dns lookup) {
        // The check runs IpAddressUtils.isPublic on each raw address byte array.
        Mapper2 v = new DispatchFunction3(1, IpAddressUtils.INSTANCE, IpAddressUtils.class, "isPublic", "isPublic([B)Z", 0, (byte) 16);
        this.lookup = lookup;
        publicAddressCheck = v;
    }

    /** Resolves the host name; the addresses are returned only if there are some and all of them are public. */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        java.util.Objects.requireNonNull(hostname);

        // The lookup is expected to return a non-null list; a null would fail at isEmpty.
        List addresses = lookup.lookup(hostname);

        boolean allPublic = true;
        if (!addresses.isEmpty()) {
            allPublic = true;
            for (Object addr : addresses) {
                byte[] raw = ((InetAddress) addr).getAddress();
                // One non-public address is enough to reject the whole result.
                boolean isPublic = (boolean) publicAddressCheck.apply(raw);
                if (!isPublic) {
                    allPublic = false;
                    break;
                }
            }
        }

        // An empty result is rejected like a non-public one, so callers always get at least one
        // address or an UnknownHostException.
        if (!addresses.isEmpty() && allPublic) {
            return addresses;
        } else {
            throw new UnknownHostException(hostname + " resolves to no public address");
        }
    }
}
