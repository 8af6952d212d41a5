package unnamed;

import kotlin.Unit;

/**
 * Writes true into the state it was built over; kind 17 is a blurred (moderation-flagged) image's tap, which
 * reveals the image.
 */
public final class RevealClickLambda implements fe4 {
    public final mg7 state;
    public final byte kind;

    public RevealClickLambda(mg7 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
