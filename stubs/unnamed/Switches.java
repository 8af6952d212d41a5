package unnamed;

// Compose stand-in: alias layer under the name NetworkUtil's switch row gives Material's Switch; see ComposeStandIn.
public class Switches {
    public static <T> T switchControl(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return ComposeStandIn.call(null, "Switches.Switch", a0, a1, a2, a3, a4, a5, a6, a7); }
}
