package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in: a static facade into which R8 merged androidx.lifecycle's viewModelScope, kotlinx.coroutines.flow
 * operators and Compose helpers. The lifecycle and flow members hand on to the real functions; the Compose
 * members belong to the Compose stand-in.
 */
public final class ContextRunner2 {
    private ContextRunner2() {
    }

    /** The view model's viewModelScope, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static Object rectangleShape = ComposeStandIn.field("ContextRunner2.rectangleShape", Object.class);
    public static Object rectangle = ComposeStandIn.field("ContextRunner2.rectangle", Object.class);
}
