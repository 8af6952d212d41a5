/*
 * Supplies itself as parent data and carries two observable Boolean states, one set from the
 * constructor and one starting false.
 */
package unnamed;

public final class BooleanFlagPair implements ParentDataProvider {
    public final StateHolder trueValue;
    public final StateHolder falseValue;

    @Override
    public final Object resolve(final Density2 density2, final Object o) {
        return this;
    }

    public BooleanFlagPair(final boolean b) {
        this.trueValue = ResultKt.stateOf(Boolean.valueOf(b));
        // Whatever b is, this state always starts as false.
        this.falseValue = ResultKt.stateOf(Boolean.valueOf(false));
    }
}
