/*
 * Contract for a media source: timestamp, readiness, input acceptance, duration, positioning.
 */
package unnamed;

public interface TimedSource {
    long getTimestamp();

    boolean isReady();

    boolean accepts(MediaInput input);

    long getDuration();

    void setPosition(long position);
}
