package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in: a static facade into which R8 merged androidx.lifecycle's viewModelScope, kotlinx.coroutines.flow's
 * stateIn and Compose helpers. The lifecycle and flow members hand on to the real functions; the Compose members
 * (RectangleShape, currentValueOf) belong to the Compose stand-in.
 */
public final class wz6 {
    public static Object t = ComposeStandIn.field("wz6.t", Object.class);

    private wz6() {
    }

    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** stateIn: a StateFlow of flow's latest value in scope, shared as started says, initialValue before the first. */
    public static StateFlow Q(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static <T> T w(Object a0, Object a1) { return ComposeStandIn.call(null, "wz6.w", a0, a1); }
}
