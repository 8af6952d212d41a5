package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds what an ACTION_SEND intent shared into the app until a chat takes it: MainActivity submits
 * the payload, the share route lets the user pick a chat, and that chat clears the slot when it
 * takes the payload. A later share replaces one not yet taken.
 */
public final class LoadStateOwner {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);

    public final void submit(AttachmentPayload payload) {
        this.stateFlow.setValue(payload);
    }
}
