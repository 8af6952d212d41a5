/*
 * Tapping this text span hands the click to accessibility. It puts its span id into a Bundle and
 * calls performAction with the stored action id on the host's nodeInfo.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final BoundsUpdater host;
    public final int actionId;

    public AccessibleClickableSpan(int spanId, BoundsUpdater host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        // The span id goes under this key so that the action can find the span.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.actionId;
        this.host.nodeInfo.performAction(action, arguments);
    }
}
