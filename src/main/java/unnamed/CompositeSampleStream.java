/*
 * Merges several timed sources, each tagged with a list of track types, into one source. The
 * timestamp is the minimum over the children, and the source is ready if any child is ready.
 * accepts keeps passing the bound to lagging children until none accepts more. Duration prefers
 * children carrying track type 1, 2 or 4 and remembers the last such value for when those children
 * stop reporting one.
 */
package unnamed;

import java.util.List;

public final class CompositeSampleStream implements TimedSource {
    public long lastPositionUs;
    public final ChildList streams;

    public CompositeSampleStream(List<TimedSource> streams, List<List<Integer>> trackTypes) {
        FrozenListBuilder builder = FrozenList.builder();
        // Streams and track-type lists are paired by index, so the two lists must be the same
        // length.
        MediaUiUtils.requireTrue(streams.size() == trackTypes.size());
        for (int i = 0; i < streams.size(); i++) {
            builder.add(new SampleStreamWrapper(streams.get(i), trackTypes.get(i)));
        }
        this.streams = builder.build();
        // Sentinel meaning no media duration has been recorded yet; getDuration compares against
        // it.
        lastPositionUs = -9223372036854775807L;
    }

    @Override
    public long getTimestamp() {
        long min = Long.MAX_VALUE;
        for (int i = 0; i < streams.size; i++) {
            long j = ((SampleStreamWrapper) streams.get(i)).stream.getTimestamp();
            if (j != Long.MIN_VALUE) {
                min = Math.min(min, j);
            }
        }
        // Long.MIN_VALUE means no child reports a timestamp, which includes the case where there
        // are no children.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public boolean isReady() {
        for (int i = 0; i < streams.size; i++) {
            if (((SampleStreamWrapper) streams.get(i)).stream.isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accepts(Bound bound) {
        boolean accepted = false;

        // Each pass feeds the bound to children at the current minimum timestamp or at or below
        // the bound. It stops after a pass where no child accepts, or when no child has a
        // timestamp.
        while (true) {
            long standardTimestamp = getTimestamp();
            if (standardTimestamp == Long.MIN_VALUE) {
                break;
            }

            boolean acceptedInCycle = false;
            for (int i = 0; i < streams.size; i++) {
                long timestamp = ((SampleStreamWrapper) streams.get(i)).stream.getTimestamp();
                boolean canAcceptBound = timestamp != Long.MIN_VALUE && timestamp <= bound.value;

                if (timestamp == standardTimestamp || canAcceptBound) {
                    acceptedInCycle |= ((SampleStreamWrapper) streams.get(i)).stream.accepts(bound);
                }
            }

            accepted |= acceptedInCycle;
            if (!acceptedInCycle) break;
        }

        return accepted;
    }

    @Override
    public long getDuration() {
        long mediaDurationUs = Long.MAX_VALUE;
        long sampleDurationUs = Long.MAX_VALUE;

        for (int i = 0; i < streams.size; i++) {
            SampleStreamWrapper stream = (SampleStreamWrapper) streams.get(i);

            long duration = stream.stream.getDuration();
            FrozenList trackTypes = stream.trackTypes;
            // Track types 1, 2 and 4 count as media tracks for the duration.
            boolean isMediaType = trackTypes.contains(1)
                    || trackTypes.contains(2)
                    || trackTypes.contains(4);

            if (isMediaType && duration != Long.MIN_VALUE) {
                mediaDurationUs = Math.min(mediaDurationUs, duration);
            }

            if (duration != Long.MIN_VALUE) {
                sampleDurationUs = Math.min(sampleDurationUs, duration);
            }
        }

        if (mediaDurationUs != Long.MAX_VALUE) {
            lastPositionUs = mediaDurationUs;
            return mediaDurationUs;
        }

        // Example: media children once gave 5000, which was stored; if they now report
        // Long.MIN_VALUE while a non-media child reports 9000, 5000 is returned, and 9000 only if
        // nothing was stored.
        if (sampleDurationUs != Long.MAX_VALUE && lastPositionUs != -9223372036854775807L) {
            return lastPositionUs;
        }

        if (sampleDurationUs != Long.MAX_VALUE) {
            return sampleDurationUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public void setPosition(long positionUs) {
        for (int i = 0; i < streams.size; i++) {
            ((SampleStreamWrapper) streams.get(i)).setPosition(positionUs);
        }
    }
}
