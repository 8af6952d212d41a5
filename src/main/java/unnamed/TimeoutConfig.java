package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class TimeoutConfig {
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
}
