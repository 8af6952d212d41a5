package unnamed;

/**
 * Both kinds currently run the same applyTo call, and flags is ignored.
 */
public final class ApplyTask implements ai2 {
    public final ApplySource source;
    public final byte kind;
    public final Clock2 owner;

    public ApplyTask(Clock2 owner, ApplySource source, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ApplyHelper.applyTo(this.owner, this.source, (fj2) arg1, ComposeUtilsKt.expandBits(1));
                return p87.a;
            default:
                ApplyHelper.applyTo(this.owner, this.source, (fj2) arg1, ComposeUtilsKt.expandBits(1));
                return p87.a;
        }
    }
}
