/*
 * Clock2 evaluator over a Condition in which the mode byte picks the test: mode 0 reports whether
 * the condition still has work, and any other mode returns isRunning().
 */
package unnamed;

public final class ConditionCheck implements Clock2 {
    public final byte mode;
    public final Condition state;

    public ConditionCheck(Condition condition, byte b) {
        this.mode = b;
        this.state = condition;
    }

    @Override
    public final Object evaluate() {
        byte b = this.mode;
        Condition condition = this.state;
        switch (b) {
            case 0:
                // True when the current and target states differ, when the start timer holds a
                // start time other than Long.MIN_VALUE, or when the pending flag is set.
                return !Objects2.areEqual(condition.currentState.getValue(), condition.targetState.read()) || condition.startTimer.getStartTime() != Long.MIN_VALUE || (Boolean) condition.pendingFlag.getValue();
            default:
                return condition.isRunning();
        }
    }
}
