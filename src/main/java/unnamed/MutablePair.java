package unnamed;

/**
 * Both slots start from the same value; only the first can be replaced, since setFirst is the only
 * override that writes.
 */
public final class MutablePair extends MutableHolder {
    public final MutableState first;
    public final MutableState second;

    public MutablePair(Object obj) {
        super((byte) 3);
        this.first = MutableStates.create(obj);
        this.second = MutableStates.create(obj);
    }

    @Override // unnamed.MutableHolder
    public final Object getFirst() {
        return this.first.getValue();
    }

    @Override // unnamed.MutableHolder
    public final Object getSecond() {
        return this.second.getValue();
    }

    @Override // unnamed.MutableHolder
    public final void setFirst(Object obj) {
        this.first.setValue(obj);
    }
}
