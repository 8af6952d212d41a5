/*
 * Node with two children: an IntBuffer holding a code and a SingleChildWrapper holding a scheme
 * node built from that code. The controller registers as the buffer's listener, so each change to
 * the buffer maps the code to a SchemeId and replaces the wrapper's child with a matching Visitor.
 */
package unnamed;

public final class ZoomController extends AbstractSizedNode implements StateChangeListener {
    public final IntBuffer zoomState;
    public final SingleChildWrapper schemeState;

    public ZoomController() {
        super(2, true);
        this.zoomState = new IntBuffer(false);
        this.schemeState = new SingleChildWrapper();
        addChild(this.zoomState);
        addChild(this.schemeState);
        this.zoomState.listener = this;
    }

    public final SchemeId currentScheme() {
        int zoom = this.zoomState.value;
        // Searches only the first 7 entries of SchemeId.KNOWN. An unmatched code yields a new
        // SchemeId, which is never identical to any existing constant, so onStateChanged falls
        // through to GenericScheme.
        for (int i = 0; i < 7; i++) {
            SchemeId scheme = SchemeId.KNOWN[i];
            if (zoom == scheme.code) {
                return scheme;
            }
        }
        return new SchemeId(null, zoom, 99);
    }

    @Override
    public final void onStateChanged(BufferNode bufferNode) {
        // Only changes to the zoom buffer rebuild the scheme.
        if (bufferNode == this.zoomState) {
            SchemeId currentScheme = currentScheme();
            Visitor newScheme;
            // These comparisons use identity, so they depend on currentScheme returning the shared
            // instances from KNOWN.
            if (currentScheme == SchemeId.WRAPPED) {
                newScheme = new WrappedPc(SchemeId.WRAPPED);
                // Only the wrapped scheme gets an extra ByteNode child, holding the value 1.
                newScheme.addChild(new ByteNode((byte) 1, false));
            }
            else if (currentScheme == SchemeId.SIMPLE_FIRST) {
                newScheme = new SimpleScheme(SchemeId.SIMPLE_FIRST);
            }
            else if (currentScheme == SchemeId.SIMPLE_SECOND) {
                newScheme = new SimpleScheme(SchemeId.SIMPLE_SECOND);
            }
            else if (currentScheme == SchemeId.SIMPLE_THIRD) {
                newScheme = new SimpleScheme(SchemeId.SIMPLE_THIRD);
            }
            else if (currentScheme == SchemeId.SIMPLE_FOURTH) {
                newScheme = new SimpleScheme(SchemeId.SIMPLE_FOURTH);
            }
            else if (currentScheme == SchemeId.EMPTY) {
                newScheme = new EmptyScheme();
            }
            else {
                newScheme = new GenericScheme(currentScheme);
            }
            this.schemeState.setChild(newScheme);
        }
    }

    @Override
    public final String toString() {
        // Each call runs currentScheme, which allocates a new SchemeId for unknown codes.
        return currentScheme() + ", scheme: " + this.schemeState.child;
    }
}
