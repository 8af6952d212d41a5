package unnamed;

public final class ResumeWithSync extends ContinuationBase {
    public final SettingsStore owner;
    public Object result;
    public int label;

    public ResumeWithSync(SettingsStore store, ContinuationBase parent) {
        super(parent);
        this.owner = store;
    }

    @Override
    public final Object resumeWith(Object arg0) {
        this.result = arg0;
        // Flags label's sign bit, then re-enters writeLong with this continuation and a zero
        // value.
        this.label |= Integer.MIN_VALUE;
        return owner.writeLong(0L, this);
    }
}
