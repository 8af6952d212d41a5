/*
 * ProxySelector that answers every URI with Proxy.NO_PROXY as a one-element list, so each
 * connection goes out directly; connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI is reported through Logger3.nullPointer, and null follows if that call
        // returns.
        if (uri == null) {
            Logger3.nullPointer("uri must not be null");
            return null;
        }

        return EffectUtils.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
    }
}
