/*
 * Carries a scale and a payload that are copied onto a ValueNode: a new one in createSession, or
 * an existing one in attachSession. Equality and hashing use both values.
 */
package unnamed;

final class ValueNodeElement extends AbstractRequestHandler {
    
    public final float scale;
    
    public final Object payload;
    
    public ValueNodeElement(final float scale, final Object payload) {
        
        this.scale = scale;
        this.payload = payload;
    }
    
    
    @Override
    public final LayoutNode2 createSession() {
        
        final ValueNode modifier = new ValueNode();
        
        modifier.scale = scale;
        modifier.payload = payload;
        
        return modifier;
    }
    
    @Override
    public final void attachSession(final LayoutNode2 node) {
        
        // The cast works only for a ValueNode; any other node type throws ClassCastException.
        final ValueNode $this$update = (ValueNode) node;
        
        $this$update.scale = scale;
        $this$update.payload = payload;
    }
    
    @Override
    public final boolean equals(final Object other) {
        
        if ((other instanceof ValueNodeElement element)) {
            
            return (element.scale == scale && Objects2.areEqual(element.payload, payload));
        }
        
        return false;
    }
    
    @Override
    public final int hashCode() {
        
        final int floatToIntBits = Float.hashCode(scale);
        
        final Object payloadHash = payload;
        
        // Combines the float hash and the payload hash with multiplier 31, and a null payload adds
        // 0; for example, scale hash h with a null payload gives 31·h.
        return (floatToIntBits * 0x1F + (payloadHash != null ? payloadHash.hashCode() : 0x00));
    }
}
