/*
 * A modifier node for static text that also takes part in text selection. Measuring, intrinsic
 * sizes and drawing go to the kta node it creates and attaches in its constructor. Its lifecycle
 * and position callbacks keep the controller's state in yp9.d in step with the current layout and
 * coordinates. q calls controller.a() once per selecting period. Q0 ends that period by passing
 * controller.e to the registrar's i method and clearing it.
 */
package unnamed;

import java.util.List;

public final class SelectableStaticText extends vz2 implements hq5, kg3, ni4, bf2, lr7, vp5, kib {
    public final kta delegate;
    public boolean isSelecting;
    public yp9 selectionController;

    public SelectableStaticText(gv text, wza style, z74 fontResolver, he4 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, he4 onPlaceholderLayout, yp9 selectionController, r40 color) {
        this.selectionController = selectionController;
        kta node = new kta(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color, null);
        // The delegate is attached before the null check below, so a null controller still throws
        // but only after the kta node has been built.
        d1(node);
        this.delegate = node;
        if (this.selectionController == null) {
            throw Outlines.failure("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    // Reads the current layout result while observing it for changes.
    public final js5 buildSelectionLayout() {
        // ref.s is read once mfb.O returns, so the result is null unless the um9 block set it
        // during that call.
        oy8 ref = new oy8();
        mfb.O(this, new um9(ref, this, (byte) 3));
        return (js5) ref.s;
    }

    @Override
    public final int C0(z96 scope, mi6 measurable, int i) {
        return this.delegate.C0(scope, measurable, i);
    }

    @Override
    public final int g0(z96 scope, mi6 measurable, int i) {
        return this.delegate.g0(scope, measurable, i);
    }

    @Override
    public final int k(z96 scope, mi6 measurable, int i) {
        return this.delegate.k(scope, measurable, i);
    }

    @Override
    public final int p0(z96 scope, mi6 measurable, int i) {
        return this.delegate.p0(scope, measurable, i);
    }

    @Override
    public final si6 e(ti6 scope, mi6 measurable, long constraints) {
        return this.delegate.e(scope, measurable, constraints);
    }

    @Override
    public final void t0() {
        yp9 controller = this.selectionController;
        if (controller != null) {
            js5 layout = buildSelectionLayout();
            // Stores a freshly read layout in the controller state; V0 does the same, while W0
            // passes null in that position.
            controller.d = h76.A(controller.d, null, null, layout, 3);
        }
    }

    @Override
    public final void y0(tq5 drawScope) {
        this.delegate.y0(drawScope);
    }

    @Override
    public final boolean S0() {
        return false;
    }

    @Override
    public final void q(xp5 coordinates) {
        // isSelecting turns repeated calls into no-ops until Q0 resets it, so controller.a() runs
        // once per period.
        if (!this.isSelecting) {
            this.isSelecting = true;
            yp9 controller = this.selectionController;
            if (controller != null) {
                controller.a();
            }
        }
    }

    @Override
    public final void V0() {
        yp9 controller = this.selectionController;
        if (controller != null) {
            js5 layout = buildSelectionLayout();
            controller.d = h76.A(controller.d, null, null, layout, 3);
        }
    }

    @Override
    public final void W0() {
        yp9 controller = this.selectionController;
        if (controller != null) {
            // Passes null where t0 and V0 pass a freshly read layout.
            controller.d = h76.A(controller.d, null, null, null, 3);
        }
    }

    @Override
    public final void Q0() {
        if (this.isSelecting) {
            this.isSelecting = false;
            yp9 controller = this.selectionController;
            if (controller != null) {
                // The registrar must be an ar9, and e is set to null after being handed over, so a
                // second Q0 does nothing more.
                re7 registered = controller.e;
                if (registered != null) {
                    ((ar9) controller.b).i(registered);
                    controller.e = null;
                }
            }
        }
    }

    @Override
    public final void j0(go7 coordinates) {
        yp9 controller = this.selectionController;
        if (controller != null) {
            // Records the new coordinates in the state, then sets the registrar's a flag to false
            // and, when it has a callback e, calls its b with this controller's id.
            controller.d = h76.A(controller.d, coordinates, null, null, 6);
            yq9 registrar = controller.b;
            long id = controller.a;
            ar9 registrarImpl = (ar9) registrar;
            registrarImpl.a = false;
            up9 callback = registrarImpl.e;
            if (callback != null) {
                callback.b(id);
            }
        }
    }
}
