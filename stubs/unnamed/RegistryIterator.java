package unnamed;

import java.util.Iterator;

// Stand-in: Kotlin's iterator over an array (kotlin.jvm.internal.ArrayIteratorKt.iterator) under the name the code
// uses (ReadOnlyArrayCollection.iterator), handing on to the real one.
public final class RegistryIterator implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public RegistryIterator(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
