package unnamed;

/**
 * Builder whose setters copy the instance on write before changing it, so a clone never changes
 * the original.
 */
public final class CloneableWrapper extends AbstractHandle implements MessageSource {
    @Override
    public final zj2 getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public final void setLevel(int h) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setLevel(h);
    }

    public final void setFilter(FilterConfig value) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setFilter(value);
    }

    public final void setOptions(ByteStringValue h) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setOptions(h);
    }

    public CloneableWrapper(zj2 op) {
        super(op);
    }
}
