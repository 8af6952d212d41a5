package unnamed;

/** The emoji sheet's catalog producer (kind 16): fills the produced state with the view model's catalog. */
public final class StateLoader implements ve4 {
    public final EmojiViewModel viewModel;

    public StateLoader(EmojiViewModel viewModel, Object completion, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ((mg7) state).setValue(this.viewModel.catalog());
        return zhb.a;
    }
}
