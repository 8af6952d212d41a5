package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PointerInputNode implements LayoutNode2, Settings2, Density2 {
    public Object key1;
    public Object key2;
    public Object[] keyArray;
    public Object pointerInputHandler;
    public PointerSnapshot currentEvent;
    public Target handlers;
    public Target handlersLock;
    public Target pendingHandlers;
    public long timestamp;
    public Object pointerJob;
    public PointerSnapshot pendingEvent;
    public PointerInputNode(Object key1, Object key2, Object[] keyArray, Object pointerInputHandler) { ComposeStandIn.created(this, key1, key2, keyArray, pointerInputHandler); }
    public void onInput(PointerSnapshot event, PointerPass pass, long timestamp) { ComposeStandIn.call(this, "PointerInputNode.onInput", event, pass, timestamp); }
    public void onDetach() { ComposeStandIn.call(this, "PointerInputNode.onDetach"); }
    public void onCancel() { ComposeStandIn.call(this, "PointerInputNode.onCancel"); }
    public float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "PointerInputNode.getDensity")); }
    public void onRefresh() { ComposeStandIn.call(this, "PointerInputNode.onRefresh"); }
    public float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "PointerInputNode.getFontScale")); }
    public void onRestart() { ComposeStandIn.call(this, "PointerInputNode.onRestart"); }
}
