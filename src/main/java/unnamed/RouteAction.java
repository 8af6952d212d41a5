package unnamed;

import kotlin.Unit;

/**
 * Runs one navigation step, chosen by the route code fixed at construction. Codes 20 to 29 are the
 * donate and chat-list screens' (ScreenBuilder): 20 the donate screen's back, 21 to 29 the chat list's
 * nine actions in ChatListContent's order (search, contacts, settings, addContact, requests, profile,
 * donate, yourMesh, whatsNew: a guess from the routes of the graph that no other screen opens, the
 * floating button's new chat and the banners of the chat list's body).
 */
public final class RouteAction implements fe4, Clock2 {

    public final byte route;
    public final NavigationHelper navigator;

    public RouteAction(NavigationHelper navigator, byte route) {
        this.route = route;
        this.navigator = navigator;
    }

    // The names fe4 and Clock2 (each kotlin's Function0) both give these: each reaches execute.
    @Override public final Object invoke() { return execute(); }
    @Override public final Object create() { return execute(); }
    @Override public final Object get() { return execute(); }
    @Override public final Object getValue() { return execute(); }
    @Override public final Object now() { return execute(); }
    @Override public final Object provide() { return execute(); }
    @Override public final Object tick() { return execute(); }
    @Override public final Object a() { return execute(); }

    @Override
    public final Object execute() {
        byte route = this.route;
        Unit unit = UnitMarker.INSTANCE;
        NavigationHelper navigator = this.navigator;
        // Each code maps to one destination. Codes 3 and 11 both open "licenses", and codes 0 and
        // 17 both return to "chatlist".
        switch (route) {
            case 0:
                NavigationHelper.popBackStackTo(navigator, "chatlist", false);
                return unit;
            case 1:
                // This is the only case that returns the navigator's result instead of the unit
                // marker. It also passes true where the chat-list cases pass false.
                return NavigationHelper.popBackStackTo(navigator, "relays/detail?relay={relay}", true);
            case 2:
                NavigationHelper.navigateTo(navigator, "diagnostics");
                return unit;
            case 3:
                NavigationHelper.navigateTo(navigator, "licenses");
                return unit;
            case 4:
                NavigationHelper.navigateTo(navigator, "whatsNew");
                return unit;
            case 5:
                NavigationHelper.navigateTo(navigator, "profile");
                return unit;
            case 6:
                NavigationHelper.navigateTo(navigator, "chatSettings");
                return unit;
            case 7:
                NavigationHelper.navigateTo(navigator, "relays");
                return unit;
            case 8:
                NavigationHelper.navigateTo(navigator, "lora");
                return unit;
            case 9:
                NavigationHelper.navigateTo(navigator, "calls");
                return unit;
            case 10:
                NavigationHelper.navigateTo(navigator, "about");
                return unit;
            case 11:
                NavigationHelper.navigateTo(navigator, "licenses");
                return unit;
            case 12:
                NavigationHelper.navigateTo(navigator, "backup?restore=false");
                return unit;
            case 13:
                NavigationHelper.navigateTo(navigator, "blocked");
                return unit;
            case 14:
                NavigationHelper.navigateTo(navigator, "addContact");
                return unit;
            case 15:
                NavigationHelper.navigateTo(navigator, "crash");
                return unit;
            case 16:
                NavigationHelper.navigateTo(navigator, "fieldlog");
                return unit;
            case 17:
                NavigationHelper.popBackStackTo(navigator, "chatlist", false);
                return unit;
            case 18:
                ChatItem chat = new ChatItem((byte) 23);
                String route1 = "chatlist";
                // Unlike the other cases, this one calls the instance method with a route and a
                // ChatItem argument.
                navigator.navigateToRoute(route1, chat);
                return unit;
            case 20:
                navigator.popBackStack();
                return unit;
            case 21:
                NavigationHelper.navigateTo(navigator, "search");
                return unit;
            case 22:
                NavigationHelper.navigateTo(navigator, "contacts");
                return unit;
            case 23:
                NavigationHelper.navigateTo(navigator, "settings");
                return unit;
            case 24:
                NavigationHelper.navigateTo(navigator, "addContact");
                return unit;
            case 25:
                NavigationHelper.navigateTo(navigator, "requests");
                return unit;
            case 26:
                NavigationHelper.navigateTo(navigator, "profile");
                return unit;
            case 27:
                NavigationHelper.navigateTo(navigator, "donate");
                return unit;
            case 28:
                NavigationHelper.navigateTo(navigator, "yourMesh");
                return unit;
            case 29:
                NavigationHelper.navigateTo(navigator, "whatsNew");
                return unit;
            // Any other code, including negative bytes and 19, opens backup with restore=true.
            // Case 12 is the only path with restore=false.
            default:
                NavigationHelper.navigateTo(navigator, "backup?restore=true");
                return unit;
        }
    }
}
