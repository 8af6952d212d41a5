package unnamed;

import app.valtalio.knit.R;

/**
 * The chat screen's consent sheets (TransitionContentLambda kinds 1 and 2, shown in ChatRelayContent's bottom
 * sheets): what the other side can and cannot see, the scope, and the two buttons. The location sheet's scope is the
 * room's or the chat's; the transfer sheet's title and scope follow the direction, and received models have their
 * own scope line. Written from the strings that name each part, as the mesh consent sheet (ChatAttachmentViews) lays
 * them out; onAccept is the sheet content's first callback, onDecline its second (the sheet's dismiss).
 */
public final class ChatConsentSheets {

    /** The location consent sheet. */
    public static final void content(boolean isRoom, Clock onAccept, Clock onDecline, Composer composer, int changed) {
        consentSheet("chat_location_consent", R.string.chat_location_consent_title, R.string.chat_location_consent_can_title,
                R.string.chat_location_consent_can_body, R.string.chat_location_consent_cannot_title,
                R.string.chat_location_consent_cannot_body,
                isRoom ? R.string.chat_location_consent_scope_room : R.string.chat_location_consent_scope_chat,
                R.string.chat_location_consent_accept, R.string.action_cancel, onAccept, onDecline, composer);
    }

    /** The direct transfer consent sheet: sending a file, receiving one, or receiving models. */
    public static final void transferConsent(boolean incoming, Clock onAccept, Clock onDecline, boolean models, Composer composer, int changed) {
        int scope = !incoming ? R.string.chat_transfer_consent_scope_send
                : models ? R.string.chat_transfer_consent_scope_receive_models : R.string.chat_transfer_consent_scope_receive;
        consentSheet("chat_transfer_consent",
                incoming ? R.string.chat_transfer_consent_title_receive : R.string.chat_transfer_consent_title_send,
                R.string.chat_transfer_consent_can_title, R.string.chat_transfer_consent_can_body,
                R.string.chat_transfer_consent_cannot_title, R.string.chat_transfer_consent_cannot_body, scope,
                R.string.chat_transfer_accept, R.string.chat_transfer_decline, onAccept, onDecline, composer);
    }

    private static void consentSheet(String tag, int title, int canTitle, int canBody, int cannotTitle, int cannotBody,
            int scope, int accept, int decline, Clock onAccept, Clock onDecline, Composer composer) {
        ModifierRoot root = ModifierRoot.INSTANCE;
        for (int res : new int[]{title, canTitle, canBody, cannotTitle, cannotBody, scope}) {
            PanelBuilder.text(StringResources.stringResource(res, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        Buttons.textButton(onDecline, EffectUtils.testTag(root, tag + "_decline"), false, null, null, null,
                TranslationBannerLambda.label(decline), composer, 805306368, 510);
        Buttons.textButton(onAccept, EffectUtils.testTag(root, tag + "_accept"), false, null, null, null,
                TranslationBannerLambda.label(accept), composer, 805306368, 510);
    }
}
