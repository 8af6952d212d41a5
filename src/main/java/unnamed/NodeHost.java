/*
 * DrawScope that forwards initial and target values to whatever source.current() returns on each
 * call. prepare clears the outline of the given ShapeState and returns that same object. It also
 * holds a mutable state starting at LongValue(0) and a fresh MapStorage.
 */
package unnamed;

public final class NodeHost implements DrawScope {
    public final Condition source;
    public CoordinateMapper mapper;
    public final ObservableState state;
    public final MapStorage lock;

    public NodeHost(Condition source, CoordinateMapper mapper) {
        this.source = source;
        this.mapper = mapper;
        this.state = ResultKt.mutableStateOf(new LongValue(0L));
        long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
        this.lock = new MapStorage();
    }

    @Override // unnamed.DrawScope
    public final Object getInitial() {
        return this.source.current().getInitial();
    }

    @Override // unnamed.DrawScope
    public final ShapeState prepare(ShapeState shadow) {
        shadow.outline = null;
        return shadow;
    }

    @Override // unnamed.DrawScope
    public final Object getTarget() {
        return this.source.current().getTarget();
    }
}
