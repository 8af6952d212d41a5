package unnamed;

/** The result of setting up capture surfaces; SuccessResult is the success. */
public interface SurfaceSetupResult {
}
