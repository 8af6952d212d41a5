package unnamed;

import kotlin.Unit;

/**
 * Callback3 that writes its argument into state: the TextLayout as given.
 * As a Clock (no argument) it writes a fixed value, for the chat screen's dialogs: kinds 6 and 7
 * close the location-denied notice and the prompt (false), kind 8 shows the prompt (true), and
 * kinds 9 to 12 clear the reply, the voice-model offer, the row translation and the pending save.
 */
public final class StateSetter implements Callback3, fe4 {
    // Selects which value type is written into the state.
    public final byte kind;
    public final MutableState2 state;

    public StateSetter(MutableState2 valueHolder, byte b) {
        this.kind = b;
        this.state = valueHolder;
    }

    @Override // unnamed.Callback3
    public final Object create(Object value) {
        switch (this.kind) {
            default:
                this.state.setValue((TextLayout) value);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
