/*
 * Combines ExtendedObservable and Clock and adds a no-argument get returning an Object.
 */
package unnamed;

public interface ValueProvider3 extends ExtendedObservable, Clock {
    Object get();
}
