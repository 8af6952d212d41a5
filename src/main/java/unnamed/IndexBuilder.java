/*
 * Builder for IndexMessage. Its only setter, setIndex, calls copyOnWrite before writing into the
 * instance, and clone uses cloneBuilder.
 */
package unnamed;

public final class IndexBuilder extends BaseBuilder implements Buildable {
    public IndexBuilder(GeneratedMessage other) {
        super(other);
    }

    @Override
    public final GeneratedMessage getFieldDescriptor() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setIndex(int value) {
        copyOnWrite();
        ((IndexMessage) instance).setIndex(value);
    }
}
