package unnamed;

/**
 * A callback of the chat route (SceneActionHandler kind 1) that opens a detail route of what the chat hands
 * it, an id: 1 a message's details, 2 a group's details, 3 a person's profile, 4 a commons room's details.
 */
public final class ConversationNavigationAction implements he4, Logger2 {
    public final nl7 controller;
    public final byte kind;

    public ConversationNavigationAction(nl7 controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    // The names he4 and Logger2 (each kotlin's Function1) both give invoke and b: each reaches this body.
    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        String id = String.valueOf(arg);
        switch (this.kind) {
            case 1:
                this.controller.navigate("messageDetails/" + id);
                break;
            case 2:
                this.controller.navigate("groupDetails/" + id);
                break;
            case 3:
                this.controller.navigate("profileDetails/" + id);
                break;
            case 4:
                this.controller.navigate("commonsDetails/" + id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
