/*
 * Describes a serialized structure for kotlinx.serialization: a name, plus a fixed number of
 * elements with names, flags and annotations, added one at a time in order. Element descriptors,
 * type descriptors and the hash code come from three lazy initializers, and equals and hashCode
 * depend on them. Name-to-index lookup works only after the last element is added. Before that,
 * indexOf returns -3 for every name.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public class ElementDescriptor implements Annotated, SetProvider {
    public final List[] elementAnnotations;
    public final int elementsCount;
    /**
     * Index of the last added element. It is -1 before the first addElement, and addAnnotation
     * attaches to this slot.
     */
    public int elementIndex;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    /**
     * Stays empty until addElement fills the last slot, then becomes a name-to-index map.
     */
    public Map indices;
    /**
     * The three lazy values are computed on first use. In PUBLICATION mode, several threads may
     * run an initializer at the same time, but only the first published result is kept.
     */
    public final Lazy childSerializers;
    public final Lazy typeDescriptors;
    public final Lazy hashCodeLazy;
    public final SerializerProvider generatedSerializer;
    public final String serialName;

    public ElementDescriptor(String str, SerializerProvider generatedSerializer, int i) {
        String[] strArr;
        this.serialName = str;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = i;
        this.elementIndex = -1;
        this.elementNames = new String[i];
        int i2 = 0;
        while (true) {
            strArr = this.elementNames;
            if (i2 >= strArr.length) {
                break;
            }
            strArr[i2] = "[UNINITIALIZED]";
            i2++;
        }

        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        this.indices = EmptyMaps.EMPTY;
        LazyThreadSafetyMode lazyMode = LazyMode.PUBLICATION;
        this.childSerializers = CursorColumns.lazy(lazyMode, new DescriptorInitializer(this, (byte) 0));
        this.typeDescriptors = CursorColumns.lazy(lazyMode, new DescriptorInitializer(this, (byte) 1));
        this.hashCodeLazy = CursorColumns.lazy(lazyMode, new DescriptorInitializer(this, (byte) 2));
    }

    /**
     * Requires a prior addElement call, because with elementIndex at -1 the array access throws.
     * The list is created on the first annotation with capacity 1.
     */
    public final void addAnnotation(Annotation annotation) {
        List arrayList = this.elementAnnotations[this.elementIndex];
        if (arrayList == null) {
            arrayList = new ArrayList(1);
            this.elementAnnotations[this.elementIndex] = arrayList;
        }
        arrayList.add(annotation);
    }

    /**
     * Each call fills the next slot, at most elementsCount times. The call that fills the last
     * slot builds indices. For example, with a count of 2, adding "a" then "b" gives {a=0, b=1}.
     * With duplicate names, the later index wins.
     */
    public final void addElement(String name, boolean z) {
        name.getClass();
        int i = this.elementIndex + 1;
        this.elementIndex = i;
        String[] strArr = this.elementNames;
        strArr[i] = name;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        if (i == this.elementsCount - 1) {
            HashMap map = new HashMap();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                map.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = map;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementDescriptor)) {
            return false;
        }
        Annotated annotated = (Annotated) obj;
        // Compares the serial names and the type descriptor arrays first. Both sides are
        // ElementDescriptor at this point, so the cast is valid.
        if (!this.serialName.equals(annotated.getName()) || !Arrays.equals((Annotated[]) this.typeDescriptors.getValue(), (Annotated[]) ((ElementDescriptor) obj).typeDescriptors.getValue())) {
            return false;
        }
        int size = annotated.size();
        int i = this.elementsCount;
        if (i != size) {
            return false;
        }
        // Element-wise check of each child descriptor's name and kind. Element names and optional
        // flags are not compared.
        for (int i2 = 0; i2 < i; i2++) {
            if (!Objects2.areEqual(getElement(i2).getName(), annotated.getElement(i2).getName()) || !Objects2.areEqual(getElement(i2).getType(), annotated.getElement(i2).getType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getAnnotations() {
        return DefaultLists.EMPTY;
    }

    @Override
    public Annotated getElement(int i) {
        // Forces the child-serializer lazy value and returns the descriptor of element i's
        // serializer.
        return ((KSerializer[]) this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final List getItems(int i) {
        List list = this.elementAnnotations[i];
        // Returns an empty list when no annotation was added for element i.
        return list == null ? DefaultLists.EMPTY : list;
    }

    @Override
    public final String getItem(int i) {
        return this.elementNames[i];
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public CursorColumns getType() {
        return SerialKinds.STRUCT;
    }

    @Override
    public int hashCode() {
        // Computed once by the lazy initializer and reused afterwards.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final int indexOf(String str) {
        // Returns -3 for unknown names, and for every name until the last element has been added.
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    @Override
    public final boolean isNullable(int i) {
        // Returns the flag passed as addElement's second argument for element i.
        return this.elementOptional[i];
    }

    @Override
    public final Set keys() {
        // Empty until all elements have been added.
        return this.indices.keySet();
    }

    @Override
    public final int size() {
        return this.elementsCount;
    }

    @Override
    public String toString() {
        return MiscUtilsKt.toSignatureString(this);
    }
}
