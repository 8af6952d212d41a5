/*
 * A ValueChunkBlock built with type code 518 whose attached chunk is an IntBuffer counter.
 * toString prints that counter only when findType reports 18 and defers to the parent class
 * otherwise.
 */
package unnamed;

public final class CountingRequest extends ValueChunkBlock {
    public final IntBuffer counter;

    public CountingRequest() {
        super((short) 518);
        IntBuffer paragraphChunk = new IntBuffer(false);
        this.counter = paragraphChunk;
        // counter keeps a handle to the same buffer object that is handed to attachChunk.
        attachChunk(paragraphChunk);
    }

    @Override
    public final String toString() {
        if (findType() != 18) {
            return super.toString();
        }
        // With findType at 18 and a counter that prints as 5, this gives CountingRequest
        // {count=5}.
        return new StringBuilder(CountingRequest.class.getSimpleName()).append(" {count=").append(this.counter).append('}').toString();
    }
}
