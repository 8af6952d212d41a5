/*
 * Describes a list-like element whose element names are decimal indexes and whose elements all
 * share the single descriptor delegate. getItems, getElement and isNullable accept any
 * non-negative index, and throw on a negative one with a message naming the descriptor. indexOf
 * and getItem convert between index numbers and their string names. Subclasses supply getName,
 * which together with delegate defines equality and hash.
 */
package unnamed;

import java.util.List;

public abstract class ListIndexSegment implements Annotated {
    public final Annotated delegate;

    public ListIndexSegment(Annotated serialDescriptor) {
        this.delegate = serialDescriptor;
    }

    @Override
    public final CursorColumns getType() {
        return SingletonHolder2.INSTANCE;
    }

    @Override
    public final int indexOf(String str) {
        str.getClass();
        // The name is parsed as an integer. A string that does not parse is passed to
        // ProtoSerialization.illegalArgument, and 0 is returned after that call.
        Integer index = BytesKt.toIntOrNull(10, str);
        if (index != null) {
            return index.intValue();
        }
        ProtoSerialization.illegalArgument(str.concat(" is not a valid list index"));
        return 0;
    }

    @Override
    public final int size() {
        // A fixed count of 1 is reported regardless of the list contents.
        return 1;
    }

    @Override
    public final String getItem(int i) {
        return String.valueOf(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj instanceof ListIndexSegment) {
            ListIndexSegment listIndexSegment = (ListIndexSegment) obj;
            if (Objects2.areEqual(this.delegate, listIndexSegment.delegate)) {
                if (Objects2.areEqual(getName(), listIndexSegment.getName())) {
                    return true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return getName().hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final List getItems(int i) {
        if (i >= 0) {
            // Elements carry no annotations, so the list is empty for every valid index.
            return DefaultLists.EMPTY;
        }
        throw new IllegalArgumentException(StringFormat.buildWith(i, "Illegal index ", ", ").append(getName()).append(" expects only non-negative indices").toString());
    }

    @Override
    public final Annotated getElement(int i) {
        if (i >= 0) {
            // Every element shares the delegate descriptor.
            return this.delegate;
        }
        throw new IllegalArgumentException(StringFormat.buildWith(i, "Illegal index ", ", ").append(getName()).append(" expects only non-negative indices").toString());
    }

    @Override
    public final boolean isNullable(int i) {
        if (i >= 0) {
            // Elements are never nullable at this level.
            return false;
        }
        throw new IllegalArgumentException(StringFormat.buildWith(i, "Illegal index ", ", ").append(getName()).append(" expects only non-negative indices").toString());
    }

    @Override
    public final String toString() {
        return getName() + "(" + this.delegate + ")";
    }
}
