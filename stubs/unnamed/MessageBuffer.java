package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Compose stand-in: foundation's MutableInteractionSource under the name the build gives it; the stream of
 * interactions one component emits and others (press scale, ripples) collect.
 */
public class MessageBuffer {
    /** Every interaction emitted; a slow collector loses the oldest beyond 16, as Compose's source does. */
    public final MutableSharedFlow<Interaction> interactions =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
}
