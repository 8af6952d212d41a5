package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CoreFunctions {
    public CoreFunctions() { ComposeStandIn.created(this); }
    /** Koin's view model lookup (resolveViewModel) as the blocked-users screen calls it; see ViewModelProviderHelper. */
    public static <T> T resolveViewModel(kotlin.reflect.KClass viewModelClass, androidx.lifecycle.ViewModelStore store,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return ViewModelProviderHelper.getViewModel(viewModelClass, store, extras, scope, parameters);
    }
}
