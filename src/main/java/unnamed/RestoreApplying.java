package unnamed;

/** The staged restore is being applied: the app restarts (StatefulViewModel.confirmRestore). */
public final class RestoreApplying implements RestoreState {
    public static final RestoreApplying INSTANCE = new RestoreApplying();

    private RestoreApplying() {
    }
}
