/*
 * Composable body that takes a layout scope, a composer and a changed mask, and either draws the
 * reaction list for one item or skips its group.
 */
package unnamed;

public final class ActionHandler5 implements SuspendFunction3 {
    public final ReactionList target;
    public final int index;
    public final ReactionAction action;

    public ActionHandler5(ReactionList reactionList, int i, ReactionAction reactionAction) {
        this.target = reactionList;
        this.index = i;
        this.action = reactionAction;
    }


    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        LayoutScope boxScope = (LayoutScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;

        // Calling getClass makes a null scope throw here; the scope is not used otherwise.
        boxScope.getClass();

        // Bit 0 of changed is passed as the first argument. The second argument is false only when
        // bit 4 is set and bit 0 is clear, so changed = 0x10 gives false and 0x11 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AppUtils2.showReactions(target.items, index, action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitMarker.INSTANCE;
    }
}
