package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: alias layer (Material's IconButton, the group settings' menu button); see ComposeStandIn. Its
// onClick is a () -> Unit, handed on as one (the app's callback may also be a one-argument function).
public class MenuButtons {
    public static Object button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Function0<Object> onClick = ((Function0<?>) a0)::invoke;
        return ComposeStandIn.call(null, "MenuButtons.IconButton", onClick, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
