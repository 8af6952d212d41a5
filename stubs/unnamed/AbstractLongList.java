package unnamed;

import java.util.AbstractList;

// protobuf-lite: AbstractProtobufList, the base of a generated message's repeated fields (ObjectArrayList): a list
// that is mutable until its message is built; a mutator on a frozen one throws.
public abstract class AbstractLongList extends AbstractList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
