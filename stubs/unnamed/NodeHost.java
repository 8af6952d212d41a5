package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class NodeHost implements DrawScope {
    public Condition source;
    public CoordinateMapper mapper;
    public ObservableState state;
    public MapStorage lock;
    public NodeHost(Condition source, CoordinateMapper mapper) { ComposeStandIn.created(this, source, mapper); }
    public Object getInitial() { return ComposeStandIn.call(this, "NodeHost.getInitial"); }
    public Object getTarget() { return ComposeStandIn.call(this, "NodeHost.getTarget"); }
}
