/*
 * Read-only list view over an array of enum constants, giving indexed access and membership
 * checks. contains, indexOf and lastIndexOf use the element's ordinal as the position to look up.
 * They compare what jz.h1 returns for that ordinal with the element itself by identity. As a
 * result, a constant is found only when it sits at its own ordinal in the array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

public final class EnumList extends r1 implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] values;

    public EnumList(Enum[] values) {
        super(0);

        this.values = values;
    }

    @Override
    public final int a() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }

        Enum thisEnum = (Enum) element;

        int iOrdinal = thisEnum.ordinal();
        Enum[] enumArr = this.values;

        return ((Enum) jz.h1(iOrdinal, enumArr)) == thisEnum;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;

        // An out-of-range index is logged and returns null instead of throwing. For example, index
        // 5 on a three-element array is logged with index 5 and size 3.
        if (i < 0 || i >= length) {
            Log2.error(Utils.formatIntPair(i, length, "index: ", ", size: "));

            return null;
        }

        return enumArr[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum thisEnum = (Enum) element;

        int iOrdinal = thisEnum.ordinal();

        return ((Enum) jz.h1(iOrdinal, this.values)) == thisEnum ? iOrdinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum thisEnum = (Enum) element;

        int iOrdinal = thisEnum.ordinal();

        // Each constant has a single ordinal, so this gives the same answer as indexOf.
        return ((Enum) jz.h1(iOrdinal, this.values)) == thisEnum ? iOrdinal : -1;
    }
}
