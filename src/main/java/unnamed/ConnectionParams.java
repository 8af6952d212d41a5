package unnamed;

/**
 * A Bluetooth LE link's connection parameters as LinkParamsCallback reports them: the connection
 * interval in microseconds, the peripheral latency in connection events, and the supervision
 * timeout in milliseconds.
 */
public final class ConnectionParams {
    public final int intervalMicros;
    public final int latency;
    public final int timeoutMs;

    public ConnectionParams(int intervalMicros, int latency, int timeoutMs) {
        this.intervalMicros = intervalMicros;
        this.latency = latency;
        this.timeoutMs = timeoutMs;
    }
}
