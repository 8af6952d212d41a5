/*
 * Mutable builder for HTTP client settings whose constructor fills in defaults: redirects, SSL
 * redirects, retries and keep-alive on, the platform default socket factory, the NetworkClient
 * default connection specs and protocols, the default hostname verifier and pinner, and ten-second
 * connect, read and write timeouts. Fields are public and can be assigned directly.
 * setSocketFactory is the only setter, and it clears the cached routeDatabase whenever the factory
 * really changes.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public int pingIntervalMillis;
    public XorStream proxyAuthenticator;
    public RouteStore routeDatabase;
    public XorStream authenticator;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public EcdsaKeyParser cookieJar;
    public int callTimeoutMillis;
    public LifecycleOwnerRef dispatcher = new LifecycleOwnerRef((byte) 4);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public ErrorReporter2 connectionPool;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public MeshSupport dns;
    public boolean retryOnConnectionFailure;
    public boolean keepAlive;
    public MeshSupport callFactory;
    public HostResolver eventListenerFactory;
    public MeshSupport proxyConfig;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertPinner certificatePinner;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public char pingDelayChar;
    public short minimumBufferSize;

    public HttpClientBuilder() {
        TimeZone timeZone = TimeZones.UTC;
        this.connectionPool = new ErrorReporter2((byte) 27);
        this.followRedirects = true;
        this.followSslRedirects = true;
        // The same MeshSupport.kindThree value serves as both dns and proxyConfig.
        MeshSupport handler = MeshSupport.kindThree;
        this.dns = handler;
        this.retryOnConnectionFailure = true;
        this.keepAlive = true;
        this.callFactory = MeshSupport.kindThirteen;
        this.eventListenerFactory = HostResolver.defaultResolver;
        this.proxyConfig = handler;
        PlatformSource platformSource = Platforms.current;
        // These getClass calls act only as null checks, so a null platform or a null default
        // factory throws NullPointerException during construction.
        Platforms.current.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        factory.getClass();
        this.socketFactory = factory;
        this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = CertPinner.DEFAULT;
        // Timeouts are in milliseconds, so each is ten seconds; callTimeoutMillis and
        // pingIntervalMillis are never assigned here and stay 0.
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
        this.pingDelayChar = '\uea60';
        this.minimumBufferSize = 1024;
    }

    /**
     * Plain socket factories only; the TLS factory is held separately in sslSocketFactory.
     * Switching to a factory that is not equal clears routeDatabase, while an equal one keeps
     * it. A null argument throws from equals.
     */
    public final void setSocketFactory(SocketFactory socketFactory) {
        // The type check comes first, so an SSL factory skips both the comparison and the
        // assignment and goes straight to Logger3.fail.
        if (!(socketFactory instanceof SSLSocketFactory)) {
            if (!socketFactory.equals(this.socketFactory)) {
                this.routeDatabase = null;
            }
            this.socketFactory = socketFactory;
            return;
        }
        Logger3.fail("socketFactory instanceof SSLSocketFactory");
    }
}
