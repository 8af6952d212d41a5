package unnamed;

import kotlinx.coroutines.Job;
import java.util.Iterator;
import java.util.List;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class SliderIndicatorNode extends ComposeBase implements RenderHost {
    public boolean animationRunning;
    public long activeColor;
    public Job enterJob;
    public Job pulseJob;
    public FloatSink sizeFraction;
    public FloatSink alpha;
    public Object indicatorState;
    public Object sliderState;
    public SliderIndicatorNode(Object sliderState, long activeColor) { ComposeStandIn.created(this, sliderState, activeColor); }
    public void onAttach() { ComposeStandIn.call(this, "SliderIndicatorNode.onAttach"); }
    public void onDetach() { ComposeStandIn.call(this, "SliderIndicatorNode.onDetach"); }
    public void onEvent(LayerDrawScope drawScope) { ComposeStandIn.call(this, "SliderIndicatorNode.onEvent", drawScope); }
}
