package unnamed;

public abstract class DefaultRegistry {
    public static final Registry registry;

    static {
        // The registry is filled in before it is published, so readers never see it half set up.
        StartupAction startupAction = new StartupAction((byte) 9);
        Registry created = new Registry();
        startupAction.invoke(created);
        registry = created;
    }
}
