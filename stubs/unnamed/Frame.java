package unnamed;

import java.util.Map;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Frame implements MeasuredLayout {
    public Frame(int width, int height, Map map, Logger2 payload) { ComposeStandIn.created(this, width, height, map, payload); }
}
