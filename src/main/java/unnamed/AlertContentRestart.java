package unnamed;

/**
 * AlertComponents.AlertContent's restart (declared nowhere, written from its one construction): composes the call
 * alert's card again with the same arguments and the caller's flags.
 */
public final class AlertContentRestart implements BinaryFunction {
    public final CallSnapshot call;
    public final String title;
    public final String subtitle;
    public final Clock onOpen;
    public final Clock onAction;
    public final Clock clock;
    public final int changed;

    public AlertContentRestart(CallSnapshot call, String title, String subtitle, Clock onOpen, Clock onAction, Clock clock, int changed) {
        this.call = call;
        this.title = title;
        this.subtitle = subtitle;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.clock = clock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AlertComponents.AlertContent(call, title, subtitle, onOpen, onAction, clock, (Composer) composer, ChangedFlags.q(changed | 1));
        return UnitMarker.INSTANCE;
    }
}
