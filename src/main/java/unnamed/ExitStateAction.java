package unnamed;

public final class ExitStateAction extends wg3 implements Clock2 {
    public final byte kind;
    public final Object target;

    public ExitStateAction(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((ValueHolder) this.target).setValue(Boolean.FALSE);
                return p87.a;
            default:
                // True only when both the current and the target transition state are PostExit.
                Condition condition = (Condition) this.target;
                return Boolean.valueOf(condition.a.e() == TransitionState.PostExit && condition.d.getValue() == TransitionState.PostExit);
        }
    }
}
