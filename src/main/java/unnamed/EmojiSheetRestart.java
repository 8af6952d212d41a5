package unnamed;

/** AppUtils2.showEmojiSheet's restart: runs it again with the captured arguments, forcing the changed bit. */
public final class EmojiSheetRestart implements ve4 {
    public final he4 onPick;
    public final fe4 onDismiss;
    public final EmojiViewModel viewModel;
    public final int changed;

    public EmojiSheetRestart(he4 onPick, fe4 onDismiss, EmojiViewModel viewModel, int changed, byte kind) {
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils2.showEmojiSheet(this.onPick, this.onDismiss, this.viewModel, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
