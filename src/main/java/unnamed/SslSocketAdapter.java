/*
 * Tests whether it handles an SSLSocket and builds the matching TlsSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
