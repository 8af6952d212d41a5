package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose stand-in: the text context menu's owner, whose callback gets the value of the item picked (MenuClickListener). */
public final class MenuOwner {
    public final Function1 onItemSelected;

    public MenuOwner(Function1 onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
