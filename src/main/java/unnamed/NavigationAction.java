package unnamed;

import androidx.navigation.NavOptions;

/**
 * A callback of a route of the graph (SceneActionHandler) that opens another route; kind names the call
 * site. Onboarding: 18 finishes it (the chat list replaces it on the back stack), 19 restores a backup.
 * Contacts: 14 adds a contact. Group and commons details: 17 and 0 return to the chat list once the group is
 * left. Settings: 5 profile, 6 chat settings, 7 relays, 8 LoRa, 9 calls, 12 backup, and its menu 13 about,
 * 4 what's new, 10 diagnostics, 11 donate. About: 3 licenses. Relay detail: 1 back to the relays hub when
 * the hub is not on the back stack. Diagnostics: 15 crash reports, 16 field log. Your mesh: 2 the nearby chat.
 */
public final class NavigationAction implements fe4, Clock, Clock2 {
    public final nl7 controller;
    public final byte kind;

    public NavigationAction(nl7 controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    // The names fe4, Clock and Clock2 (each kotlin's Function0) all give invoke: each reaches this body.
    @Override public final Object a() { return invoke(); }
    @Override public final Object create() { return invoke(); }
    @Override public final Object execute() { return invoke(); }
    @Override public final Object get() { return invoke(); }
    @Override public final Object getValue() { return invoke(); }
    @Override public final Object now() { return invoke(); }
    @Override public final Object provide() { return invoke(); }
    @Override public final Object tick() { return invoke(); }

    @Override
    public final Object invoke() {
        nl7 controller = this.controller;
        switch (this.kind) {
            case 18:
                controller.navigate("chatlist", new NavOptions.Builder().setPopUpTo("onboarding", true).build());
                break;
            case 19:
                controller.navigate("backup?restore=true");
                break;
            case 14:
                controller.navigate("addContact");
                break;
            case 0:
            case 17:
                controller.popBackStack("chatlist", false);
                break;
            case 5:
                controller.navigate("profile");
                break;
            case 6:
                controller.navigate("chatSettings");
                break;
            case 7:
                controller.navigate("relays");
                break;
            case 8:
                controller.navigate("lora");
                break;
            case 9:
                controller.navigate("calls");
                break;
            case 12:
                controller.navigate("backup");
                break;
            case 13:
                controller.navigate("about");
                break;
            case 4:
                controller.navigate("whatsNew");
                break;
            case 10:
                controller.navigate("diagnostics");
                break;
            case 11:
                controller.navigate("donate");
                break;
            case 3:
                controller.navigate("licenses");
                break;
            case 1:
                controller.navigate("relays", new NavOptions.Builder().setPopUpTo("relays/detail?relay={relay}", true).build());
                break;
            case 15:
                controller.navigate("crash");
                break;
            case 16:
                controller.navigate("fieldlog");
                break;
            case 2:
                controller.navigate("chat/nearby");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
