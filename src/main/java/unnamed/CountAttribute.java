/*
 * Chunk block with type code 515 that holds a single integer child, count, registered at
 * construction; toString shows count only when findType() returns 15 and otherwise defers to the
 * superclass.
 */
package unnamed;

public final class CountAttribute extends ValueChunkBlock {
    public final IntBuffer count;

    public CountAttribute() {
        super((short) 515);
        IntBuffer intBuffer = new IntBuffer(false);
        this.count = intBuffer;
        addChild(intBuffer);
    }

    public final String toString() {
        return findType() != 15 ? super.toString() : new StringBuilder(CountAttribute.class.getSimpleName()).append(" {count=").append(this.count).append('}').toString();
    }
}
