/*
 * Interface for testing whether a capture session configuration is accepted, plus a shared default
 * instance.
 */
package unnamed;

public interface CameraFilter {
    public static final PathFactory DEFAULT_FILTER = new PathFactory((byte) 3);

    boolean accepts(CaptureSessionConfig config);
}
