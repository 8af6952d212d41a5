package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for activity-compose's ManagedActivityResultLauncher: the launcher that
 * rememberLauncherForActivityResult keeps for a composable. It registers the contract with the activity's
 * real ActivityResultRegistry under its own key on the first launch, and hands each result to the latest
 * callback the composable gave.
 */
public final class ActivityLauncher extends ActivityResultLauncher<Object> implements ResultLauncher {
    private static int nextKey;
    public final ActivityResultContract<Object, Object> contract;
    public Function1 onResult;
    private final ActivityResultRegistry registry;
    private final String key = "rememberLauncher#" + nextKey++;
    private ActivityResultLauncher<Object> registered;

    public ActivityLauncher(ActivityResultRegistry registry, ActivityResultContract<Object, Object> contract, Function1 onResult) {
        this.registry = registry;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (registered == null) {
            registered = registry.register(key, contract, result -> onResult.invoke(result));
        }
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        if (registered != null) {
            registered.unregister();
            registered = null;
        }
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
