package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Context2 {
    Object activeItems = null;
    Object forgetCandidates = null;
    Object pendingItems = null;
    public default void start() { ComposeStandIn.call(this, "Context2.start"); }
    public default void process(Payload a0) { ComposeStandIn.call(this, "Context2.process", a0); }
    public default Config getConfig() { return ComposeStandIn.call(this, "Context2.getConfig"); }
    public default void addConfig(Config a0) { ComposeStandIn.call(this, "Context2.addConfig", a0); }
    public default void clearConfig() { ComposeStandIn.call(this, "Context2.clearConfig"); }
    public default void setMode(int a0) { ComposeStandIn.call(this, "Context2.setMode", a0); }
    public default void attach(Object a0) { ComposeStandIn.call(this, "Context2.attach", a0); }
    public default FutureWithListener request(int a0) { return ComposeStandIn.call(this, "Context2.request", a0); }
    public default FutureWithListener submit(ArrayList a0, int a1, int a2) { return ComposeStandIn.call(this, "Context2.submit", a0, a1, a2); }
    public default void close() { ComposeStandIn.call(this, "Context2.close"); }
    public default void apply(CaptureOptions a0) { ComposeStandIn.call(this, "Context2.apply", a0); }
    public default void setConfig(Config a0) { ComposeStandIn.call(this, "Context2.setConfig", a0); }
    public default void stop() { ComposeStandIn.call(this, "Context2.stop"); }
    public default FutureWithListener loadCaptures(ArrayList a0, int a1, int a2) { return ComposeStandIn.call(this, "Context2.loadCaptures", a0, a1, a2); }
    public default <T> T forget(Object a0) { return ComposeStandIn.call(this, "Context2.forget", a0); }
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
