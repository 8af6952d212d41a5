package unnamed;

/**
 * A composable slot; kind picks its body. Kind 17: the verify screen's top bar (AppHelpers.VerifyScreen), the back
 * button that calls onBack; kind 12 the LoRa screen's (MediaUiUtils.LoraSetupContent). Kinds 14 and 15: the LoRa
 * set-up confirmation's Set up and Cancel buttons.
 */
public final class t implements ve4 {
    public final Object captured0;
    public final byte kind;

    public t(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int label = this.kind == 14 ? app.valtalio.knit.R.string.lora_setup_confirm_action
                : this.kind == 15 ? app.valtalio.knit.R.string.action_cancel : app.valtalio.knit.R.string.action_back;
        MoreAppsKt1.screenButton((fe4) this.captured0, label, (Composer) composer);
        return zhb.a;
    }
}
