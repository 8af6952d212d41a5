package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import app.valtalio.knit.R;
import java.util.Iterator;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class AttachStateListener implements View.OnAttachStateChangeListener {
    public byte kind;
    public Object target;
    public AttachStateListener(Object target, byte kind) { ComposeStandIn.created(this, target, kind); }
    public void onViewAttachedToWindow(View view) { ComposeStandIn.call(this, "AttachStateListener.onViewAttachedToWindow", view); }
    public void onViewDetachedFromWindow(View view) { ComposeStandIn.call(this, "AttachStateListener.onViewDetachedFromWindow", view); }
}
