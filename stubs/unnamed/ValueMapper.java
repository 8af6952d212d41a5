package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ValueMapper {
    public Object owner;
    public ValueMapper(Object owner) { ComposeStandIn.created(this, owner); }
    public Object apply(Object item) { return ComposeStandIn.call(this, "ValueMapper.apply", item); }
    public void deliver(long signal, Object data) { ComposeStandIn.call(this, "ValueMapper.deliver", signal, data); }
}
