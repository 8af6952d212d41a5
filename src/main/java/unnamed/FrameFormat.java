/*
 * Pairs a media format with a timestamp, after checking that the format carries colour info and
 * has a positive width and height.
 */
package unnamed;

public final class FrameFormat {
    public final MediaFormat2 format;
    public final long timestamp;

    public FrameFormat(MediaFormat2 format, long timestamp) {
        MediaUiUtils.requireArgument("format colorInfo must be set", format.colorInfo != null);
        MediaUiUtils.checkArgument("format width must be positive, but is: %s", format.width, format.width > 0);
        MediaUiUtils.checkArgument("format height must be positive, but is: %s", format.height, format.height > 0);
        this.format = format;
        this.timestamp = timestamp;
    }
}
