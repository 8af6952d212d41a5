package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ServiceHost {
    public static ServiceHost instance = ComposeStandIn.field("ServiceHost.instance", ServiceHost.class);
    public Object bundle;
    public ServiceHost() { ComposeStandIn.created(this); }
}
