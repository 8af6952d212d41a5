package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the profile details screen's "details" card (ProfileDetailsScreens.CopyableProfileDetails): the
 * alias and the node id, each with its copy button, then the first-met and last-met dates. A copy puts the value on
 * the clipboard and shows the copied message in the screen's snackbar, launched in the remembered scope.
 */
public final class ProfileActionsLambda implements Callback {
    public final ContactDates contact;
    public final ProfileDetailsState profile;
    public final String aliasLabel;
    public final CoroutineScope scope;
    public final jx0 clipboard;
    public final MessageSender snackbar;
    public final String copiedText;
    public final String copyText;
    public final String nodeIdLabel;

    public ProfileActionsLambda(ContactDates contact, ProfileDetailsState profile, String aliasLabel, CoroutineScope scope, jx0 clipboard,
            MessageSender snackbar, String copiedText, String copyText, String nodeIdLabel) {
        this.contact = contact;
        this.profile = profile;
        this.aliasLabel = aliasLabel;
        this.scope = scope;
        this.clipboard = clipboard;
        this.snackbar = snackbar;
        this.copiedText = copiedText;
        this.copyText = copyText;
        this.nodeIdLabel = nodeIdLabel;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        // The alias is the subtitle the key gives; a peer without a key yet shows its name there.
        copyRow(this.aliasLabel, this.profile.subtitle != null ? this.profile.subtitle : this.profile.name, "profile_details_alias", composer);
        copyRow(this.nodeIdLabel, this.profile.id, "profile_details_node_id", composer);
        ProfileDetailsScreens.FirstAndLastMet(this.contact, composer, 0);
        return UnitMarker.INSTANCE;
    }

    /** A labelled value and the button that copies it. */
    private void copyRow(String label, String value, String tag, UiComposer composer) {
        ComposeUtils.InfoCard(label, value, Base.testTag(EmptyModifier.INSTANCE, tag), (Composer) composer, 384);
        String copyText = this.copyText;
        Function0 onCopy = () -> {
            this.clipboard.setText(value);
            CoroutineLauncher.launch(this.scope, null, null, (s, k) -> this.snackbar.send(this.copiedText, (Continuation) k), 3);
            return UnitMarker.INSTANCE;
        };
        Object content = ComposeUi.rememberComposableLambda(tag.hashCode(), (Function3<Object, Object, Object, Object>) (rowScope, textComposer, textChanged) -> {
            ActionButton.text(copyText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, textComposer, 0, 0, 131070);
            return UnitMarker.INSTANCE;
        }, composer);
        Buttons.textButton(onCopy, Base.testTag(EmptyModifier.INSTANCE, tag + "_copy"), false, null, null, null, content, composer, 805306368, 510);
    }
}
