package unnamed;

/** A camera graph's name. */
public final class GraphId {
    /** The counter that numbers graphs (CameraGraph-1, -2, ...); IdCounter's updater increments it. */
    public static final IdCounter COUNTER = new IdCounter();
    public final String name;

    public GraphId(String name) {
        this.name = name;
    }
}
