package unnamed;

import app.valtalio.knit.R;

/**
 * The LoRa set-up card's Set up button label (MediaUiUtils.LoraSetupBody, kind 8). Declared nowhere in the first
 * commit; the label is lora_setup_button.
 */
public final class LoraSetupLabel implements xe4 {
    public final LoraRadioUiState state;
    public final byte kind;

    public LoraSetupLabel(LoraRadioUiState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return TranslationBannerLambda.label(R.string.lora_setup_button).invoke(rowScope, composer, changed);
    }
}
