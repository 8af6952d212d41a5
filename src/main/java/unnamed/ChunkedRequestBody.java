/*
 * A request that owns a LevelTracker, registered at construction, and sets the tracker's level
 * from the ZoomController value each time it is written.
 */
package unnamed;

public class ChunkedRequestBody extends IdentifiedRequest {
    public final LevelTracker buffer;

    public ChunkedRequestBody(final RequestConfig config) {
        super(config);
        this.buffer = new LevelTracker(0, (byte) 0);
        this.register(this.buffer);
    }

    @Override
    public final void writeTo(final ByteStream stream) {
        // The cast applies to value() before 4 is subtracted, so a zoom value of 10 gives level 6.
        final int level = (int) ((ZoomController) this.find(ZoomController.class)).value() - 4;
        // The level is updated before super.writeTo, so the base write always runs after the new
        // level is set.
        this.buffer.setLevel(level);
        super.writeTo(stream);
    }
}
