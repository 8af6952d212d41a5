package unnamed;

/**
 * The chat's location-permission launcher (EcdsaKeyParser.rememberPermissionLauncher; declared nowhere, written from
 * its callers): launch keeps the action that a grant runs, where the answer (SwitchLambda3 kind 9) takes it, and
 * asks Android for EcdsaKeyParser.PERMISSIONS.
 */
public final class PermissionLauncher {
    public final ActivityLauncher launcher;
    public final MutableState2 requestInFlight;

    public PermissionLauncher(ActivityLauncher launcher, MutableState2 requestInFlight) {
        this.launcher = launcher;
        this.requestInFlight = requestInFlight;
    }

    public void launch(fe4 onGranted) {
        requestInFlight.setValue(onGranted);
        launcher.launch(EcdsaKeyParser.PERMISSIONS, null);
    }
}
