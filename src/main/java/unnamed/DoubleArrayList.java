/*
 * Random-access list over a double array; subclasses define appending a value and removing by
 * index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleArrayList extends BaseMutableList implements RandomAccess {
    public double[] values;

    public abstract void addValue(double d);

    public abstract void removeAt(int i);
}
