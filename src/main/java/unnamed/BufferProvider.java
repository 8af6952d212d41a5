/*
 * Declares toBuffer, which supplies a BufferNode for the implementing object.
 */
package unnamed;

public interface BufferProvider {
    public abstract BufferNode toBuffer();
}
