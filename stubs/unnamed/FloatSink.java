package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FloatSink {
    public Object holder;
    public Object target;
    public Object targetState;
    public Object valueState;
    public FloatSink() { ComposeStandIn.created(this); }
    public FloatSink(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.created(this, a0, a1, a2, a3); }
    public static <T> T current() { return ComposeStandIn.call(null, "FloatSink.current"); }
    public <T> T currentValue() { return ComposeStandIn.call(this, "FloatSink.currentValue"); }
    public <T> T getValue() { return ComposeStandIn.call(this, "FloatSink.getValue"); }
    public <T> T transform(Object a0) { return ComposeStandIn.call(this, "FloatSink.transform", a0); }
    public <T> T value() { return ComposeStandIn.call(this, "FloatSink.value"); }
}
