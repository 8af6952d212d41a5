package unnamed;

import kotlin.Unit;

/**
 * The dismiss action of a chat notice dialog opened by a flag (ChatRelayContent: kind 16 the LoRa reach dialog,
 * kind 25 the one showDmState opens): it sets the flag back to false, which closes the dialog.
 */
public final class SetterLambda implements fe4 {
    public final MutableState2 state;
    public final byte kind;

    public SetterLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
