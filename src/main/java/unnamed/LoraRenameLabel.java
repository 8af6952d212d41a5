package unnamed;

import app.valtalio.knit.R;

/**
 * The LoRa set-up card's rename button label (MediaUiUtils.LoraSetupBody). Declared nowhere in the first commit;
 * the label is the app's Rename (guess; namesMatch and the state are captured but change nothing shown).
 */
public final class LoraRenameLabel implements xe4 {
    public final boolean namesMatch;
    public final LoraRadioUiState state;

    public LoraRenameLabel(boolean namesMatch, LoraRadioUiState state) {
        this.namesMatch = namesMatch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return TranslationBannerLambda.label(R.string.chat_group_rename_action).invoke(rowScope, composer, changed);
    }
}
