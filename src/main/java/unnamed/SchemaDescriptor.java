/*
 * Describes a serializable class: its name, kind and element count and, for each element, the
 * name, descriptor, annotations and nullability, plus its child descriptors. The constructor
 * copies all per-element data out of a DescriptorBuilder into arrays, builds a name-to-index map
 * for indexOf, and defers the hash code to hashLazy. The per-element getters index those arrays
 * directly, so an index outside them throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;

public final class SchemaDescriptor implements Annotated, SetProvider
{
    public final String name;
    public final CursorColumns kind;
    /**
     * The caller supplies count, and size returns it; nothing here checks it against the lengths
     * of the builder's lists.
     */
    public final int count;
    public final HashSet names;
    public final String[] nameArray;
    public final Annotated[] members;
    public final List[] annotations;
    public final boolean[] nullable;
    public final Map indexByName;
    public final Annotated[] children;
    public final Lazy hashLazy;



    public SchemaDescriptor(String serialName, CursorColumns kind, int elementsCount, List list, DescriptorBuilder builder) {
        this.name = serialName;
        this.kind = kind;
        this.count = elementsCount;
        this.names = CollectionFlattenKt.toHashSet(builder.elementNames);
        this.nameArray = (String[]) builder.elementNames.toArray(new String[0]);
        ArrayList arrayList2 = builder.elementDescriptors;
        this.members = Objects2.toArray(arrayList2);
        this.annotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        Collection arrayList3 = builder.elementNullability;
        boolean[] zArr = new boolean[arrayList3.size()];
        Iterator it2 = arrayList3.iterator();
        int i = 0;
        // Unboxes each nullability flag in order, so the builder's list must hold no null entries.
        while (it2.hasNext()) {
            zArr[i] = ((Boolean) it2.next()).booleanValue();
            i++;
        }
        this.nullable = zArr;
        // map each element name to its index
        IndexedIterable indexed = new IndexedIterable(new DispatchTask(this.nameArray, (byte) 5), (byte) 0);
        ArrayList arrayList = new ArrayList((int) CollectionSizesKt.sizeOrDefault(indexed, 10));
        Iterator it3;

        it3 = indexed.iterator();
        while(true) {
            IndexedIterator indexedIterator = (IndexedIterator) it3;
            Iterator it4 = indexedIterator.source;
            if(!it4.hasNext()){
                break;
            }
            IndexedEntry indexedValue = (IndexedEntry) indexedIterator.next();
            arrayList.add(new Pair2(indexedValue.value, indexedValue.index));}
        this.indexByName = MapFactory.toMap(arrayList);
        this.children = Objects2.toArray(list);
        this.hashLazy = new Lazy(new TaskDispatcher2(this, (byte) 8));
    }

    @Override
    public final int indexOf(String s) {
        s.getClass();
        Integer num = (Integer) indexByName.get(s);
        if (num != null) {
            return num.intValue();
        } else {
            // An unknown name gives -3 rather than throwing.
            return -3;
        }
    }


    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final CursorColumns getType() {
        return this.kind;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final String getItem(int i) {
        return this.nameArray[i];
    }

    @Override
    public final Annotated getElement(int i) {
        return this.members[i];
    }

    /**
     * Class-level annotations are always the empty list; per-element annotations come from
     * getItems.
     */
    @Override
    public final List getAnnotations() {
        return DefaultLists.EMPTY;
    }

    @Override
    public final List getItems(int i) {
        return this.annotations[i];
    }

    @Override
    public final boolean isNullable(int i) {
        return this.nullable[i];
    }

    @Override
    public final Set keys() {
        return this.names;
    }

    @Override
    public final int hashCode() {
        // The hash is computed through hashLazy on first use rather than in the constructor.
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.toSignatureString(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Two descriptors are equal when the other is a SchemaDescriptor with the same name, equal
        // children arrays, the same size, and the same name and type for each element. Element
        // annotations and nullability are not compared.
        if (this != other) {
            if ((other instanceof SchemaDescriptor)) {
                Annotated annotated = (Annotated)other;
                if (this.name.equals(annotated.getName()))
                {
                    SchemaDescriptor otherDescriptor = (SchemaDescriptor)other;
                    if (Arrays.equals(this.children, otherDescriptor.children))
                    {
                        int i = annotated.size();
                        int j = this.count;
                        if((j == i)){
                            for (int k = 0; k < j; k++) {
                                if ((Objects2.areEqual(this.members[k].getName(), annotated.getElement(k).getName())) && (Objects2.areEqual(this.members[k].getType(), annotated.getElement(k).getType()))) {
                                    continue;
                                }
                                return false;
                            }
                            return true;
                        }}
                }
            }
            return false;
        }
        return true;
    }
}
