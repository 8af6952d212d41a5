package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a name the obfuscated build gave a merged static facade; these are its Compose members that the chat
 * screen calls (Modifier.clip, rememberLauncherForActivityResult and an icon), handing on to the Compose recorder.
 */
public final class CryptoPrimitive {
    private CryptoPrimitive() {
    }

    /** Modifier.clip(shape). */
    public static <T> T clip(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** The icon of the location-denied dialog, an ImageVector under the name the dialog takes it by (a05). */
    public static ImageVector deniedIcon() {
        return ComposeStandIn.field("CryptoPrimitive.deniedIcon", a05.class);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): one launcher per call site, kept across passes, on
     * the registry of the activity that hosts the composition; the latest onResult gets the result.
     */
    public static ActivityLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, UiComposer composer, int changed) {
        Object slot = composer.rememberedValue();
        ActivityLauncher launcher;
        if (slot instanceof ActivityLauncher) {
            launcher = (ActivityLauncher) slot;
            launcher.onResult = onResult;
        } else {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            while (!(context instanceof ActivityResultRegistryOwner) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof ActivityResultRegistryOwner)) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            launcher = new ActivityLauncher(((ActivityResultRegistryOwner) context).getActivityResultRegistry(), contract, onResult);
            composer.updateRememberedValue(launcher);
        }
        return launcher;
    }
    public static <T> T locationIcon() { return ComposeStandIn.call(null, "CryptoPrimitive.ImageVector"); }
    // Compose members under the names ChatLocationUi gives them.
    public static <T> T k(Object a0, Object a1) { return ComposeStandIn.call(null, "CryptoPrimitive.clip", a0, a1); }
    public static <T> T y() { return ComposeStandIn.call(null, "CryptoPrimitive.ImageVector"); }
}
