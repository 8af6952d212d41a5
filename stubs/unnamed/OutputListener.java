package unnamed;

// CameraX camera pipe: where a started camera output goes once it completes (StartedOutput.complete).
public interface OutputListener {
    void onOutput(Object output);
}
