/*
 * Timeline wrapper that adjusts each period from the wrapped timeline depending on whether its
 * window is live.
 */
package unnamed;

public final class WindowTimeline extends DelegatingTimeline {
    public final TimelineWindow window;

    public WindowTimeline(MediaTimeline timeline) {
        super(timeline);
        // Every getPeriod call reuses this one window object, so calls on the same instance
        // overwrite it.
        this.window = new TimelineWindow();
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        TimelinePeriod result = this.timeline.getPeriod(index, period, setIds);
        // For a live window the period is refilled from period's own fields with true as the last
        // argument; otherwise only isPlaceholder is set.
        if (this.timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
            AdPlaybackInfo unusedState = AdPlaybackInfo.NONE;
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
