/*
 * Supplies TLS socket adapters for Conscrypt sockets, matching a socket only when Conscrypt
 * support is available and the socket itself is a Conscrypt one.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements TlsSocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return ConscryptTlsAdapter.isSupported && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final TlsSocketAdapter createAdapter(SSLSocket sSLSocket) {
        // The socket is not used; every call returns a new adapter.
        return new ConscryptTlsAdapter();
    }
}
