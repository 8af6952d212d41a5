package unnamed;

/** An entry that a handler takes by its key and then applies (ActionDispatcher kind 3). */
public abstract class HistogramEntry {
    public Object key;

    public abstract void apply();
}
