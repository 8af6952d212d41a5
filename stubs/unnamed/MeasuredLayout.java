package unnamed;

import java.util.Map;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface MeasuredLayout {
    public default int getWidth() { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuredLayout.getWidth")); }
    public default int getHeight() { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuredLayout.getHeight")); }
}
