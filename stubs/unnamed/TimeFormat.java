package unnamed;

// CameraX camera pipe: a frame number as its value class prints it (StartedOutput's messages), the way the camera
// timestamp beside it prints.
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
