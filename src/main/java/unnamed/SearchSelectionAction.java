package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

/**
 * The search route's choice of a message (kind 16), given its conversation id and message id. A search
 * opened from a chat (the route's "in" argument) hands the message back to that chat as its search hit and
 * returns to it; any other search opens the message's chat at that message.
 */
public final class SearchSelectionAction implements BinaryFunction {
    public final String in;
    public final nl7 controller;
    public final rk7 entry;
    public final byte kind;

    public SearchSelectionAction(String in, nl7 controller, rk7 entry, byte kind) {
        this.in = in;
        this.controller = controller;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object conversationId, Object messageId) {
        NavBackStackEntry previous = this.controller.getPreviousBackStackEntry();
        if (this.in != null && previous != null) {
            previous.getSavedStateHandle().set("searchHit", messageId);
            if (this.entry.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                this.controller.popBackStack();
            }
        } else {
            this.controller.navigate("chat/" + conversationId + "?messageId=" + messageId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
