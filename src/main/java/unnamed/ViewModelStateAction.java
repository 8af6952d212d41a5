package unnamed;

import kotlin.Unit;

/**
 * The chat screen's save-attachment request (kind 0, the only one a file creates): a message row hands on the
 * attachment's hash, key, name and mime type, and the request becomes the pending save, which opens the save dialog
 * (ChatComposablesKt shows it while the state holds one; StateSetter kind 12 clears it).
 * Guess: the row passes the four values in PendingSave's constructor order.
 */
public final class ViewModelStateAction implements SuspendFunction4 {
    public final ChatViewModel viewModel;
    public final MutableState2 pendingSaveState;
    public final byte kind;

    public ViewModelStateAction(ChatViewModel viewModel, MutableState2 pendingSaveState, byte kind) {
        this.viewModel = viewModel;
        this.pendingSaveState = pendingSaveState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hash, Object key, Object name, Object mime) {
        this.pendingSaveState.setValue(new PendingSave((String) hash, (String) key, (String) name, (String) mime));
        return Unit.INSTANCE;
    }
}
