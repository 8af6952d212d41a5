package unnamed;


// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class SliderIndicatorNode extends ComposeBase implements RenderHost {
    public long activeColor;
    public FloatSink alpha;
    public Object sliderState;
    public SliderIndicatorNode(Object sliderState, long activeColor) { ComposeStandIn.created(this, sliderState, activeColor); }
    public void onAttach() { ComposeStandIn.call(this, "SliderIndicatorNode.onAttach"); }
    public void onDetach() { ComposeStandIn.call(this, "SliderIndicatorNode.onDetach"); }
    public void onEvent(LayerDrawScope drawScope) { ComposeStandIn.call(this, "SliderIndicatorNode.onEvent", drawScope); }
}
