package unnamed;

import java.util.Map;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Frame implements MeasuredLayout {
    public int width;
    public int height;
    public Map extras;
    public Logger2 source;
    public Frame(int width, int height, Map map, Logger2 payload) { ComposeStandIn.created(this, width, height, map, payload); }
    public void release() { ComposeStandIn.call(this, "Frame.release"); }
    public Map getExtras() { return ComposeStandIn.call(this, "Frame.getExtras"); }
    public Logger2 getSource() { return ComposeStandIn.call(this, "Frame.getSource"); }
    public int getHeight() { return ComposeStandIn.i(ComposeStandIn.call(this, "Frame.getHeight")); }
    public int getWidth() { return ComposeStandIn.i(ComposeStandIn.call(this, "Frame.getWidth")); }
}
