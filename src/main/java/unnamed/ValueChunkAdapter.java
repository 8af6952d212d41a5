/*
 * ValueChunkBlock built with 384, whose adapter wraps this chunk using variant 13.
 */
package unnamed;

public final class ValueChunkAdapter extends ValueChunkBlock {
    public final ValueWrapper adapter = new ValueWrapper(this, (byte) 13);

    public ValueChunkAdapter() {
        super((short) 384);
    }
}
