package unnamed;

// CameraX camera pipe: the base of its state constants (GraphState's GRAPH_STOPPING, ByteValueHolder's codes);
// a state is its label, where it has one.
public abstract class StateBase {
    public final String name;

    public StateBase() {
        this(null);
    }

    public StateBase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
