/*
 * Contract for TLS socket setup: checks whether a socket is supported, configures it with a
 * hostname and protocol list, reports ALPN availability, and reads back the chosen protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configure(SSLSocket socket, String hostname, List protocols, Bytes buffer) throws EOFException, NoSuchMethodException;

    boolean isSupported(SSLSocket socket);

    boolean supportsAlpn();

    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
