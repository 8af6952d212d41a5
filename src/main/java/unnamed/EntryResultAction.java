package unnamed;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;

/**
 * A callback of a route of the graph (SceneActionHandler) that holds the controller and the route's own entry,
 * and opens what it is given, an id, from that entry. Kind 0 (profile details): message this person. While the
 * profile is the resumed entry, it goes back when the chat below is that person's already, or else opens the
 * chat in place of the profile.
 */
public final class EntryResultAction implements he4, Logger2, Function1 {
    public final nl7 controller;
    public final rk7 entry;
    public final byte kind;

    public EntryResultAction(nl7 controller, rk7 entry, byte kind) {
        this.controller = controller;
        this.entry = entry;
        this.kind = kind;
    }

    // The names he4, Logger2 and Function1 (each kotlin's Function1) give invoke and b: each reaches this body.
    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        String chatId = String.valueOf(arg);
        if (this.entry.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            NavBackStackEntry previous = this.controller.getPreviousBackStackEntry();
            Bundle arguments = previous != null ? previous.getArguments() : null;
            if (previous != null && previous.getDestination().getRoute() != null
                    && previous.getDestination().getRoute().startsWith("chat/")
                    && arguments != null && chatId.equals(arguments.getString("conversationId"))) {
                this.controller.popBackStack();
            } else {
                this.controller.navigate("chat/" + chatId,
                        new NavOptions.Builder().setPopUpTo("profileDetails/{nodeId}", true).build());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
