package unnamed;

/** Stand-in: CameraX's Preview use case under the code's name; G is setSurfaceProvider (nothing is drawn here). */
public final class yh8 {
    public Object surfaceProvider;

    public void G(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
