/*
 * Answers, for a shared ScrollAnchorState, whether its value can still move. Kind 0 checks that
 * value is below maxValue, and any other kind checks that it is above zero. Each test call reads
 * the current floats, so the answer follows later state changes.
 */
package unnamed;

public final class ComparePredicate implements fe4 {
    public final byte kind;
    public final ScrollAnchorState state;

    public ComparePredicate(ScrollAnchorState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object test() {
        boolean z = false;
        ScrollAnchorState state = this.state;
        switch (this.kind) {
            case 0:
                if (state.value.getFloatValue() < state.maxValue.getFloatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (state.value.getFloatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
