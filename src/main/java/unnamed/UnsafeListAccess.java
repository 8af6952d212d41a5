package unnamed;

public final class UnsafeListAccess {
    // Replaces an immutable list stored at the given field offset with a mutable copy
    public static IndexedList getListField(long offset, Object target) {
        IndexedList indexedList = (IndexedList) UnsafeAccess.getObject(offset, target);
        if (!((AbstractLongList) indexedList).mutable) {
            int size = indexedList.size();
            IndexedList copy = indexedList.slice(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(target, offset, copy);
            return copy;
        }
        return indexedList;
    }
}
