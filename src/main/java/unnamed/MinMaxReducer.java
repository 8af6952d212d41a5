/*
 * Merges one sample into the per-name TripleCounter, creating the counter when it is absent; with
 * accumulate false, the counter is returned untouched.
 */
package unnamed;

// Counts samples per key and keeps their minimum and maximum.
public final class MinMaxReducer implements ve4 {
    public final int sample;
    public final boolean accumulate;

    public MinMaxReducer(int sample, boolean accumulate) {
        this.sample = sample;
        this.accumulate = accumulate;
    }

    @Override
    public final Object m(Object key, Object state) {
        String name = (String) key;
        TripleCounter counter = (TripleCounter) state;
        name.getClass();
        if (counter == null) {
            counter = new TripleCounter();
        }
        if (!accumulate) {
            return counter;
        }
        int count = counter.count;
        int sample = this.sample;
        // The first sample (count 0) seeds min and max whatever their previous values; e.g.
        // samples 5 then 3 give min 3, max 5, count 2.
        counter.min = count == 0 ? sample : Math.min(counter.min, sample);
        counter.max = counter.count != 0 ? Math.max(counter.max, sample) : sample;
        counter.count++;
        return counter;
    }
}
