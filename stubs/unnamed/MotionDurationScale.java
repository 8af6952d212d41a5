package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MotionDurationScale {
    public default ContextElement get(ContextKey a0) { return ComposeStandIn.call(this, "MotionDurationScale.get", a0); }
    public default Object fold(BinaryFunction a0, Object a1) { return ComposeStandIn.call(this, "MotionDurationScale.fold", a0, a1); }
    public default CoroutineContext minusKey(ContextKey a0) { return ComposeStandIn.call(this, "MotionDurationScale.minusKey", a0); }
    public default float getScaleFactor() { return ComposeStandIn.f(ComposeStandIn.call(this, "MotionDurationScale.getScaleFactor")); }
    public default CoroutineContext plus(CoroutineContext a0) { return ComposeStandIn.call(this, "MotionDurationScale.plus", a0); }
    public static class ContextKey {
        public ContextKey() { ComposeStandIn.created(this); }
    }
    public static class CoroutineContext {
        public CoroutineContext() { ComposeStandIn.created(this); }
    }
}
