package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    private static final ConfigBuilderCompanion Companion = new ConfigBuilderCompanion();
    public final ClientConfig config;

    /**
     * Timeout is 15 and interval 25, each passed through checkDuration with its name for error
     * messages.
     */
    public TimeoutConfig() {
        Companion.getClass();
        ClientConfigBuilder builder = new ClientConfigBuilder();
        TimeUnit.SECONDS.getClass();
        builder.timeout = DurationChecks.checkDuration(15L, "timeout");
        builder.interval = DurationChecks.checkDuration(25L, "interval");
        ClientConfig clientConfig = new ClientConfig(builder);
        this.config = clientConfig;
    }
}
