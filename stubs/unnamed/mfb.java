package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mfb {
    public mfb() { ComposeStandIn.created(this); }
    /**
     * Koin's view model lookup as the screens call it (koinViewModel): the view model of the class in the store,
     * made by the scope's definition with the given creation extras where the store holds none yet.
     */
    @SuppressWarnings("unchecked")
    public static <T> T Q(kotlin.reflect.KClass viewModelClass, androidx.lifecycle.ViewModelStore store,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier) {
        return (T) org.koin.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, qualifier, scope, null);
    }
    public static <T> T D(Object a0, Object a1) { return ComposeStandIn.call(null, "mfb.D", a0, a1); }
    public static <T> T R() { return ComposeStandIn.call(null, "mfb.R"); }
    public static <T> T T(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "mfb.T", a0, a1, a2, a3); }
    public static <T> T q(Object a0, Object a1) { return ComposeStandIn.call(null, "mfb.q", a0, a1); }
    public static <T> T u(Object a0, Object a1) { return ComposeStandIn.call(null, "mfb.u", a0, a1); }
}
