/*
 * Adapts drop-target events to the handler held by a chat item. onDrop first reports the event to
 * the observer, then wraps the drag's clip data and clip description into one payload for the
 * handler. The start, enter, exit and end events are forwarded without their event argument.
 */
package unnamed;

import android.view.DragEvent;

public final class DragAndDropListener implements DropTarget {
    public final ChatItem callbacks;
    public final DropObserver logger;

    public DragAndDropListener(ChatItem chatItem, DropObserver observer) {
        this.callbacks = chatItem;
        this.logger = observer;
    }

    @Override
    public final boolean onDrop(DropEvent event) {
        this.logger.accept(event);
        // The platform DragEvent is taken out of the wrapper so that its clip data and description
        // can be read.
        DragEvent dragEvent = RelayComposables.getDragEvent(event);
        ProvidedFactory payload = new ProvidedFactory(ActionHandler.wrapClipData(dragEvent.getClipData()), ActionHandler.wrapClipDescription(dragEvent.getClipDescription()), 1);
        // The drop counts as handled when the handler returns something other than the payload itself.
        return !(payload == this.callbacks.handler.onDrop(payload));
    }

    @Override
    public final void onStarted(DropEvent event) {
        this.callbacks.handler.onStarted();
    }

    @Override
    public final void onEntered(DropEvent event) {
        this.callbacks.handler.onEntered();
    }

    @Override
    public final void onExited(DropEvent event) {
        this.callbacks.handler.onExited();
    }

    @Override
    public final void onEnded(DropEvent event) {
        this.callbacks.handler.onEnded();
    }
}
