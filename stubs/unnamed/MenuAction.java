package unnamed;

/** Compose stand-in: one item of the text context menu, and the value its click hands to the owner (MenuClickListener). */
public final class MenuAction {
    public final Object value;

    public MenuAction(Object value) {
        this.value = value;
    }
}
