/*
 * Bridges focus movement in a node tree to the platform autofill manager. The constructor marks
 * the host view important for autofill and requires it to have an autofill id. onFocusChanged then
 * reports an exit for the node losing focus, and an entry with its tracked screen rectangle for
 * the node gaining it. Only nodes whose config passes the editable-text check are reported, and
 * each is identified to the autofill manager by its semantics id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusHandler extends AutofillBase implements FocusListener {
    public boolean active;
    public final PrimitiveSet host;
    public final NodeOwner owner;
    public final GestureHandler2 view;
    public final BoundsTracker boundsTracker;
    public final String label;
    public final Rect tempRect;
    public final AutofillId autofillId;
    public final ChangeSet changes;

    public AutofillFocusHandler(PrimitiveSet host, NodeOwner owner, GestureHandler2 view, BoundsTracker boundsTracker, String label) {
        this.host = host;
        this.owner = owner;
        this.view = view;
        this.boundsTracker = boundsTracker;
        this.label = label;
        this.tempRect = new Rect();
        // Passing 1 is the platform's IMPORTANT_FOR_AUTOFILL_YES, and it is set before the
        // autofill id is read.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // Construction fails with an illegal-state error if the view has no autofill id, so
        // autofillId is never null afterwards.
        if (autofillId == null) {
            throw BuilderFinisher.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.changes = new ChangeSet();
    }

    @Override
    public final void onFocusChanged(TraversableNode oldNode, TraversableNode newNode) {
        GestureHandler2 view = this.view;
        PrimitiveSet host = this.host;
        // Either node may be null, as when focus comes from or goes to nothing. A null node, a
        // node with no coordinator or a non-editable config is skipped without any report.
        if (oldNode != null) {
            TreeNode node = BaseNode.requireCoordinator(oldNode);
            if (node != null) {
                LookupHolder config = node.getConfig();
                if (config != null && EnvelopeFlags.isEditableText(config)) {
                    int id = node.semanticsId;
                    host.autofillManager().notifyViewExited(view, id);
                }
            }
        }
        if (newNode != null) {
            TreeNode node = BaseNode.requireCoordinator(newNode);
            if (node != null) {
                LookupHolder config = node.getConfig();
                if (config != null && EnvelopeFlags.isEditableText(config)) {
                    int id = node.semanticsId;
                    BoundsTracker tracker = this.boundsTracker;
                    TreeNode tracked = (TreeNode) tracker.nodes.get(id);
                    // An entry is reported only if the tracker holds a node for this id and its
                    // state is not -4; otherwise nothing is sent for the new node.
                    if (tracked != null && tracked.state != -4) {
                        BoundsStore bounds = tracker.bounds;
                        // indexOf gives the slot of the top-left corner, and the bottom-right
                        // corner is stored in the next slot.
                        int index = tracker.indexOf(tracked);
                        // Each corner is packed into one long: x in the high half, y in the low half.
                        long[] values = (long[]) bounds.values;
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        // For example, topLeft 0x0000000A00000014 unpacks to left 10 and top 20,
                        // because casting the long to int keeps only the low half.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        host.autofillManager().notifyViewEntered(view, id, rect);
                    }
                }
            }
        }
    }
}
