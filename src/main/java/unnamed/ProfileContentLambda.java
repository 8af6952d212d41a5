package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The body of the profile details screen's scaffold: the header (its photo tap opens the viewer through showPhoto),
 * the sections of the first commit's state (FlagValues.ProfileDetailsSection: reach, verification and its scan of
 * the contact's code; onBlockRequest raises the screen's flag under which only the code scanner is shown, and a
 * scanned code that matches the stored key marks the contact verified, MultiplexLambda 2), the copyable details card,
 * the actions: message the contact (onSelect with its id), mark verified, clear the verification, then the groups in
 * common, each opening its chat (onOpen). Blocking is in the top bar's menu (ProfileScreenLambda).
 */
public final class ProfileContentLambda implements Callback {
    public final ProfileDetailsState profile;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final MessageSender snackbar;
    public final Function0 onBlockRequest;
    public final Function0 onVerify;
    public final Function0 onClear;
    public final ValueHolder showPhoto;

    public ProfileContentLambda(ProfileDetailsState profile, Function1 onSelect, Function1 onOpen, MessageSender snackbar,
            Function0 onBlockRequest, Function0 onVerify, Function0 onClear, ValueHolder showPhoto) {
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
        Function0 onScan = this.onBlockRequest;
        FlagValues.ProfileDetailsSection(this.profile.details, new fe4() {
            @Override
            public Object a() {
                return onScan.invoke();
            }
        }, composer, 0);
        ProfileDetailsScreens.CopyableProfileDetails(this.profile, this.snackbar, composer, 0);
        String id = this.profile.id;
        button(() -> this.onSelect.invoke(id), R.string.profile_details_message, "profile_details_message", composer);
        button(this.onVerify, R.string.verify_mark_verified, "profile_details_verify", composer);
        button(this.onClear, R.string.verify_clear, "profile_details_clear_verification", composer);
        // a group without a name is named as its chat names it
        String unnamed = StringResources.stringResource(R.string.group_unnamed, composer);
        ArrayList groups = new ArrayList();
        for (SharedGroup group : (Iterable<SharedGroup>) this.profile.details.inCommon.groups) {
            String title = group.title == null || group.title.isEmpty() ? unnamed : group.title;
            groups.add(new DetailsGroup(group.groupId, title, group.photoHash, title));
        }
        ProfileDetailsScreens.CommonContactsSection(groups, this.onOpen, composer, 0);
        return UnitMarker.INSTANCE;
    }

    private static void button(Function0 onClick, int label, String tag, UiComposer composer) {
        Buttons.textButton(onClick, Base.testTag(EmptyModifier.INSTANCE, tag), false, null, null, null, TranslationBannerLambda.label(label), composer,
                805306368, 510);
    }
}
