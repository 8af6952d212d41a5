package unnamed;

// Compose stand-in: the snapshot state list (mutableStateListOf) under the code's name. As Compose's list, a read
// while composing subscribes the reading group and a change composes it again (the stand-in's readState/writeState).
public class ExcludedSet extends java.util.ArrayList<Object> {
    private int version;

    private void read() {
        ComposeStandIn.readState(this);
    }

    private <T> T wrote(T result) {
        ComposeStandIn.writeState(this, ++version);
        return result;
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        read();
        return super.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        read();
        return super.contains(o);
    }

    @Override
    public Object get(int index) {
        read();
        return super.get(index);
    }

    @Override
    public boolean add(Object o) {
        return wrote(super.add(o));
    }

    @Override
    public boolean remove(Object o) {
        return wrote(super.remove(o));
    }

    @Override
    public void clear() {
        super.clear();
        wrote(null);
    }
}
