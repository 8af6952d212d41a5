/*
 * Each create call hands out a new SizedStore built with the argument 6.
 */
package unnamed;

public abstract class SizedStoreFactory {

    static {
        new SizedStore(0);
    }

    public static final SizedStore create() {
        return new SizedStore(6);
    }
}
