/*
 * Base for read-only random-access lists: static factories check elements and hand arrays to
 * construct, and the reading methods, equals and hashCode work only through size() and get(int).
 * Every mutator throws UnsupportedOperationException. Zero-length results come back as the shared
 * az8.j0 instance, and an empty list hands out one shared iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends v05 implements List, RandomAccess {

    /**
     * Shared iterator for empty lists, built once over az8.j0 at position 0, so empty lists
     * allocate none.
     */
    public static final IndexedChunks EMPTY_LIST_ITERATOR = new IndexedChunks(az8.j0, 0);

    /**
     * The array is taken as given with no copy; callers that got it from outside must clone it
     * first, as copyOfArray does.
     */
    public static az8 construct(int i, Object[] objArr) {
        return i == 0 ? az8.j0 : new az8(i, objArr);
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    /**
     * A plain collection is snapshotted with toArray and checked element by element; a v05 input
     * is turned into a list with a(), and that list is reused as is unless g() reports true, in
     * which case its elements are copied into a fresh array.
     */
    public static ImmutableListBase copyOf(Collection collection) {
        if (!(collection instanceof v05)) {
            Object[] array = collection.toArray();
            AppHelpersKt.checkNonNullElements(array.length, array);
            return construct(array.length, array);
        }
        ImmutableListBase list = ((v05) collection).a();
        if (!list.g()) {
            return list;
        }
        Object[] copy = list.toArray(v05.s);
        return construct(copy.length, copy);
    }

    public static az8 copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return az8.j0;
        }
        // Cloned before checking and wrapping, so later writes to the caller's array cannot change
        // the list.
        Object[] objArr2 = (Object[]) objArr.clone();
        AppHelpersKt.checkNonNullElements(objArr2.length, objArr2);
        return construct(objArr2.length, objArr2);
    }

    public static az8 ofFive(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        AppHelpersKt.checkNonNullElements(5, objArr);
        return construct(5, objArr);
    }

    public static az8 ofOne(Object obj) {
        Object[] objArr = {obj};
        AppHelpersKt.checkNonNullElements(1, objArr);
        return construct(1, objArr);
    }

    public static az8 ofTwo(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        AppHelpersKt.checkNonNullElements(2, objArr);
        return construct(2, objArr);
    }

    public static az8 ofVarargs(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object... objArr) {
        // 2147483635 plus the 12 fixed arguments is Integer.MAX_VALUE, so length on the next line
        // cannot overflow.
        MediaUiUtils.requireArgument("the total number of elements must fit in an int", objArr.length <= 2147483635);
        int length = objArr.length + 12;
        Object[] objArr2 = new Object[length];
        objArr2[0] = obj;
        objArr2[1] = obj2;
        objArr2[2] = obj3;
        objArr2[3] = obj4;
        objArr2[4] = obj5;
        objArr2[5] = obj6;
        objArr2[6] = obj7;
        objArr2[7] = obj8;
        objArr2[8] = obj9;
        objArr2[9] = obj10;
        objArr2[10] = obj11;
        objArr2[11] = obj12;
        System.arraycopy(objArr, 0, objArr2, 12, objArr.length);
        AppHelpersKt.checkNonNullElements(length, objArr2);
        return construct(length, objArr2);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies every element into objArr starting at offset i and returns the next free offset; for
     * example a 3-element list with i = 5 fills slots 5 to 7 and returns 8.
     */
    @Override
    public int b(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without fast get(int) are walked with two iterators; after this list runs out, the
        // other must be exhausted too, which the final hasNext check confirms.
        if (!(list instanceof RandomAccess)) {
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !MeshMessageUtils.equalsNullable(it.next(), it2.next())) {
                    return false;
                }
            }
            return !it2.hasNext();
        }
        for (int i = 0; i < size; i++) {
            if (!MeshMessageUtils.equalsNullable(get(i), list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ImmutableListBase a() {
        return this;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List hash rule, 31 times the running hash plus each element's hash,
            // starting from 1, so it matches other List implementations; the double bitwise not
            // leaves the value unchanged, and get(i2) is dereferenced without a null check.
            i = ~~(get(i2).hashCode() + (i * 31));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument returns -1 at once instead of being compared against any element.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IndexedChunks listIterator(int i) {
        // The index may equal size(), which places the cursor after the last element; larger or
        // negative values fail in checkIndex.
        MediaUiUtils.checkIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new IndexedChunks(this, i);
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        MediaUiUtils.checkRangeIndexes(i, i2, size());
        int i3 = i2 - i;
        // The full range returns this list, an empty range returns az8.j0, and any other range
        // becomes an ImmutableSubList of length i2 - i starting at i; for example subList(2, 5) on
        // a 10-element list covers 3 elements.
        return i3 == size() ? this : i3 == 0 ? az8.j0 : new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ReadOnlyIterator h_2() {
        return listIterator(0);
    }
}
