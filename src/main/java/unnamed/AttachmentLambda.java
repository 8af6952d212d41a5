package unnamed;

import app.valtalio.knit.R;
import java.util.List;

/**
 * Sheet content of ChatRelayContent's direct-send sheet, opened by a non-null ModelSource: for a SendChoice
 * (sendFileDirectly) the choice between a file and this device's models; for a ChooseModels (chooseModelsToSend) the
 * models offered and Send, which hands their names on (ChatViewModel.sendModels takes them). Guesses from the call
 * alone: onSendFile and onSendModels are the click and long-click actions in that order, and Send offers every listed
 * model (TransferSheets.ModelsSendSheet, not built, has a checkbox for each). onCancel is the sheet's own dismiss.
 */
public final class AttachmentLambda implements SuspendFunction3 {

    public final ModelSource source;
    public final Clock onSendFile;
    public final Clock onSendModels;
    public final ClickAction onSend;
    public final Clock onCancel;

    public AttachmentLambda(ModelSource source, Clock onSendFile, Clock onSendModels, ClickAction onSend,
            Clock onCancel) {
        this.source = source;
        this.onSendFile = onSendFile;
        this.onSendModels = onSendModels;
        this.onSend = onSend;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scope, Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipCurrentGroup();
            return UnitMarker.INSTANCE;
        }
        List models = this.source.getModels();
        if (this.source instanceof ChooseModels) {
            text(StringResources.stringResource(R.string.translate_models_send_title, composer), composer);
            for (Object model : models) {
                text(String.valueOf(model), composer);
            }
            ClickAction send = this.onSend;
            Buttons.textButton(this.onCancel, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.action_cancel), composer, 805306368, 510);
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> send.invoke(models), null, !models.isEmpty(),
                    null, null, null, TranslationBannerLambda.label(R.string.action_send), composer, 805306368, 506);
        } else {
            text(StringResources.stringResource(R.string.chat_transfer_choose_title, composer), composer);
            Buttons.textButton(this.onSendFile, null, false, null, null, null,
                    TranslationBannerLambda.label(R.string.chat_attach_file), composer, 805306368, 510);
            if (!models.isEmpty()) {
                Buttons.textButton(this.onSendModels, null, false, null, null, null,
                        TranslationBannerLambda.label(R.string.translate_models_send_title), composer, 805306368, 510);
            }
        }
        return UnitMarker.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        PanelBuilder.text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262142);
    }
}
