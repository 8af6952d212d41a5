/*
 * A mutable wrapper around a jh4 message. addEntry and remove each call e() before editing the
 * EntryList held in X.
 */
package unnamed;

public final class MutableEntryList extends fh4 implements f47 {
    public MutableEntryList(jh4 message) {
        super(message);
    }

    @Override
    public final jh4 a() {
        return s;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public final void addEntry(ListEntry entry) {
        e();
        ((EntryList) this.X).addEntry(entry);
    }

    public final void remove(int index) {
        e();
        ((EntryList) this.X).removeEntry(index);
    }
}
