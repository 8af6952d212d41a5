package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

/**
 * A callback of a route of the graph (SceneActionHandler) that opens the route of what it is given, an id;
 * kind names the call site. A person: 9 (message details), 10 (group details), 0 (commons details), 6 (requests).
 * A chat: 3 (contacts: the one person picked, or the group the view model made of those picked, which its events
 * hand on), 7 (profile details), 12 (search), 5 (an accepted request), and 11 (a contact
 * just added, which replaces the add-contact screen; the chat list's tap on a chat, ScreenBuilder, takes the same
 * callback, whose pop is then a no-op), and 13 (a chat picked on the share route, which replaces the share
 * screen; the chat then takes the shared payload). A licence: 1 (about), 2 (licences). A relay: 8 (relays).
 */
public final class NavigationResultAction implements he4, Logger2, Callback3, UnaryFunction, Function1 {
    public final nl7 controller;
    public final byte kind;

    public NavigationResultAction(nl7 controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object create(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object apply(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object get(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object map(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object accept(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object convert(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        String id = String.valueOf(arg);
        nl7 controller = this.controller;
        switch (this.kind) {
            case 0:
            case 6:
            case 9:
            case 10:
                controller.navigate("profileDetails/" + id);
                break;
            case 3:
            case 5:
            case 7:
            case 12:
                controller.navigate("chat/" + id);
                break;
            case 11:
                controller.navigate("chat/" + id, new androidx.navigation.NavOptions.Builder().setPopUpTo("addContact", true).build());
                break;
            case 13:
                controller.navigate("chat/" + id, new androidx.navigation.NavOptions.Builder().setPopUpTo("share", true).build());
                break;
            case 1:
            case 2:
                controller.navigate("license/" + id);
                break;
            case 8:
                controller.navigate("relays/detail?relay=" + Uri.encode(id));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
