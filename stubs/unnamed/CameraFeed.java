package unnamed;

/**
 * Stand-in for the phone's back camera as the code scanner's analysis reads it (no camera here): the frame in view,
 * one 8-bit luminance plane (the Y plane a YUV frame starts with) and its size, which a test puts before it with
 * show; null while nothing is in view.
 */
public final class CameraFeed {
    /** One frame: its luminance plane, the bytes between rows and between pixels, and its size. */
    public static final class Frame {
        public final byte[] plane;
        public final int rowStride;
        public final int pixelStride;
        public final int width;
        public final int height;

        public Frame(byte[] plane, int rowStride, int pixelStride, int width, int height) {
            this.plane = plane;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
            this.width = width;
            this.height = height;
        }
    }

    private static volatile Frame inView;

    private CameraFeed() {
    }

    /** Puts a frame before the camera (null takes it away). */
    public static void show(Frame frame) {
        inView = frame;
    }

    /** The frame the camera sees now, or null. */
    public static Frame frame() {
        return inView;
    }
}
