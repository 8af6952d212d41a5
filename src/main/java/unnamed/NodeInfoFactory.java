/*
 * Supplier that builds a new NodeInfoHolder on every get. It pairs the stored name and seed with a
 * Key2 wrapping a fresh SizedStore made from the empty default lists and a size of 100.
 */
package unnamed;

import java.util.List;

public final class NodeInfoFactory implements Clock2 {

    public final String name;
    public final long seed;

    public NodeInfoFactory(long seed, String name) {
        this.name = name;
        this.seed = seed;
    }

    @Override
    public final Object get() {
        List defaultLists = DefaultLists.EMPTY;
        SizedStore retriever = new SizedStore(defaultLists, defaultLists, 100);
        Key2 data = new Key2(null, retriever);
        return new NodeInfoHolder(this.name, this.seed, data);
    }
}
