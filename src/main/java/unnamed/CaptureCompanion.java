package unnamed;

/** CaptureRecorder's companion: it holds nothing the recorder reads. */
public final class CaptureCompanion {
}
