package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.scope.Scope;

/**
 * Stand-in: a static facade into which R8 merged androidx.lifecycle's viewModelScope, kotlinx.coroutines.flow
 * operators, koin-android's androidContext and Compose helpers. The lifecycle, flow and Koin members hand on
 * to the real functions; the Compose members belong to the Compose stand-in.
 */
public final class FlowSharing {
    private FlowSharing() {
    }

    /** The view model's viewModelScope, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** koin-android's Scope.androidContext(): the Context the Koin application was started with. */
    public static Context androidContext(Scope scope) {
        return (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    public static Context context(Scope scope) {
        return androidContext(scope);
    }

    public static Context requireContext(Scope scope) {
        return androidContext(scope);
    }

    public static Context contextOf(Scope scope) {
        return androidContext(scope);
    }

    /** StateFlowKt.MutableStateFlow. */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** FlowKt.distinctUntilChanged. */
    public static Flow share(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2); }
    public static <T> T fillMaxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "FlowSharing.fillMaxWidth", a0, a1); }
    public static <T> T width(Object a0, Object a1) { return ComposeStandIn.call(null, "FlowSharing.width", a0, a1); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1); }
    public static <T> T paddingSymmetricMasked(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3); }
    public static <T> T paddingEachMasked(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T size(Object a0, Object a1) { return ComposeStandIn.call(null, "FlowSharing.size", a0, a1); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4); }
    public static <T> T paddingEach(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3); }
    public static <T> T rememberComposableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T rememberLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T symmetricPadding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2); }
    public static <T> T symmetricPaddingWithDefaults(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3); }
    public static <T> T e0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    /** AnimatedVisibility: its content is there while visible. */
    public static Object animatedVisibility(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return Boolean.TRUE.equals(a0) ? ComposeStandIn.call(null, "AnimatedVisibility", a0, a1, a2, a3, a4, a5, a6, a7, a8) : null; }
    public static <T> T paddingAll(Object a0, float a1) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1); }
    public static <T> T paddingWithDefaults(Object a0, float a1, float a2, float a3, float a4, int a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingLtrb(Object a0, float a1, float a2, float a3, float a4) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4); }
    public static <T> T paddingLtrbMasked(Object a0, float a1, float a2, float a3, float a4, int a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    // Compose members under the names ChatLocationUi gives them.
    public static <T> T Z(Object a0, Object a1) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1); }
    public static <T> T c0(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4); }
    public static <T> T d0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "FlowSharing.padding", a0, a1, a2, a3, a4, a5); }
    /** rememberComposableLambda(key, tracked, block, composer) as the call alert, the call screen and dialogs make their content. */
    public static <T> T composableLambda(int a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
