package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a name the obfuscated build gave a merged static facade: the Compose members the backup and about screens call (rememberLauncherForActivityResult, Modifier.clip), each handing
 * on to the one that the other names already reach.
 */
public final class Launchers {
    private Launchers() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ActivityLauncher rememberLauncher(Object contract, Object onResult, Object composer, int changed) {
        return CryptoPrimitive.rememberLauncher((ActivityResultContract) contract, (Function1) onResult, (UiComposer) composer, changed);
    }

    /** Modifier.clip(shape). */
    public static <T> T clip(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
