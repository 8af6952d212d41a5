package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A static facade into which R8 merged members of unrelated classes; only the members that are
 * filled so far stand here.
 */
public class EcdsaKeyParser {
    /**
     * What the chat's location-permission launcher asks for: precise location, then approximate. Its answer
     * (SwitchLambda3 kind 9) reads the first two, either of which lets the chat share where the user is.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The reporter of crashes that happen before the dependency graph is built. */
    public static CrashReporter createReporter() {
        return new CrashReporter();
    }

    /**
     * The chat screen's location-permission launcher, remembered in the caller's group (declared nowhere; written
     * from its caller and its answer, SwitchLambda3 kind 9): launch keeps the action a grant runs and asks Android
     * for PERMISSIONS; a refusal hands onDenied whether Android no longer shows its rationale (denied for good).
     * The activity is the composition's context (null where it is none, as the answer takes it).
     */
    public static PermissionLauncher rememberPermissionLauncher(Logger2 onDenied, UiComposer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Object requestInFlight = composer.rememberedValue();
        if (!(requestInFlight instanceof MutableState2)) {
            requestInFlight = Ranges.mutableStateOf(null);
            composer.updateRememberedValue(requestInFlight);
        }
        MutableState2 callbackState = ComposerEmpty.rememberUpdatedState(onDenied, composer);
        ActivityLauncher launcher = CryptoPrimitive.rememberLauncher(new ActivityResultContracts.RequestMultiplePermissions(),
                new SwitchLambda3(requestInFlight, context instanceof Activity ? context : null, callbackState, (byte) 9), composer, 0);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof PermissionLauncher)) {
            remembered = new PermissionLauncher(launcher, (MutableState2) requestInFlight);
            composer.updateRememberedValue(remembered);
        }
        return (PermissionLauncher) remembered;
    }
}
