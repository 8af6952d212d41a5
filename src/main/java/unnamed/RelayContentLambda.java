package unnamed;

import app.valtalio.knit.R;

/**
 * The relay detail screen's small lambdas over one relay, by kind: 1 to 3 restart relayCallsSection (its early returns
 * and its end) and 4 restarts relayConnectionSection, each with the captured changed flags forced; 5 and 6 are the
 * texts of the screen's fetch and refresh dialogs: 5 shows the relay's name, 6 asks to remove it (its confirm runs
 * CoroutineActionRunner kind 0, which deletes the relay).
 */
public final class RelayContentLambda implements BinaryFunction {
    public final RelayItem relay;
    public final int changed;
    public final byte kind;

    public RelayContentLambda(RelayItem relay, int changed, byte kind) {
        this.relay = relay;
        this.changed = changed;
        this.kind = kind;
    }

    public RelayContentLambda(RelayItem relay, byte kind) {
        this(relay, 0, kind);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        switch (this.kind) {
            case 1:
            case 2:
            case 3:
                RelayComposeHelpers.relayCallsSection(this.relay, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                RelayComposeHelpers.relayConnectionSection(this.relay, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            default:
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String text = this.kind == 6
                            ? Strings.formatResource(R.string.relays_remove_desc, new Object[]{this.relay.name}, composer)
                            : this.relay.name;
                    PanelBuilder.text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
