package unnamed;

import kotlin.jvm.functions.Function3;

// Compose stand-in: alias layer (Material's DropdownMenu and DropdownMenuItem, the group settings' menu); see
// ComposeStandIn. The menu shows its items only while expanded; its content runs with ColumnScopeInstance
// (DefaultInstance2) as its receiver, the type the content casts it to.
public class AnimatedVisibilityComposable {
    public static Object menu(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        if (!Boolean.TRUE.equals(a0)) return null;
        Function3 content = (scope, composer, changed) -> ((ComposableLambda2) a9).invoke(DefaultInstance2.INSTANCE, composer, changed);
        return ComposeStandIn.call(null, "AnimatedVisibilityComposable.DropdownMenu", a0, a1, a2, a3, a4, a5, a6, a7, a8, content, a10, a11);
    }
    public static Object menuItem(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "AnimatedVisibilityComposable.DropdownMenuItem", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
}
