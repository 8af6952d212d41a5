package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The verify screen's view model. AppHelpers.VerifyRoute resolves it with the peer's address as its parameter,
 * collects uiState and binds leave to the leave dialog's confirm button.
 */
public final class VerifyViewModel extends ViewModel {
    public final String address;
    private final MutableStateFlow<VerifyUiState> state = StateFlowKt.MutableStateFlow(new VerifyUiState(false));
    public final StateFlow<VerifyUiState> uiState = this.state;

    public VerifyViewModel(String address) {
        this.address = address;
    }

    /**
     * Confirmed from the leave dialog: the state turns left, and VerifyRoute's effect keyed on it calls onLeft, which
     * takes the user off the screen.
     */
    public final void leave() {
        this.state.setValue(new VerifyUiState(true));
    }
}
