/*
 * Pushes cursor and text-layout geometry to the input method. sendCursorAnchorInfo builds a screen
 * transform from the callback and the host view. It then combines that transform with the stored
 * layout, text field value and selection and composition ranges into a CursorAnchorInfo shaped by
 * the four include flags. Those stored fields must be assigned before each send.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.Lazy;

public final class CursorAnchorController {
    public boolean isTracking;
    public boolean updatePending;
    public boolean includeSelection;
    public boolean includeComposition;
    public boolean includeInsertionMarker;
    public boolean includeVisibleLines;
    public lya layoutResult;
    public bza textLayoutResult;
    public ms7 textFieldValue;
    public by8 selectionRange;
    public by8 compositionRange;
    public final pi hostView;
    public final gx viewHolder;
    public final Object lock;
    public he4 callback;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorController(pi hostView, gx viewHolder) {
        this.hostView = hostView;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.callback = op2.X;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = bi6.a();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        gx viewHolder = this.viewHolder;
        Lazy managerHolder = (Lazy) viewHolder.c;
        InputMethodManager manager = (InputMethodManager) managerHolder.getValue();
        View view = (View) viewHolder.b;
        // When the input method is inactive, nothing is built or sent and updatePending keeps its
        // value.
        if (!manager.isActive(view)) {
            return;
        }
        float[] matrixValues;
        // The callback fills matrixValues through a bi6 wrapper, then hostView.q adjusts the same
        // array before l2a.b0 loads it into matrix; the array and the Matrix are reused across
        // calls.
        this.callback.b(new bi6(matrixValues = this.matrixValues));
        this.hostView.q(matrixValues);
        Matrix matrix = this.matrix;
        l2a.b0(matrix, matrixValues);
        lya layoutResult = this.layoutResult;
        // getClass() makes each of these five fields a precondition: a null throws
        // NullPointerException before anything is sent.
        layoutResult.getClass();
        ms7 textFieldValue = this.textFieldValue;
        textFieldValue.getClass();
        bza textLayoutResult = this.textLayoutResult;
        textLayoutResult.getClass();
        by8 selectionRange = this.selectionRange;
        selectionRange.getClass();
        by8 compositionRange = this.compositionRange;
        compositionRange.getClass();
        boolean includeSelection = this.includeSelection;
        boolean includeComposition = this.includeComposition;
        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeVisibleLines = this.includeVisibleLines;
        CursorAnchorInfo info = l52.u(this.infoBuilder, layoutResult, textFieldValue, textLayoutResult, matrix, selectionRange, compositionRange, includeSelection, includeComposition, includeInsertionMarker, includeVisibleLines);
        ((InputMethodManager) managerHolder.getValue()).updateCursorAnchorInfo(view, info);
        // Cleared only after updateCursorAnchorInfo returns.
        this.updatePending = false;
    }
}
