package unnamed;

/** The emoji sheet's catalog producer (kind 16): fills the produced state with the view model's catalog. */
public final class un2 implements ve4 {
    public final EmojiViewModel viewModel;

    public un2(EmojiViewModel viewModel, Object completion, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ((mg7) state).setValue(this.viewModel.catalog());
        return zhb.a;
    }
}
