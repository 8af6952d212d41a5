package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class AnimatedOffsetNode extends ComposeBase {
    public CoroutineScope scope;
    public boolean isRtl;
    public TransitionSpec layoutDirection;
    public boolean isTransparent() { return ComposeStandIn.z(ComposeStandIn.call(this, "AnimatedOffsetNode.isTransparent")); }
    public void onAttach() { ComposeStandIn.call(this, "AnimatedOffsetNode.onAttach"); }
    public LayoutResult measure(MeasureScope measureScope, MeasureInput measureInput, long j) { return ComposeStandIn.call(this, "AnimatedOffsetNode.measure", measureScope, measureInput, j); }
    public AnimatedOffsetNode() { ComposeStandIn.created(this); }
}
