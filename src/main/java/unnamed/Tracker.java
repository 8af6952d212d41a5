package unnamed;

/** Holds a disposable beside the current tracked value (MatchCheck tells whether they still belong together). */
public final class Tracker {
    public Disposable disposable;
    public MutableValue current;
}
