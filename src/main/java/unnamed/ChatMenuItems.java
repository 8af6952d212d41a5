package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The chat menu's item (ChatMenuComposable's; written from its calls): Material's DropdownMenuItem with the item's
 * label, click, modifier (its test tag, or none) and leading icon. Every call leaves the flag and the two values after
 * the icon at their defaults (false, none): guess, a trailing icon and the colours, handed on as given; the flag is
 * not read.
 */
public final class ChatMenuItems {
    private ChatMenuItems() {
    }

    public static final void MenuItem(Object label, Clock onClick, Modifier modifier, Object leadingIcon, boolean flag,
            Object trailingIcon, Object colors, Composer composer, int changed, int defaults) {
        // The click goes on as Material's onClick, a () -> Unit: some of the menu's clicks are also composable
        // bodies of other lambdas R8 merged into their class (ChatActionLambda), which the Compose stand-in would
        // take for content.
        Function0<Object> click = onClick::invoke;
        MenuComposables.DropdownMenuItem(label, click, modifier, leadingIcon, trailingIcon, true, colors, null, null,
                composer, changed, defaults);
    }
}
