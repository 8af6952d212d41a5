/*
 * Builds a fresh SheetState on every create call from the stored flag, two clocks and value-change
 * callback, always starting the sheet at SheetValue.Hidden.
 */
package unnamed;

public final class DerivedStateProvider implements fe4 {
    public final boolean skipHiddenState;
    public final Clock skipPartiallyExpanded;
    public final Clock state;
    public final UnaryFunction confirmValueChange;

    /**
     * The boolean comes first here but is assigned last, so argument order differs from field
     * order.
     */
    public DerivedStateProvider(boolean z, Clock clock, Clock clock2, UnaryFunction unaryFunction) {
        this.skipPartiallyExpanded = clock;
        this.state = clock2;
        this.confirmValueChange = unaryFunction;
        this.skipHiddenState = z;
    }

    @Override
    public final Object create() {
        return new SheetState(this.skipHiddenState, this.skipPartiallyExpanded, this.state, SheetValue.Hidden, this.confirmValueChange);
    }
}
