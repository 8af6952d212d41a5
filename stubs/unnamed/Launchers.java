package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a name the obfuscated build gave a merged static facade: kotlinx.coroutines' launch with defaults, and the
 * Compose members the backup and about screens call (rememberLauncherForActivityResult, Modifier.clip), each handing
 * on to the one that the other names already reach.
 */
public final class Launchers {
    private Launchers() {
    }

    /** launch(scope, context, start, block) with R8's mask of defaulted arguments. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, context, start, block, mask);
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
