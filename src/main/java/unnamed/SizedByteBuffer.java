/*
 * Buffer whose remaining count is recomputed from its owner before each consume.
 */
package unnamed;

public final class SizedByteBuffer extends Buffer5 {
    
    public final AttributeContainer owner;
    
    public SizedByteBuffer(final AttributeContainer owner) {
        
        super(0);
        
        this.owner = owner;
    }
    
    @Override
    public final void consume(final ByteStream state) {
        
        // Mode 0 gives zero; otherwise this is the owner's position minus the stream offset, e.g.
        // 100 − 60 = 40.
        setRemaining(owner.settings.mode == 0 ? 0 : (owner.position.get() - state.offset), false);
        
        super.consume(state);
    }
    
    @Override
    public final String toString() {
        return "size = " + size();
    }
    
    @Override
    public final byte[] bytes() { return data; }
}
