/*
 * Abstract holder of an item and an int value; the static limit raises the value by one through
 * getValue then setValue.
 */
package unnamed;

public abstract class IncrementableCounter {
    public static final void limit(IncrementableCounter incrementableCounter) {
        incrementableCounter.setValue(incrementableCounter.getValue() + 1);
    }

    public abstract Object getItem();

    public abstract int getValue();

    public abstract void setValue(int i);
}
