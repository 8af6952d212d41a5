package unnamed;

import java.util.RandomAccess;

/**
 * Random-access list of ints backed by an array.
 */
public abstract class IntList2 extends AbstractListBase implements RandomAccess {
    public int[] values;

    /**
     * This class only holds the values array; adding and reading are left to subclasses.
     */
    public abstract void addInt(int value);

    public abstract int getInt(int index);
}
