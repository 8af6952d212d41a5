package unnamed;

/**
 * MediaUiUtils.LoraShowAllBoards' restart: reruns the show-all-boards switch. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class ShowAllBoardsHost implements ve4 {
    public final int hiddenCount;
    public final boolean checked;
    public final he4 onToggle;
    public final int changed;

    public ShowAllBoardsHost(int hiddenCount, boolean checked, he4 onToggle, int changed) {
        this.hiddenCount = hiddenCount;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraShowAllBoards(this.hiddenCount, this.checked, this.onToggle, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
