package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Context2 {
    Object activeItems = null;
    Object forgetCandidates = null;
    Object pendingItems = null;
    public default void start() { ComposeStandIn.call(this, "Context2.start"); }
    public default void process(Payload a0) { ComposeStandIn.call(this, "Context2.process", a0); }
    public default Config getConfig() { return ComposeStandIn.call(this, "Context2.getConfig"); }
    public default FutureWithListener request(int a0) { return ComposeStandIn.call(this, "Context2.request", a0); }
    public default void close() { ComposeStandIn.call(this, "Context2.close"); }
    public default void apply(CaptureOptions a0) { ComposeStandIn.call(this, "Context2.apply", a0); }
    public default void setConfig(Config a0) { ComposeStandIn.call(this, "Context2.setConfig", a0); }
    public default void stop() { ComposeStandIn.call(this, "Context2.stop"); }
    public static class Config {
        public Config() { ComposeStandIn.created(this); }
    }
    public static class ArrayList {
        public ArrayList() { ComposeStandIn.created(this); }
    }
    public static class CaptureOptions {
        public CaptureOptions() { ComposeStandIn.created(this); }
    }
}
