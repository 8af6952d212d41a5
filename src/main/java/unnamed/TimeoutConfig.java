package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The relay HTTP client; it is also the session source that a signed request takes its client from
 * (BindingFactory 5, SignedRequestSender).
 */
public final class TimeoutConfig implements SessionSource {
    public final OkHttpClient client;

    /**
     * Connect timeout 15 and ping interval 25, in seconds, as the short-ping relay client has them.
     */
    public TimeoutConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.pingInterval(25L, unit);
        this.client = new OkHttpClient(builder);
    }

    @Override
    public Object current() {
        return this.client;
    }
}
