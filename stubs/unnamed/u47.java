package unnamed;

// Compose stand-in: alias layer (the emoji sheet: material3's ModalBottomSheet with a title); see ComposeStandIn.
public class u47 {
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) { ComposeStandIn.call(null, "ModalBottomSheet", a0, a1, a2, a3, a4, a5); }
}
