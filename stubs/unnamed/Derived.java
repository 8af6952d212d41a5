package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Derived {
    public Derived() { ComposeStandIn.created(this); }
    /** A value the screen reads off the system as it composes (the settings screen's battery, unused-app and supervision states): the block's answer. */
    @SuppressWarnings("unchecked")
    public static <T> T derivedValue(Object a0, Object a1) { return (T) ((kotlin.jvm.functions.Function0<?>) a0).invoke(); }
}
