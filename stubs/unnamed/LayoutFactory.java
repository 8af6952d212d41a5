package unnamed;

import java.util.Map;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface LayoutFactory extends LayoutDirectionScope {
    public default LayoutOutput createLayout(int width, int height, Map attributes, Callback3 extraBlock, Callback3 block) { return ComposeStandIn.call(this, "LayoutFactory.layout", width, height, attributes, extraBlock, block); }
}
