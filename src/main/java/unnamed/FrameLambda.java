package unnamed;

import app.valtalio.knit.R;

/**
 * Sheet content of ChatRelayContent's header sheet (kind 4, the one kind this version creates): the public mesh
 * consent sheet, laid out as ChatAttachmentViews.meshConsentSheet (left out) lays it: title, who can read it, what
 * cannot be undone, the scope, then decline and accept. Guess from the call alone: the first callback accepts and
 * the second, the sheet's own dismiss, declines, as in the location and transfer consent sheets beside it; the
 * accept button's word is the onboarding's "Continue".
 */
public final class FrameLambda implements SuspendFunction3 {

    public final Clock onAccept;
    public final Clock onDecline;
    public final byte kind;

    public FrameLambda(Clock onAccept, Clock onDecline, byte kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipCurrentGroup();
            return UnitMarker.INSTANCE;
        }
        for (int res : new int[]{R.string.chat_mesh_consent_title, R.string.chat_mesh_consent_can_title,
                R.string.chat_mesh_consent_can_body, R.string.chat_mesh_consent_cannot_title,
                R.string.chat_mesh_consent_cannot_body, R.string.chat_mesh_consent_scope}) {
            PanelBuilder.text(StringResources.stringResource(res, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        ModifierRoot root = ModifierRoot.INSTANCE;
        Buttons.textButton(this.onDecline, EffectUtils.testTag(root, "chat_mesh_consent_decline"), false, null, null,
                null, TranslationBannerLambda.label(R.string.action_cancel), composer, 805306368, 510);
        Buttons.textButton(this.onAccept, EffectUtils.testTag(root, "chat_mesh_consent_accept"), false, null, null,
                null, TranslationBannerLambda.label(R.string.onboarding_continue), composer, 805306368, 510);
        return UnitMarker.INSTANCE;
    }
}
