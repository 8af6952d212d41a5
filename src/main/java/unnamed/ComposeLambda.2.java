// The rest of ComposeLambda (ComposeLambda.java): tags 1 to 3 (the bar content, the draft options menu and the chat
// list content) and their constructors. Their screens are not in the build yet; they
// wait here, out of it (not-built.txt).
package unnamed;

public final class ComposeLambda implements ve4 {
    public ComposeLambda(fe4 first, boolean z, BarContentState state, fe4 second) {
        this.$tag = 1;
        this.arg0 = first;
        this.arg2 = z;
        this.arg4 = state;
        this.arg1 = second;
    }

    public ComposeLambda(TranslationDirection direction, boolean z, fe4 first, fe4 second, int i) {
        this.$tag = 2;
        this.arg4 = direction;
        this.arg2 = z;
        this.arg0 = first;
        this.arg1 = second;
    }

    /**
     * The trailing int is not stored.
     */
    public ComposeLambda(fe4 first, Logger2 callback, boolean z, ChatListViewModel viewModel, int i) {
        this.$tag = 3;
        this.arg0 = first;
        this.arg1 = callback;
        this.arg2 = z;
        this.arg4 = viewModel;
    }

    public final Object m(Object composerValue, Object changedValue) {
        switch (i) {
            case 1:
                int j = ((Integer) changedValue).intValue();
                // The low two bits of the changed flags feed composer.R; when it returns false the
                // content is skipped through U.
                if (!composer.R(j & 1, (j & 3) != 2)) {
                    composer.U();
                } else {
                    ex.b(sg6.g, null, FlowSharing.e0(151604144, new CallbackContent((fe4) first, (byte) 9), composer), FlowSharing.e0(-1474547161, new ToggleContent(z, (BarContentState) extra, (fe4) second), composer), 0.0F, null, null, composer, 3462, 242);
                }
                return unit;
            case 2:
                ((Integer) changedValue).getClass();
                CryptoComposeUtils.DraftOptionsMenu((TranslationDirection) extra, z, (fe4) first, (fe4) second, composer, ChangedFlags.q(9));
                return unit;
            case 3:
                ((Integer) changedValue).getClass();
                ChatListKt.ChatListContent((fe4) first, (Logger2) second, z, (ChatListViewModel) extra, composer, ChangedFlags.q(1));
                return unit;
        }
    }
}
