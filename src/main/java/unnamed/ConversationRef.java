/*
 * Deferred factory whose invoke result depends on the variant byte: variant 0 builds a fresh
 * SettingsState from the owner's primary and secondary values, and any other variant wraps the
 * owner's current settings.
 */
package unnamed;

public final class ConversationRef implements Clock2 {
    public final byte variant;
    public final StateHolder3 owner;

    public ConversationRef(StateHolder3 qn, byte b) {
        this.variant = b;
        this.owner = qn;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        byte b = this.variant;
        StateHolder3 qn = this.owner;
        switch (b) {
            case 0:
                return new SettingsState(qn.primary, qn.secondary);
            default:
                // The cast requires settings to hold a SettingsState; any other value throws
                // ClassCastException.
                return new SettingsHolder((SettingsState) qn.settings.getValue());
        }
    }
}
