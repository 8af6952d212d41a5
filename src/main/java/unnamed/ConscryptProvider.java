/*
 * Adapts TLS sockets to Conscrypt. It reports whether Conscrypt can be used, reads the negotiated
 * application protocol, and sets the protocols to offer with session tickets turned on.
 * Availability is settled once, when the class loads. The per-socket methods act only on sockets
 * Conscrypt recognises: for any other socket they do nothing or return null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements r8a {
    public static final qg2 platformChecks = new qg2();
    public static final boolean conscryptAvailable;

    static {
        boolean available = false;
        try {
            // Only Conscrypt builds that expose version information are accepted
            Class.forName("org.conscrypt.Conscrypt$Version", false, rg2.class.getClassLoader());
            // Both Conscrypt's own check and rg2.a() must pass. If the classes are absent, the
            // flag stays false instead of class loading failing.
            if (Conscrypt.isAvailable() && rg2.a()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath
        }
        conscryptAvailable = available;
    }

    @Override
    public boolean a(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public boolean b() {
        return conscryptAvailable;
    }

    @Override
    public String c(SSLSocket sslSocket) {
        if (a(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public void d(SSLSocket sslSocket, String str, List protocols, dz0 options) {
        if (a(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            vg unused = ma8.a;
            // The protocol list passes through v76.j before it becomes the String array Conscrypt
            // takes.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) v76.j(protocols).toArray(new String[0]));
        }
    }
}
