/*
 * Random-access list base whose subclasses share their double values through the public elements
 * array.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleArrayBase extends ListBase implements RandomAccess
{
    public double[] elements;
    
    public abstract void add(double e);
    
    public abstract void removeAt(int index);
}
