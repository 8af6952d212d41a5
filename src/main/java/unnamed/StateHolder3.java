/*
 * Pairs a replaceable wrapper with a state that construction always sets to StateSources.DEFAULT.
 */
package unnamed;

public final class StateHolder3 {
    public Wrapper wrapper;
    public final StateSource state;

    public StateHolder3(Wrapper wrapper) {
        this.wrapper = wrapper;
        this.state = StateSources.DEFAULT;
    }
}
