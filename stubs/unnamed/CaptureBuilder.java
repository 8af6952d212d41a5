package unnamed;

/**
 * Stand-in: CameraX's use-case builders under the code's name, by kind: 1 the still capture (by4), 2 the preview
 * (yh8). configure sets the capture mode the chat's camera asks for (guess: minimize latency, CameraX's mode 1).
 */
public class CaptureBuilder {
    public final byte kind;
    private int captureMode;

    public CaptureBuilder(byte kind) {
        this.kind = kind;
    }

    public void configure() {
        captureMode = 1;
    }

    public Object build() {
        return kind == 1 ? new by4(captureMode) : new yh8();
    }
}
