package unnamed;

/**
 * A callback of a route of the graph (SceneActionHandler) that opens a route of an id fixed when it is made.
 * Kind 14: a person's profile (profileDetails/{nodeId}) opens the commons details of that person, the chats
 * in common (commonsDetails/{conversationId}, the route the chat's ConversationNavigationAction 4 opens).
 */
public final class KeyedNavigationAction implements fe4, Clock, Clock2 {
    public final NavigationHelper controller;
    public final String key;
    public final byte kind;

    public KeyedNavigationAction(NavigationHelper controller, String key, byte kind) {
        this.controller = controller;
        this.key = key;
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
        NavigationHelper.navigateTo(this.controller, "commonsDetails/" + this.key);
        return kotlin.Unit.INSTANCE;
    }
}
