/*
 * Drives a back swipe over the BackNavigator's entry stack. Swipe events store the progress and
 * edge in observable state and mark a drag. selectPair prepares transitions for the top two
 * entries and remembers the top one. execute pops that remembered entry and resets every state, as
 * onStart also does.
 */
package unnamed;

import java.util.List;

public final class PairSwipeController extends PausableTask {
    public final BackNavigator controller;
    public final ParcelableMutableState isDragging;
    public final ParcelableMutableFloatState offsetState;
    public final ParcelableMutableIntState indexState;
    public MessageId lastPair;

    public PairSwipeController(BackNavigator controller) {
        // The top entry, or null on an empty stack, is passed to the base class as the back
        // target.
        super(new BackInfo((MessageId) CollectionUtils.lastOrNull((List) controller.getState().entries.flow.getValue())), true);
        this.controller = controller;
        this.isDragging = Ranges.stateOf(Boolean.FALSE);
        this.offsetState = new ParcelableMutableFloatState(0.0F);
        // 2 is also the value that every reset restores.
        this.indexState = new ParcelableMutableIntState(2);
    }

    @Override
    public final void onStart() {
        this.isDragging.setValue(Boolean.FALSE);
        this.offsetState.setFloatValue(0.0F);
        this.indexState.setIntValue(2);
        this.lastPair = null;
    }

    @Override
    public final void execute() {
        // With no drag recorded, no pair has been chosen yet, so one is chosen now; if a drag
        // happened but selected nothing, lastPair stays null and nothing is popped.
        if (!(Boolean) this.isDragging.getValue()) {
            selectPair();
        }
        MessageId lastId = this.lastPair;
        if (lastId != null) {
            this.controller.pop(lastId, false);
        }
        this.isDragging.setValue(Boolean.FALSE);
        this.offsetState.setFloatValue(0.0F);
        this.indexState.setIntValue(2);
        this.lastPair = null;
    }

    @Override
    public final void onEvent(SwipeEvent event) {
        this.isDragging.setValue(Boolean.TRUE);
        float x = event.getProgress();
        this.offsetState.setFloatValue(x);
        int y = event.getSwipeEdge();
        this.indexState.setIntValue(y);
    }

    @Override
    public final void onEventHandled(SwipeEvent event) {
        // Unlike onEvent, this also selects the pair before it records the event.
        selectPair();
        this.isDragging.setValue(Boolean.TRUE);
        float x = event.getProgress();
        this.offsetState.setFloatValue(x);
        int y = event.getSwipeEdge();
        this.indexState.setIntValue(y);
    }

    public final void selectPair() {
        List list = (List) this.controller.getState().entries.flow.getValue();
        // With fewer than two entries, nothing is prepared and lastPair keeps its current value.
        if (list.size() < 2) {
            return;
        }
        MessageId lastId = (MessageId) CollectionUtils.last(list);
        // Example: entries [A, B, C] prepare C and B and record C, which execute then pops.
        MessageId beforeId = (MessageId) list.get(list.size() - 2);
        this.controller.prepareTransition(lastId);
        this.controller.prepareTransition(beforeId);
        this.lastPair = lastId;
    }
}
