package unnamed;

public final class IntStateHolder implements ServiceLocator2 {
    public final IntValueNode source;
    public int value;

    public IntStateHolder(IntValueNode node) {
        this.source = node;
        this.value = node.intValue;
    }

    @Override
    public final int get() {
        return this.value;
    }

    @Override
    public final ChainedNode findProvider(Class cls) {
        IntValueNode node = this.source;
        if (cls.isInstance(node)) {
            return node;
        }
        return null;
    }

    @Override
    public final void setValue(int i) {
        this.value = i;
    }
}
