package unnamed;

import app.valtalio.knit.R;

/**
 * The body of the profile details screen's scaffold: the header (its photo tap opens the viewer through showPhoto),
 * the copyable details card, then the actions: message the contact (onSelect with its id), mark verified, clear the
 * verification, and scan the contact's code (onBlockRequest raises the screen's flag under which only the code
 * scanner is shown; a scanned code that matches the stored key marks the contact verified, MultiplexLambda 2).
 * Blocking is in the top bar's menu (ProfileScreenLambda).
 */
public final class ProfileContentLambda implements Callback {
    public final ProfileDetailsState profile;
    public final ArgCallback onSelect;
    public final ArgCallback onOpen;
    public final MessageSender snackbar;
    public final NoArgCallback onBlockRequest;
    public final NoArgCallback onVerify;
    public final NoArgCallback onClear;
    public final ValueHolder showPhoto;

    public ProfileContentLambda(ProfileDetailsState profile, ArgCallback onSelect, ArgCallback onOpen, MessageSender snackbar,
            NoArgCallback onBlockRequest, NoArgCallback onVerify, NoArgCallback onClear, ValueHolder showPhoto) {
        this.profile = profile;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.snackbar = snackbar;
        this.onBlockRequest = onBlockRequest;
        this.onVerify = onVerify;
        this.onClear = onClear;
        this.showPhoto = showPhoto;
    }

    @Override
    public final Object apply(Object padding, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        mg7 showPhoto = (mg7) this.showPhoto;
        ProfileDetailsScreens.ProfileHeader(this.profile, () -> {
            showPhoto.setValue(Boolean.TRUE);
            return UnitMarker.INSTANCE;
        }, composer, 0);
        ProfileDetailsScreens.CopyableProfileDetails(this.profile, this.snackbar, composer, 0);
        String id = this.profile.id;
        button(() -> this.onSelect.invoke(id), R.string.profile_details_message, "profile_details_message", composer);
        button(this.onVerify, R.string.verify_mark_verified, "profile_details_verify", composer);
        button(this.onClear, R.string.verify_clear, "profile_details_clear_verification", composer);
        button(this.onBlockRequest, R.string.verify_scan, "profile_details_scan", composer);
        return UnitMarker.INSTANCE;
    }

    private static void button(NoArgCallback onClick, int label, String tag, UiComposer composer) {
        Buttons.textButton(onClick, Base.testTag(EmptyModifier.INSTANCE, tag), false, null, null, null, TranslationBannerLambda.label(label), composer,
                805306368, 510);
    }
}
