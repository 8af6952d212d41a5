/*
 * Single-argument callback over one ViewModelState, where kind chooses among nine branches. Kind 0
 * builds a ViewModelAction. Kinds 1, 2 and the default take an item id and update the selection,
 * handles or refresh state. Kind 3 transforms an offset through the current viewport, kind 4
 * stores a new signal and may rebuild the selection layout, and kind 5 tracks focus. Kinds 6 and 7
 * forward to setFlag and select. Every branch but 0 and 3 returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

// Callbacks on a ViewModelState; kind selects which one runs.
public final class ViewModelCallback implements Logger2 {

    public final byte kind;
    public final ViewModelState owner;

    public ViewModelCallback(ViewModelState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // packedOffset and result are set only in branches 3 and 4; in every other branch they
        // stay null.
        PackedOffset packedOffset = null;
        Object result = null;
        ViewModelState viewModelState = this.owner;
        switch (this.kind) {
            case 0: {
                EffectScope scope = (EffectScope) obj;
                // The scope argument is cast but not read, and the action is built with byte 6 as
                // given.
                return new ViewModelAction(viewModelState, (byte) 6);
            }
            case 1: {
                long longValue = ((Long) obj).longValue();
                // Only an id present in the store snapshot clears the selection and then sets the
                // selection to null.
                if (viewModelState.store.snapshot().contains(longValue)) {
                    viewModelState.clearSelection();
                    viewModelState.select(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long longValue2 = ((Long) obj).longValue();
                Selection selection = viewModelState.currentSelection();
                if (selection != null) {
                    SelectionAnchor start = selection.start;
                    // The start and end anchors are checked separately, so an id that sits on both
                    // ends clears both states.
                    if (start != null && longValue2 == start.itemId) {
                        viewModelState.startState.setValue(null);
                    }
                }
                Selection selection2 = viewModelState.currentSelection();
                if (selection2 != null) {
                    SelectionAnchor end = selection2.end;
                    if (end != null && longValue2 == end.itemId) {
                        viewModelState.endState.setValue(null);
                    }
                }
                if (viewModelState.store.snapshot().contains(longValue2)) {
                    viewModelState.refresh();
                }
                // The handle for the id is released whenever one exists, whether or not the id was
                // in the snapshot.
                ItemHandle handle = (ItemHandle) viewModelState.handles.get(longValue2);
                if (handle != null) {
                    handle.release();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Signal signal = (Signal) obj;
                RequestData requestData = (RequestData) viewModelState.viewport.getValue();
                // With no viewport, null is returned. Otherwise the offset is transformed from the
                // stored signal and the argument.
                if (requestData != null) {
                    Signal signal2 = viewModelState.signal;
                    if (signal2 != null) {
                        result = ComposeHelpers.transformOffset(requestData, signal2, signal);
                    } else {
                        Preconditions.throwIllegalStateNothing("Required value was null.");
                        Logger3.reportError();
                    }
                }
                return result;
            }
            case 4: {
                Signal signal3 = (Signal) obj;
                SelectionStore selectionStore = viewModelState.store;
                // The signal is stored first, even when it is null or detached, so later kind 3
                // calls use it.
                viewModelState.signal = signal3;
                if (signal3 != null && signal3.isAttached()) {
                    Selection selection3 = viewModelState.currentSelection();
                    // The layout is rebuilt only with an existing selection and an activeCount of
                    // 0. An empty filtered list leaves the layout as it is but still requests
                    // focus.
                    if (selection3 != null && selectionStore.snapshot().activeCount == 0) {
                        ArrayList list = selectionStore.filter(viewModelState.items());
                        if (!list.isEmpty()) {
                            SelectionLayout layout = RelayUtils.buildSelectionLayout(selection3, list, new KeySelector((byte) 29), new OrderSelector((byte) 9), new SelectionBinder(selection3, (byte) 1));
                            selectionStore.layout.setValue(layout);
                        }
                        FocusActions.request(viewModelState.focusRequester);
                    }
                }
                // With the flag set and a selection present, the signal's window position of
                // offset 0 is compared with lastOffset. A null signal compares as null, and only a
                // difference stores the new value, invalidates and refreshes.
                if (((Boolean) viewModelState.flag.getValue()) && viewModelState.currentSelection() != null) {
                    if (signal3 != null) {
                        long offset = signal3.toWindow(0L);
                        packedOffset = new PackedOffset(offset);
                        result = packedOffset;
                    }
                    if (!Fitting.equal(viewModelState.lastOffset, result)) {
                        viewModelState.lastOffset = packedOffset;
                        viewModelState.invalidate();
                        viewModelState.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ParcelableMutableState parcelableMutableState = viewModelState.flag;
                FocusState focusState = (FocusState) obj;
                // Losing focus while the flag was true clears the selection before the flag takes
                // the new focus value.
                if (!focusState.hasFocus() && ((Boolean) parcelableMutableState.getValue())) {
                    viewModelState.clearSelection();
                }
                parcelableMutableState.setValue(focusState.hasFocus());
                return Unit.INSTANCE;
            }
            case 6: {
                viewModelState.setFlag((Boolean) obj);
                return Unit.INSTANCE;
            }
            case 7: {
                viewModelState.select((Selection) obj);
                return Unit.INSTANCE;
            }
            default: {
                long longValue3 = ((Long) obj).longValue();
                // For an id in the snapshot, changeSignal is set to Unit and the state is
                // invalidated and refreshed; any other id is ignored.
                if (viewModelState.store.snapshot().contains(longValue3)) {
                    viewModelState.changeSignal.setValue(Unit.INSTANCE);
                    viewModelState.invalidate();
                    viewModelState.refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
