/*
 * Pairs a dispatch target with a multi-table insert adapter of its own.
 */
package unnamed;

public final class SourceBuffer {
    public static final SourceBufferFactory Companion = new SourceBufferFactory();
    public final DispatchTarget target;
    public final MultiTableInsertAdapter adapter;

    public SourceBuffer(DispatchTarget target) {
        this.target = target;
        // Each buffer creates a new adapter, so buffers never share one.
        this.adapter = new MultiTableInsertAdapter((byte) 17);
    }
}
