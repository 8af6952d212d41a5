package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

/**
 * The chat screen's offer of the speech model that shows voice messages as text (ChatComposablesKt, while the
 * screen's model-offer state holds a key and label): the download's size, a note when the network is cellular or
 * metered (canOffer false, ChatViewModel.canOfferModel), and the buttons ActionButtonLambda labels: variant 7
 * "Download speech model" runs onAccept, variant 8 "Not now" onDismiss.
 */
public final class VoiceModelOffer {
    private VoiceModelOffer() {
    }

    public static final void show(int changed, long sizeBytes, Clock onAccept, Clock onDismiss, Composer composer, boolean canOffer) {
        Object confirmButton = ComposeUi.rememberComposableLambda(-1406321544, new OfferContent(onAccept, 7, 0L, true), composer);
        Object dismissButton = ComposeUi.rememberComposableLambda(-1406321543, new OfferContent(onDismiss, 8, 0L, true), composer);
        Object title = ComposeUi.rememberComposableLambda(-1406321542, new OfferContent(null, 0, 0L, true), composer);
        Object text = ComposeUi.rememberComposableLambda(-1406321541, new OfferContent(null, 1, sizeBytes, canOffer), composer);
        MaterialOps.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, title, text, null,
                0L, 0L, 0L, 0L, null, composer, 1772598 | (changed & 14), 16276);
    }

    /** One slot of the dialog: a button (its action and ActionButtonLambda's variant), the title (0) or the text (1). */
    private static final class OfferContent implements BinaryFunction {
        private final Clock onClick;
        private final int part;
        private final long sizeBytes;
        private final boolean canOffer;

        OfferContent(Clock onClick, int part, long sizeBytes, boolean canOffer) {
            this.onClick = onClick;
            this.part = part;
            this.sizeBytes = sizeBytes;
            this.canOffer = canOffer;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
                return UnitMarker.INSTANCE;
            }
            if (this.onClick != null) {
                Buttons.textButton(this.onClick, null, false, null, null, null,
                        ComposerRuntime.composableLambda(-1406321540 - this.part, new ActionButtonLambda((byte) this.part), composer),
                        composer, 805306368, 510);
            } else if (this.part == 0) {
                PanelBuilder.text(StringResources.stringResource(R.string.chat_voice_model_offer_title, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                Context context = (Context) composer.consume(ConfigurationKey.LOCAL_CONTEXT);
                String size = CallTranscriptUiKt.formatMegabytes(context, this.sizeBytes);
                String body = StringResources.stringResource(R.string.chat_voice_model_offer_body, new Object[]{size}, composer);
                // On cellular or a metered network the offer still stands, with a word that the download uses it.
                if (!this.canOffer) {
                    body = body + "\n" + StringResources.stringResource(R.string.chat_voice_model_offer_metered, composer);
                }
                PanelBuilder.text(body, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            return UnitMarker.INSTANCE;
        }
    }
}
