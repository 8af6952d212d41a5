/*
 * Node that adds a pointer-input delegate when built and records the most recently positioned
 * layout node in an observable coordinates state, which starts as null.
 */
package unnamed;

public final class ContentHostState extends NodeDelegator implements DrawingNode, EventListener2 {
    public BinaryFunction content;
    public final ParcelableMutableState coordinatesState;

    public ContentHostState(BinaryFunction binaryFunction) {
        this.content = binaryFunction;
        MeshSupport modifierLocalProvider = MeshSupport.kindTwenty8;
        this.coordinatesState = new ParcelableMutableState(null, modifierLocalProvider);
        addDelegate(PointerInputNodes.create(new HostCallback(this, (byte) 2)));
    }

    @Override // unnamed.EventListener2
    public final void onPositioned(BaseLayoutNode baseLayoutNode) {
        this.coordinatesState.setValue(baseLayoutNode);
    }
}
