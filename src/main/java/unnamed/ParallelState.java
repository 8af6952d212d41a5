package unnamed;

public final class ParallelState {
    public int count;
    public final CoroutineContext2 context;
    public final Object[] values;
    public final Wrapper2[] wrappers;

    /**
     * Both arrays get the same fixed size, one slot per parallel entry.
     */
    public ParallelState(int size, CoroutineContext2 context) {
        this.context = context;
        this.values = new Object[size];
        this.wrappers = new Wrapper2[size];
    }
}
