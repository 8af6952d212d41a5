package unnamed;

// Navigation stand-in: alias layer (navigation-runtime's NavController, as a back stack restore names it);
// see ComposeStandIn.
public class zk7 {
    public zk7() { ComposeStandIn.created(this); }
}
