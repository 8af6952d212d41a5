/*
 * A semantics node for a switch that keeps the checked flag and the toggle callback.
 * applySemantics reports the checked state, the switch role, an autofill toggle value and a click
 * handler to the listener.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchNode extends BaseSemantics {
    public Callback3 state;
    public final TypedTaskRunner toggleHandler;
    public boolean checked;

    public ToggleSwitchNode(boolean checked, MessageBuffer icon, boolean enabled,
                            boolean visible, PaintSpec2 shape, Callback3 onToggle) {
        super(icon, null, enabled, visible, null, shape,
                new ToggleInvoker(onToggle, checked));
        this.checked = checked;
        this.state = onToggle;
        this.toggleHandler = new TypedTaskRunner(this, (byte) 15);
    }

    @Override
    public final void applySemantics(Listener3 listener) {
        // Only On or Off is produced here, never an indeterminate state.
        TriState tri = checked ? TriState.On : TriState.Off;
        listener.onEvent(MessageConstants.toggleState, tri);
        ChatAnalytics.setRole(listener, PolicyKind.switchKind);
        ChatAnalytics.setAutofillValue(listener, new AutofillValueHolder(AutofillValue.forToggle(checked)));
        ChatAnalytics.setOnClick(listener, new Function2(listener, (byte) 29));
    }
}
