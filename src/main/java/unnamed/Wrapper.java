/*
 * Holds one CounterHolder reference, set once at construction.
 */
package unnamed;

public final class Wrapper {

    public final CounterHolder source;

    public Wrapper(CounterHolder source) {
        this.source = source;
    }
}
