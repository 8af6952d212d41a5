package unnamed;

import kotlin.Unit;

/**
 * Opens one of the chat screen's sheets by writing the pair it shows into its state: kind 0 the voice-model offer
 * (key and label), kind 1 a message's translation (the row and its direction). Each sheet's own actions then call
 * the view model.
 */
public final class ViewModelStateCallback implements BinaryFunction {
    public final ChatViewModel viewModel;
    public final MutableState2 state;
    public final byte kind;

    public ViewModelStateCallback(ChatViewModel viewModel, MutableState2 state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.state.setValue(new Pair2(first, second));
        return Unit.INSTANCE;
    }
}
