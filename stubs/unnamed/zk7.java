package unnamed;

import java.util.List;

// Navigation stand-in: alias layer (navigation-runtime's NavController as a back stack restore calls it: a adds an
// entry with the entries restored before it); see ComposeStandIn.
public class zk7 {
    public zk7() { ComposeStandIn.created(this); }
    public void a(Object destination, Object arguments, Object entry, List restored) { ComposeStandIn.call(this, "NavController.addEntryToBackStack", destination, arguments, entry, restored); }
}
