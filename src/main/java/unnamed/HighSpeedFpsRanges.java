/*
 * Works out which high-speed video frame-rate ranges the camera reports for a capture size.
 * highSpeedFpsRanges reads the StreamConfigurationMap from the lazily built stream configuration
 * and returns the de-duplicated ranges, or an empty list when the map is absent or anything
 * throws. highSpeedRangesFor builds on it for a request of one or two streams that share one size,
 * and with two streams keeps only ranges whose bounds are equal. commonElements intersects a list
 * of lists. The four lazy values are set up in the constructor and are computed only when first
 * read.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighSpeedFpsRanges {
    public final Configurable cameraInfo;
    public final LazyValue lazyCharacteristics;
    public final LazyValue lazyCaptureSizes;
    public final LazyValue lazyStreamConfig;
    public final LazyValue lazyHighSpeedSizes;
    /**
     * A range whose lower and upper bounds are both 120, built in the static initializer; it is
     * the kind of range the two-stream filter keeps.
     */
    public static final Range FIXED_120_FPS;

    /**
     * Each LazyValue wraps a LazyLambda bound to this instance with its own tag byte, so no camera
     * data is read during construction.
     */
    public HighSpeedFpsRanges(Configurable cameraInfo) {
        super();
        this.cameraInfo = cameraInfo;
        LazyLambda initializer = new LazyLambda(this, (byte) 0);
        this.lazyCharacteristics = new LazyValue(initializer);
        initializer = new LazyLambda(this, (byte) 1);
        this.lazyCaptureSizes = new LazyValue(initializer);
        initializer = new LazyLambda(this, (byte) 2);
        this.lazyStreamConfig = new LazyValue(initializer);
        initializer = new LazyLambda(this, (byte) 3);
        this.lazyHighSpeedSizes = new LazyValue(initializer);
    }

    /** Elements present in every one of the given lists. */
    public static List commonElements(List sizeLists) {
        // An empty input returns the shared empty list instead of failing on first().
        if (sizeLists.isEmpty()) {
            return EmptyLists.INSTANCE;
        }

        // Starts from the first list's elements and removes any element missing from each later
        // list. For example, [a, b, c], [b, c] and [c, d] leave [c].
        ArrayList common = HighCaptureFormatsKt.toArrayList((Collection) HighCaptureFormatsKt.first(sizeLists));
        Iterator rest = HighCaptureFormatsKt.drop(sizeLists, 1).iterator();
        while (rest.hasNext()) {
            common.retainAll((List) rest.next());
        }

        return common;
    }

    /**
     * FPS ranges for one or two streams of a single size; with two streams only fixed ranges
     * (lower equal to upper) are kept.
     */
    public final Range[] highSpeedRangesFor(List sizes) {
        int count = sizes.size();
        // Applies only to one or two entries whose flattened contents reduce to exactly one
        // distinct value; the first entry is then used as the capture size.
        if (1 <= count && count < 3 && HighCaptureFormatsKt.distinctOf(HighCaptureFormatsKt.flattenAll(sizes)).size() == 1) {
            List ranges = this.highSpeedFpsRanges((Size) sizes.get(0));
            // An empty range list is treated as unsupported and leads to the null return below,
            // not an empty array.
            if (ranges.isEmpty()) {
                ranges = null;
            }

            if (ranges != null) {
                // With two streams the filter can still leave nothing, and the result is then an
                // empty array, not null.
                if (sizes.size() == 2) {
                    ArrayList fixedRanges = new ArrayList<>();
                    Iterator iterator = ranges.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Range range = (Range) element;
                        // For example, 120–120 is kept and 30–120 is dropped.
                        if (StringUtils.areEqual(range.getLower(), range.getUpper())) {
                            fixedRanges.add(element);
                        }
                    }
                    ranges = fixedRanges;
                }

                return (Range[]) ranges.toArray(new Range[0]);
            }
        }

        // Zero or more than two entries, mixed sizes, or no reported ranges all yield null.
        return null;
    }

    public final List highSpeedFpsRanges(Size captureSize) {
        Object result;
        // Any Throwable, including one raised while the lazy stream configuration is first built,
        // is caught and ends as an empty list.
        try {
            CameraConfig2 config = (CameraConfig2) this.lazyStreamConfig.getValue();
            StreamConfigurationMap map = (StreamConfigurationMap) config.streamConfig.map;
            if (map != null) {
                result = map.getHighSpeedVideoFpsRangesFor(captureSize);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }

        // A Failure is discarded, so callers cannot tell an error apart from a missing map or a
        // size with no ranges.
        Range[] ranges = (Range[]) (!(result instanceof Failure) ? result : null);
        // distinctOf removes repeated ranges that the map may report.
        return ranges != null ? HighCaptureFormatsKt.distinctOf(ArrayHelpers.asList(ranges)) : EmptyLists.INSTANCE;
    }

    static {
        Integer fps = 120;
        FIXED_120_FPS = new Range<>(fps, fps);
    }
}
