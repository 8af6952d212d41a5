package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Companion {
    public Companion() { ComposeStandIn.created(this); }
    public static class DefaultConstructorMarker {
        public DefaultConstructorMarker() { ComposeStandIn.created(this); }
    }
    public static class KSerializer {
        public KSerializer() { ComposeStandIn.created(this); }
    }
    public static class DefaultMarker {
        public DefaultMarker() { ComposeStandIn.created(this); }
    }
    public static class KSerializer2 {
        public KSerializer2() { ComposeStandIn.created(this); }
    }
    public static class ConstructorMarker {
        public ConstructorMarker() { ComposeStandIn.created(this); }
    }
    public static class ValueSerializer {
        public ValueSerializer() { ComposeStandIn.created(this); }
    }
    public static class xu2 {
        public xu2() { ComposeStandIn.created(this); }
    }
    public static class pj5 {
        public pj5() { ComposeStandIn.created(this); }
    }
}
