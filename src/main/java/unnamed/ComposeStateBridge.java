/*
 * Builds the state for a ComposeHost node. The constructor wraps this node in a ChatItem and
 * stores it as the value of a new CachedLoader's MutableState. It then adds a TraversalNode
 * delegate whose listener bundle includes a drag listener sharing that same item, and describe()
 * returns the loader.
 */
package unnamed;

public final class ComposeStateBridge extends ChildHolderNode implements ModifierNodeHolder, Describable {
    public ComposeHost host;
    public final CachedLoader stateHolder;

    @Override
    public final NodeUtils2 describe() {
        return this.stateHolder;
    }

    public ComposeStateBridge(ComposeHost host) {
        this.host = host;
        ChatItem item = new ChatItem(this);
        CachedLoader loader = new CachedLoader((byte) 1);
        ((MutableState) loader.store).setValue(item);
        this.stateHolder = loader;
        StateCallback callback = new StateCallback(this, (byte) 25);
        StateListener listener = new StateListener((byte) 1);
        DragAndDropListener dragListener = new DragAndDropListener(item, callback);
        addDelegate(new TraversalNode(new ListenerBundle(listener, dragListener, (byte) 5), 1));
    }
}
