package unnamed;

import app.valtalio.knit.R;

/**
 * The profile details' sections over the first commit's state of the page (ProfileDetailsUiState): how the person
 * is reached ("Nearby now" while the mesh reaches it directly), and the verification, as VerifyContent draws it:
 * without a key only that none came yet, else "Verified" or "Not verified", the safety number to compare with the
 * person's phone, and the action that verifies (onScan, the code scanner). Its restart is ScreenContentRenderer 8.
 */
public abstract class FlagValues {
    public static final void ProfileDetailsSection(ProfileDetailsUiState state, fe4 onScan, cg4 composerArg, int changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startRestartGroup(-1270745283);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onScan) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Both branches open a group with a distinct key, so a peer coming into reach replaces the slot.
            if (state.reach == TrustLevel.Direct) {
                composer.startReplaceableGroup(-1270745282);
                text(StringResources.stringResource(R.string.profile_details_nearby, composer), Base.testTag(base, "profile_details_reach"), composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1270745281);
                composer.endReplaceableGroup(false);
            }
            // Without a key there is nothing to verify against.
            int status = !state.hasKey ? R.string.verify_no_key : state.verified ? R.string.verify_verified : R.string.verify_not_verified;
            text(StringResources.stringResource(status, composer), Base.testTag(base, "profile_details_verified"), composer);
            // the safety number, as VerifyContent draws its detail: the number, then whom to compare it with
            if (state.hasKey && state.safetyNumber != null) {
                composer.startReplaceableGroup(-1270745280);
                text(state.safetyNumber, Base.testTag(base, "profile_details_safety_number"), composer);
                text(StringResources.stringResource(R.string.verify_caption, new Object[]{state.displayName}, composer), base, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1270745279);
                composer.endReplaceableGroup(false);
            }
            Buttons.textButton(onScan, Base.testTag(base, "profile_details_scan"), false, null, null, null, TranslationBannerLambda.label(R.string.verify_scan),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ScreenContentRenderer((byte) 8, changed, state, onScan);
        }
    }

    private static void text(String value, Object modifier, UiComposer composer) {
        ActionButton.text(value, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
