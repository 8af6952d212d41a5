package unnamed;

import app.valtalio.knit.R;

/**
 * The LoRa set-up confirmation's title (kind 8) and text (kind 9), MediaUiUtils.LoraSetupDialog. Declared nowhere
 * in the first commit; the texts are the screen's strings (guess: the dedicated-channel title when dedicated).
 */
public final class LoraSetupDialogText implements ve4 {
    public final byte kind;
    public final boolean dedicated;

    public LoraSetupDialogText(byte kind, boolean dedicated) {
        this.kind = kind;
        this.dedicated = dedicated;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        int res = this.kind == 8
                ? (this.dedicated ? R.string.lora_setup_dedicated_button : R.string.lora_setup_title)
                : R.string.lora_setup_body;
        PanelBuilder.text(StringResources.stringResource(res, composer), null, 0L, null, 0L, null, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return zhb.a;
    }
}
