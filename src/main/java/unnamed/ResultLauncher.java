package unnamed;

/**
 * A launcher for an activity's result under the name PermissionRequestAction holds it by: the composable's
 * ActivityLauncher (a real ActivityResultLauncher), whose launch takes the contract's input.
 */
public interface ResultLauncher {
    void launch(Object input);
}
