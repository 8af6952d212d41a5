package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Guava's Ordering as NaturalOrder extends it: a comparator with its reverse. The int is the unused
 * argument R8 gave the constructor.
 */
public abstract class OrderingBase implements Comparator {
    public OrderingBase(int unused) {
    }

    public abstract OrderingBase reverse();
}
