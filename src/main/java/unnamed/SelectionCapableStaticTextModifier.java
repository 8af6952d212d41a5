/*
 * Text layout modifier node that forwards measuring, intrinsic sizes and semantics to an attached
 * LayoutNodeImpl while keeping a SelectionController in step with the node. Layout, remeasure and
 * detach rebuild the controller's d with the current registrar, or with null on detach. Draw
 * records the drawn measurable and passes the controller's a to the owner. The isFocused flag
 * makes focus events and render updates alternate, so c() and d() are each called once per cycle.
 */
package unnamed;

import java.util.List;

public final class SelectionCapableStaticTextModifier extends ChildHolderNode implements ModifierNode, bt1, ok2, Describable, lp4, RemeasureModifier, RenderScopeListener {
    /**
     * Created and attached in the constructor; every measure, intrinsic and semantics call is
     * forwarded to it unchanged.
     */
    public final LayoutNodeImpl delegate;
    public boolean isFocused;
    public SelectionController selectionController;

    public SelectionCapableStaticTextModifier(Disposable disposable, FieldValue fieldValue, PaintSpec paintSpec, Callback3 callback3, int i, boolean z, int i2, int i3, List list, Callback3 callback32, SelectionController selectionController) {
        this.selectionController = selectionController;
        // The same controller is also given to the delegate, and the last argument is null.
        LayoutNodeImpl layoutNodeImpl = new LayoutNodeImpl(disposable, fieldValue, paintSpec, callback3, i, z, i2, i3, list, callback32, selectionController, null);
        attachDelegate(layoutNodeImpl);
        this.delegate = layoutNodeImpl;
        // This check runs only after the delegate is built and attached, so a null controller
        // throws only after that work is done.
        if (this.selectionController == null) {
            throw StringFormat.exception("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int maxIntrinsicHeight(MeasurePass measurePass, Measurable measurable, int i) {
        return this.delegate.maxIntrinsicHeight(measurePass, measurable, i);
    }

    @Override
    public final void onRenderUpdate() {
        // Only the first render update after a focus event reaches d(); clearing the flag lets the
        // next focus event call c() again.
        if (this.isFocused) {
            this.isFocused = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.d();
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onLayoutUpdate() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            rj3 selectionRegistrar = getSelectionRegistrar();
            // Rebuilds d with the registrar currently found for this node, passing 3 as the last
            // argument; onRemeasured does the same, and onDetach passes null for the registrar.
            selectionController.d = SessionKey.copy(selectionController.d, null, null, selectionRegistrar, 3);
        }
    }

    @Override
    public final void onRemeasured() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.d = SessionKey.copy(selectionController.d, null, null, getSelectionRegistrar(), 3);
        }
    }

    @Override
    public final void onDetach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.d = SessionKey.copy(selectionController.d, null, null, null, 3);
        }
    }

    @Override
    public final MeasureResult measure(LayoutFactory measureScope, Measurable measurable, long j) {
        return this.delegate.measure(measureScope, measurable, j);
    }

    @Override
    public final int minIntrinsicWidth(MeasurePass measurePass, Measurable measurable, int i) {
        return this.delegate.minIntrinsicWidth(measurePass, measurable, i);
    }

    /**
     * Runs a RegistrationCallback of kind 5 over this node through FlowBuilder.build and returns
     * whatever that callback left in the holder, cast to rj3.
     */
    public final rj3 getSelectionRegistrar() {
        ResultHolder resultHolder = new ResultHolder();
        FlowBuilder.build(this, new RegistrationCallback(resultHolder, this, (byte) 5));
        return (rj3) resultHolder.value;
    }

    @Override
    public final int minIntrinsicHeight(MeasurePass measurePass, Measurable measurable, int i) {
        return this.delegate.minIntrinsicHeight(measurePass, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(MeasurePass measurePass, Measurable measurable, int i) {
        return this.delegate.maxIntrinsicWidth(measurePass, measurable, i);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        this.delegate.applySemantics(semanticsPropertyReceiver);
    }

    @Override
    public final void draw(BaseMeasurable baseMeasurable) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Records the measurable being drawn in d, then marks the owner unsorted and, if a
            // read is pending, moves its trigger's anchor to the controller's a. The cast expects
            // the owner to be a PagedSource; any other owner throws ClassCastException.
            selectionController.d = SessionKey.copy(selectionController.d, baseMeasurable, null, null, 6);
            SelectionOwner selectionOwner = selectionController.b;
            long j = selectionController.a;
            PagedSource pagedSource = (PagedSource) selectionOwner;
            pagedSource.sorted = false;
            SelectionTrigger selectionTrigger = pagedSource.pendingRead;
            if (selectionTrigger != null) {
                selectionTrigger.setAnchor(j);
            }
        }
    }

    @Override
    public final void onFocusEvent(ch3 textLayout) {
        // Further focus events before the next render update are ignored, so c() runs once per
        // cycle.
        if (this.isFocused) {
            return;
        }
        this.isFocused = true;
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.c();
        }
    }
}
