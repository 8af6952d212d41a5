package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class MotionDurationScaleImpl implements MotionDurationScale {
    public Context context;
    public ScaleState scaleState;
    public MotionDurationScaleImpl(Context context) { ComposeStandIn.created(this, context); }
    public ContextElement get(ContextKey key) { return ComposeStandIn.call(this, "MotionDurationScaleImpl.get", key); }
    public Object fold(BinaryFunction operation, Object initial) { return ComposeStandIn.call(this, "MotionDurationScaleImpl.fold", operation, initial); }
    public CoroutineContext minusKey(ContextKey key) { return ComposeStandIn.call(this, "MotionDurationScaleImpl.minusKey", key); }
    public float getScaleFactor() { return ComposeStandIn.f(ComposeStandIn.call(this, "MotionDurationScaleImpl.getScaleFactor")); }
    public CoroutineContext plus(CoroutineContext other) { return ComposeStandIn.call(this, "MotionDurationScaleImpl.plus", other); }
}
