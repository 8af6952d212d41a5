/*
 * Checks a server's certificate chain for a host through the platform's X509TrustManagerExtensions
 * and returns the chain that check yields. A CertificateException from the check is rethrown as an
 * SSLPeerUnverifiedException that keeps the original as its cause, thrown without a checked
 * declaration. Two instances are equal only when they wrap the very same trust manager object, and
 * the hash follows that identity.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateCleaner extends ListFactory {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public CertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List checkServerTrusted(String host, List certs) {
        // These getClass calls throw NullPointerException on a null list or host before any
        // conversion or check runs.
        certs.getClass();
        host.getClass();
        // The zero-length array only supplies the element type, so toArray allocates an array of
        // the list's size; a list element that is not an X509Certificate makes it throw.
        X509Certificate[] certificates = (X509Certificate[]) certs.toArray(new X509Certificate[0]);
        try {
            List<X509Certificate> trusted = extensions.checkServerTrusted(certificates, "RSA", host);
            trusted.getClass();
            return trusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException peerUnverified = new SSLPeerUnverifiedException(e.getMessage());
            peerUnverified.initCause(e);
            throw rethrow(peerUnverified);
        }
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateCleaner && ((CertificateCleaner) other).trustManager == trustManager;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so the original exception
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
