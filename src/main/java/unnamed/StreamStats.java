/*
 * Plain mutable holder of stream counters, timings and a dirty flag.
 */
package unnamed;

public final class StreamStats {
    public double ratio;
    public int count;
    public boolean dirty;
    public int size;
    public long elapsedNanos;
    public long timestamp;
    public long totalBytes;
}
