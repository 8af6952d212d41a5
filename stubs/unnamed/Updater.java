package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Updater {
    public Updater() { ComposeStandIn.created(this); }
    public static <T> T finishKeyHash(Object a0) { return ComposeStandIn.call(null, "Updater.set", a0); }
    public static Object set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Updater.set", a0, a1, a2); }
    public static <T> T validate(Object a0) { return ComposeStandIn.call(null, "Updater.validate", a0); }
    public static Object updateKeyHash(Object a0) { return ComposeStandIn.call(null, "Updater.set", a0); }
    public static <T> T applyKeyHash(Object a0) { return ComposeStandIn.call(null, "Updater.set", a0); }
    public static <T> T commitKeyHash(Object a0) { return ComposeStandIn.call(null, "Updater.set", a0); }
}
