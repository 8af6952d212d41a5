/*
 * Delegates to a wrapped timeline, but after the superclass fills a window it sets window.b to the
 * given mediaItem, so every window reports that item.
 */
package unnamed;

public final class MediaItemTimelineWrapper extends bb4 {
    public final sj6 mediaItem;

    public MediaItemTimelineWrapper(t4b timeline, sj6 mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override // unnamed.t4b
    public final s4b m(int windowIndex, s4b window, long defaultPositionProjectionUs) {
        super.m(windowIndex, window, defaultPositionProjectionUs);
        pj6 localConfiguration = (window.b = this.mediaItem).b;
        return window;
    }
}
