package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ViewModelProviderHelper {
    public ViewModelProviderHelper() { ComposeStandIn.created(this); }
    public static <T> T attachBlock(Object a0, Object a1) { return ComposeStandIn.call(null, "ViewModelProviderHelper.drawBehind", a0, a1); }
    /**
     * Koin's view model lookup as the chat screen calls it (koinViewModel with parameters): the view model of the
     * class in the store, made by the scope's definition with the given extras and parameters where the store holds none yet.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getViewModel(kotlin.reflect.KClass viewModelClass, androidx.lifecycle.ViewModelStore store,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return (T) org.koin.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, parameters);
    }
    /** The same lookup under the name the search and backup screens call. */
    public static <T> T resolve(kotlin.reflect.KClass viewModelClass, androidx.lifecycle.ViewModelStore store,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return getViewModel(viewModelClass, store, extras, scope, parameters);
    }
    public static void closeFinally(AutoCloseable resource, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause); }
    // Kotlin's Closeable.use epilogue: closes, adding a close failure to cause as suppressed
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
