/*
 * Adjusts an int counter that lives in another object, with type choosing the field: 0 means the
 * depth of a Composer target, any other value the count of a CountHolder target.
 */
package unnamed;

/**
 * Helper class to track counters.
 */
public final class CounterRef {
    public final byte type;
    public final Object target;

    public CounterRef(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void decrement() {
        switch (type) {
            // A target of the other class fails the cast with ClassCastException.
            case 0 -> {
                Composer t = (Composer) target;
                t.depth--;
            }
            default -> {
                CountHolder t = (CountHolder) target;
                t.count--;
            }
        }
    }

    public final void increment() {
        switch (type) {
            case 0 -> {
                Composer t = (Composer) target;
                t.depth++;
            }
            default -> {
                CountHolder t = (CountHolder) target;
                t.count++;
            }
        }
    }
}
