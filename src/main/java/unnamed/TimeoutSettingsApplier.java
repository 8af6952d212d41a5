/*
 * On each signal, sets TIMEOUT_MILLIS to 2000 on the node, which must be non-null.
 */
package unnamed;

public final class TimeoutSettingsApplier extends LengthLimitRule {
    @Override
    public final void onSignal(Node node) {
        node.getClass();
        SemanticsKeys.TIMEOUT_MILLIS.getClass();
        node.set(SemanticsKeys.TIMEOUT_MILLIS, 2000);
    }

    public TimeoutSettingsApplier(int i, Clock clock) {
        super(i, clock);
    }
}
