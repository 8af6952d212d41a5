package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ClockPresenter extends DelegatingNodeBase implements DrawNode, RenderHost, LayoutAwareNode {
    public ClockModel model;
    public Object host;
    public TextLayoutState state;
    public boolean idle;
    public ParcelableMutableState timeState;
    public FloatSink animator;
    public GestureNode handler;
    public Job job;
    public ClockPresenter(ClockModel model, Object host, TextLayoutState state, boolean isRunning) { ComposeStandIn.created(this, model, host, state, isRunning); }
    public void onStart() { ComposeStandIn.call(this, "ClockPresenter.onStart"); }
    public void refresh() { ComposeStandIn.call(this, "ClockPresenter.refresh"); }
    public void onMessage(Object pointerInputChange) { ComposeStandIn.call(this, "ClockPresenter.onMessage", pointerInputChange); }
    public void unbind(BaseLayoutNode layoutCoordinates) { ComposeStandIn.call(this, "ClockPresenter.unbind", layoutCoordinates); }
    public void onEvent(LayerDrawScope draw) { ComposeStandIn.call(this, "ClockPresenter.onEvent", draw); }
}
