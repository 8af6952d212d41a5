package unnamed;

/**
 * Stand-in: Compose's RoundedCornerShape, a shape of four corner sizes (top start, top end, bottom end, bottom start),
 * as Transparent builds it; the recorder draws no shape, so it only holds them.
 */
public class FourCornerShape extends ShapeSpec {
    public final FloatProvider topStart;
    public final FloatProvider topEnd;
    public final FloatProvider bottomEnd;
    public final FloatProvider bottomStart;

    public FourCornerShape(FloatProvider topStart, FloatProvider topEnd, FloatProvider bottomEnd, FloatProvider bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
