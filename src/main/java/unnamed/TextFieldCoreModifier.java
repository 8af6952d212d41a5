/*
 * Modifier element that carries a text field's focus and drag flags, its layout, text, selection
 * and scroll states, cursor brush, writeable flag, orientation, toolbar requester and selection
 * behaviors into an OwnerState node. createState builds a fresh node from these twelve values.
 * process updates an existing node in place: it reads the node's old values, overwrites them,
 * syncs the clock presenter and the toolbar link, and then cancels, restarts or schedules work
 * depending on what changed. equals and hashCode cover the same twelve values.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class TextFieldCoreModifier extends AbstractHandler {
    public final boolean isFocused;
    public final boolean isDragHovered;
    public final boolean isTouchDragInProgress;
    public final TextLayoutState textLayoutState;
    public final TextFieldState textFieldState;
    /**
     * This field and orientation are compared by identity in equals, unlike the other object
     * fields.
     */
    public final TextFieldSelectionState textFieldSelectionState;
    public final SolidBrush cursorBrush;
    public final boolean writeable;
    public final ScrollState scrollState;
    public final Orientation3 orientation;
    public final ToolbarRequester toolbarRequester;
    public final PlatformSelectionBehaviors platformSelectionBehaviors;

    public TextFieldCoreModifier(boolean isFocused, boolean isDragHovered, boolean isTouchDragInProgress, TextLayoutState textLayoutState, TextFieldState textFieldState, TextFieldSelectionState textFieldSelectionState, SolidBrush brush, boolean writeable, ScrollState scrollState, Orientation3 orientation, ToolbarRequester toolbarRequester, PlatformSelectionBehaviors platformSelectionBehaviors) {
        this.isFocused = isFocused;
        this.isDragHovered = isDragHovered;
        this.isTouchDragInProgress = isTouchDragInProgress;
        this.textLayoutState = textLayoutState;
        this.textFieldState = textFieldState;
        this.textFieldSelectionState = textFieldSelectionState;
        this.cursorBrush = brush;
        this.writeable = writeable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequester = toolbarRequester;
        this.platformSelectionBehaviors = platformSelectionBehaviors;
    }

    @Override
    public final ComposeBase createState() {
        // Hands all twelve values to the new node in constructor order; process later keeps them
        // in step with newer elements.
        return new OwnerState(this.isFocused, this.isDragHovered, this.isTouchDragInProgress, this.textLayoutState, this.textFieldState, this.textFieldSelectionState, this.cursorBrush, this.writeable, this.scrollState, this.orientation, this.toolbarRequester, this.platformSelectionBehaviors);
    }

    @Override
    public final void process(ComposeBase composeBase) {
        boolean focusOrDrag;
        OwnerState ownerState = (OwnerState) composeBase;
        // Old activity, focus and the old states are read before the assignments below overwrite
        // them, because the later checks compare them with the new values.
        boolean isActive = ownerState.isActive();
        boolean wasFocused = ownerState.isFocused;
        TextFieldState textFieldState = ownerState.textFieldState;
        TextLayoutState textLayoutState = ownerState.textLayoutState;
        TextFieldSelectionState textFieldSelectionState = ownerState.textFieldSelectionState;
        ScrollState scrollState = ownerState.scrollState;
        ownerState.isFocused = this.isFocused;
        // The new selection state gets the focus flag directly, besides the node's own copy.
        this.textFieldSelectionState.focused = this.isFocused;
        ownerState.isDragHovered = this.isDragHovered;
        ownerState.isTouchDragInProgress = this.isTouchDragInProgress;
        ownerState.textLayoutState = this.textLayoutState;
        ownerState.textFieldState = this.textFieldState;
        ownerState.textFieldSelectionState = this.textFieldSelectionState;
        ownerState.cursorBrush = this.cursorBrush;
        ownerState.writeable = this.writeable;
        ownerState.scrollState = this.scrollState;
        ownerState.orientation = this.orientation;
        ownerState.toolbarRequester = this.toolbarRequester;
        ownerState.platformSelectionBehaviors = this.platformSelectionBehaviors;
        ClockPresenter clockPresenter = ownerState.clockPresenter;
        TextFieldState textFieldState2 = this.textFieldState;
        TextFieldSelectionState textFieldSelectionState2 = this.textFieldSelectionState;
        TextLayoutState textLayoutState2 = this.textLayoutState;
        // True if any of the three flags holds, e.g. unfocused but touch-dragging still counts.
        if (this.isFocused || this.isDragHovered || this.isTouchDragInProgress) {
            focusOrDrag = true;
        } else {
            focusOrDrag = false;
        }
        TextFieldState textFieldState3 = clockPresenter.textFieldState;
        TextFieldSelectionState textFieldSelectionState3 = clockPresenter.textFieldSelectionState;
        TextLayoutState textLayoutState3 = clockPresenter.textLayoutState;
        // The presenter's previous values are saved so that the check below refreshes only when
        // something differs.
        boolean previousFocusOrDrag = clockPresenter.isFocusOrDrag;
        clockPresenter.textFieldState = textFieldState2;
        clockPresenter.textFieldSelectionState = textFieldSelectionState2;
        clockPresenter.textLayoutState = textLayoutState2;
        clockPresenter.isFocusOrDrag = focusOrDrag;
        // Text and layout states are compared with equals and the selection state by identity; a
        // flip of the focus-or-drag flag alone, e.g. false to true, also triggers a refresh.
        if (!Equality.areEqual(textFieldState2, textFieldState3) || textFieldSelectionState2 != textFieldSelectionState3 || !Equality.areEqual(textLayoutState2, textLayoutState3) || focusOrDrag != previousFocusOrDrag) {
            clockPresenter.refresh();
        }
        // Unlinks the previously attached requester, then links the new one both ways and copies
        // the host's attachment into its state; an unchanged requester is unlinked and relinked to
        // the same host.
        FragmentHost fragmentHost = ownerState.fragmentHost;
        fragmentHost.owner.host = null;
        ToolbarRequester toolbarRequester = this.toolbarRequester;
        fragmentHost.owner = toolbarRequester;
        toolbarRequester.host = fragmentHost;
        toolbarRequester.state = fragmentHost.attached ? AttachState.Attached : AttachState.Detached;
        // Activity is read again after the updates, and an inactive node drops its deferred and
        // any throttled task instead of restarting.
        if (!ownerState.isActive()) {
            CompletableDeferred cancellable = ownerState.cancellable;
            if (cancellable != null) {
                cancellable.cancel(null);
            }
            ownerState.cancellable = null;
            ThrottleState throttleState = ownerState.throttleState;
            if (throttleState != null) {
                // getAndSet takes the pending task and empties the slot in one step, so the same
                // task is not picked up here again.
                PendingTask task = (PendingTask) throttleState.pending.getAndSet(null);
                if (task != null) {
                    task.cancel(null);
                }
            }
        } else if (!wasFocused || !Equality.areEqual(textFieldState, this.textFieldState) || !isActive) {
            // Restarts when focus was just gained, when the text state changed, or when the node
            // was inactive at the start of process; a focused, active node with the same text
            // state keeps running.
            ownerState.restart();
        }
        // Work is scheduled only if the text, layout, selection or scroll state differs from the
        // node's previous one; changes to the brush, writeable flag, orientation or flags alone
        // stop at this return.
        if (Equality.areEqual(textFieldState, this.textFieldState) && Equality.areEqual(textLayoutState, this.textLayoutState) && Equality.areEqual(textFieldSelectionState, this.textFieldSelectionState) && Equality.areEqual(scrollState, this.scrollState)) {
            return;
        }
        ActionExecutor.schedule(ownerState);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise every field must match: booleans, the selection
        // state and orientation by identity, and the rest through Equality.
        if (this != obj) {
            if (obj instanceof TextFieldCoreModifier) {
                TextFieldCoreModifier textFieldCoreModifier = (TextFieldCoreModifier) obj;
                if (this.isFocused != textFieldCoreModifier.isFocused || this.isDragHovered != textFieldCoreModifier.isDragHovered || this.isTouchDragInProgress != textFieldCoreModifier.isTouchDragInProgress || !Equality.areEqual(this.textLayoutState, textFieldCoreModifier.textLayoutState) || !Equality.areEqual(this.textFieldState, textFieldCoreModifier.textFieldState) || this.textFieldSelectionState != textFieldCoreModifier.textFieldSelectionState || !Equality.areEqual(this.cursorBrush, textFieldCoreModifier.cursorBrush) || this.writeable != textFieldCoreModifier.writeable || !Equality.areEqual(this.scrollState, textFieldCoreModifier.scrollState) || this.orientation != textFieldCoreModifier.orientation || !Equality.areEqual(this.toolbarRequester, textFieldCoreModifier.toolbarRequester) || !Equality.areEqual(this.platformSelectionBehaviors, textFieldCoreModifier.platformSelectionBehaviors)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a chain with multiplier 31 in field order, with the booleans mixed in through
        // BitHasher.combine. Only platformSelectionBehaviors is treated as nullable: it is added
        // last with no further multiply and adds 0 when null.
        int hashCode = BitHasher.combine(BitHasher.combine(Boolean.hashCode(this.isFocused) * 31, 31, this.isDragHovered), 31, this.isTouchDragInProgress);
        int hashCode2 = (this.textLayoutState.hashCode() + hashCode) * 31;
        int hashCode3 = (this.textFieldState.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.textFieldSelectionState.hashCode() + hashCode3) * 31;
        int hashCode5 = BitHasher.combine((this.cursorBrush.hashCode() + hashCode4) * 31, 31, this.writeable);
        int hashCode6 = (this.scrollState.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.orientation.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.toolbarRequester.hashCode() + hashCode7) * 31;
        PlatformSelectionBehaviors platformSelectionBehaviors = this.platformSelectionBehaviors;
        return hashCode8 + (platformSelectionBehaviors == null ? 0 : platformSelectionBehaviors.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all twelve fields in declaration order in the TextFieldCoreModifier(name=value,
        // ...) form.
        return "TextFieldCoreModifier(isFocused=" + this.isFocused + ", isDragHovered=" + this.isDragHovered + ", isTouchDragInProgress=" + this.isTouchDragInProgress + ", textLayoutState=" + this.textLayoutState + ", textFieldState=" + this.textFieldState + ", textFieldSelectionState=" + this.textFieldSelectionState + ", cursorBrush=" + this.cursorBrush + ", writeable=" + this.writeable + ", scrollState=" + this.scrollState + ", orientation=" + this.orientation + ", toolbarRequester=" + this.toolbarRequester + ", platformSelectionBehaviors=" + this.platformSelectionBehaviors + ")";
    }
}
