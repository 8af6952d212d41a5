/*
 * Supplies a timeline, plus duration and frame data for each signal.
 */
package unnamed;

public interface TimelineSource {
    Timeline getTimeline();

    long getDuration(Signal signal);

    RequestData getFrame(Signal signal);
}
