package unnamed;

import java.util.ArrayList;

/**
 * Wraps a media source and clips its timeline to a start and end range, handing out clipped
 * periods that share the current bounds. render feeds each new source timeline to updateTimeline,
 * which turns the range into absolute period bounds using the window's first-period offset. It
 * then publishes a ClippedTimeline, or on a clipping error stores that error on itself and every
 * active period. createPeriod and releasePeriod keep activePeriods in step with the periods handed
 * out. When dynamic updates are on, setMediaItem moves the bounds of live periods. Long.MIN_VALUE
 * marks an open end throughout.
 */
public final class PeriodClipper extends LooperBoundBase {
    /**
     * Holds the last published clipped timeline; releasePeriod relies on it being non-null when
     * the last period goes.
     */
    public ClippedTimeline currentPeriod;
    public ClippingError error;
    /**
     * Absolute start and end of the clipped range within the wrapped period, given to every
     * clipped period.
     */
    public long periodStartUs;
    public long periodEndUs;
    public ClippingRange timeline;
    /**
     * Set from the spec's dynamicUpdates flag; when false, setMediaItem does not touch the
     * clipping range.
     */
    public final boolean clipped;
    public final ArrayList activePeriods;
    public final WindowInfo window;

    public PeriodClipper(ClippingSpec spec) {
        super((MediaSourceBase)spec.source);
        this.timeline = new ClippingRange((ClippingBuilder)spec.clipping);
        this.clipped = spec.dynamicUpdates;
        this.activePeriods = new ArrayList<>();
        this.window = new WindowInfo();
    }

    @Override
    public final void render(MediaTimeline source) {
        // Once a clipping error is stored, new timelines are ignored until protectedReleaseSource
        // clears it.
        if(this.error == null) {
            this.updateTimeline(source);
        }

    }

    public final void updateTimeline(MediaTimeline source) {
        source.fillWindow(0, this.window);
        long windowStartUs = this.window.firstPeriodOffsetUs;
        long startUs;
        long endUs;
        // While periods are live, their absolute bounds stay fixed and are re-expressed against
        // the new window offset, so periodStartUs 5000000 with windowStartUs 2000000 gives startUs
        // 3000000.
        if(!this.activePeriods.isEmpty() && this.currentPeriod != null) {
            startUs = this.periodStartUs - windowStartUs;
            // An open end stays Long.MIN_VALUE instead of being shifted.
            endUs = this.periodEndUs == Long.MIN_VALUE?Long.MIN_VALUE:this.periodEndUs - windowStartUs;
        } else {
            // With no live period or no timeline yet, the configured range is made absolute; a
            // start of 1000000 with a window offset of 500000 gives periodStartUs 1500000, and
            // every listed period gets the new bounds.
            startUs = this.timeline.startUs;
            endUs = this.timeline.endUs;
            this.periodStartUs = windowStartUs + startUs;
            this.periodEndUs = endUs == Long.MIN_VALUE?Long.MIN_VALUE:windowStartUs + endUs;
            int index = 0;

            for(int size = this.activePeriods.size(); index < size; ++index) {
                ((ClippedPeriod)this.activePeriods.get(index)).updateClipping(this.periodStartUs, this.periodEndUs);
            }
        }

        try {
            // ClippedTimeline rejects a range it cannot apply by throwing ClippingError, which is
            // caught just below.
            this.currentPeriod = new ClippedTimeline(source, startUs, endUs);
        } catch (ClippingError clippingError) {
            // The error is copied onto every active period, and no timeline is published for this
            // update.
            this.error = clippingError;
            int index = 0;

            for(; index < this.activePeriods.size(); ++index) {
                ((ClippedPeriod)this.activePeriods.get(index)).clippingError = this.error;
            }

            return;
        }
        this.refreshSourceInfo(this.currentPeriod);
    }

    @Override
    public final MediaPeriodRef createPeriod(PeriodKey key, AliasKey allocator, long startPositionUs) {
        MediaPeriodRef inner = this.store.createPeriod(key, allocator, startPositionUs);
        // The period is clipped at key frames unless the range says it is key-frame aligned, and
        // it starts with the current absolute bounds.
        ClippedPeriod period = new ClippedPeriod(inner, !this.timeline.keyFrameAligned, this.periodStartUs, this.periodEndUs, this.clipped);
        this.activePeriods.add(period);
        return period;
    }

    @Override
    public final void maybeThrowError() {
        try {
            ClippingError error = this.error;
            // A stored clipping error is reported before the wrapped source's own error check; any
            // throwable is rethrown without being declared.
            if(error != null) {
                throw error;
            }
            super.maybeThrowError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriodRef period) {
        boolean removed = this.activePeriods.remove(period);
        // The period must come from createPeriod and not have been released yet; the result of
        // removing it is passed to checkStateTrue.
        MediaUiUtils.checkStateTrue(removed);
        MediaPeriodRef inner = ((ClippedPeriod)period).mediaPeriod;
        this.store.releasePeriod(inner);
        // When the last period goes, the timeline is rebuilt from the wrapped one so the bounds
        // come from the configured range again.
        if(this.activePeriods.isEmpty()) {
            WrappingTimeline clippedTimeline = this.currentPeriod;
            this.updateTimeline(clippedTimeline.wrapped);
        }

    }

    @Override
    public final void protectedReleaseSource() {
        super.protectedReleaseSource();
        // Clearing both lets a later preparation start without a stale error or timeline.
        this.error = null;
        this.currentPeriod = null;
    }

    @Override
    public final void setMediaItem(MediaItemRef mediaItem) {
        boolean clipped = this.clipped;
        ClippingRange previous;
        if(clipped) {
            previous = this.timeline;
            this.timeline = mediaItem.clipping;
            if(this.currentPeriod != null && !this.activePeriods.isEmpty() && this.currentPeriod != null) {
                MediaTimeline source = this.currentPeriod.wrapped;
                WindowInfo window = this.window;
                long defaultPositionUs = source.getWindow(0, window, 0L).defaultPositionUs;
                ClippingRange current = this.timeline;
                // The start moves by the change in the configured start; going from 1000000 to
                // 3000000 turns a periodStartUs of 1500000 into 3500000, and the end becomes the
                // start plus the new length, or stays open.
                this.periodStartUs = current.startUs - previous.startUs + this.periodStartUs;
                if(current.endUs == Long.MIN_VALUE) {
                    this.periodEndUs = Long.MIN_VALUE;
                } else {
                    this.periodEndUs = this.periodStartUs + current.endUs - current.startUs;
                }

                int index = 0;

                for(int size = this.activePeriods.size(); index < size; ++index) {
                    ((ClippedPeriod)this.activePeriods.get(index)).updateClipping(this.periodStartUs, this.periodEndUs);
                }
            }
        }

        // The timeline is saved before super.setMediaItem; if it is still the same object
        // afterwards, the new range is applied to it by rebuilding.
        ClippedTimeline previousTimeline = this.currentPeriod;
        super.setMediaItem(mediaItem);
        if(clipped) {
            WrappingTimeline latest = this.currentPeriod;
            if(latest != null && latest == previousTimeline) {
                this.updateTimeline(latest.wrapped);
            }
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
