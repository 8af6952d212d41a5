package unnamed;

/**
 * Stateless modifier element; every use shares this instance and gets a new node.
 */
final class SingletonNodeElement extends df4 {
    public static final SingletonNodeElement INSTANCE = new SingletonNodeElement();

    public SingletonNodeElement() {
    }

    @Override
    public final xe4 a() {
        return new kc2();
    }

    @Override
    public final void b(xe4 node) {
        // The element carries no state, so there is nothing to update.
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality is enough because only one instance exists.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
