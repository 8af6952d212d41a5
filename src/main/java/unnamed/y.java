package unnamed;

/** AppUtils2.showEmojiCategories's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class y implements ve4 {
    public final java.util.List groups;
    public final java.util.Map map;
    public final mt5 gridState;
    public final he4 onSelectGroup;
    public final int changed;

    public y(java.util.List groups, java.util.Map map, mt5 gridState, he4 onSelectGroup, int changed) {
        this.groups = groups;
        this.map = map;
        this.gridState = gridState;
        this.onSelectGroup = onSelectGroup;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmojiCategories(this.groups, this.map, this.gridState, this.onSelectGroup, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
