/*
 * Composable body that shows the profile's node id as a copyable row tagged for tests. It builds
 * the copy action once and keeps it in the composer's remembered slot. The action is rebuilt only
 * when the scope, clipboard, label, profile or copied message changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import app.valtalio.knit.R;

public final class ProfileNodeIdRow implements Function3 {
    public final ProfileInfo profile;
    public final String label;
    public final CoroutineScope scope;
    public final ClipboardHolder clipboard;
    public final String copiedMessage;
    public final MessageSender sender;

    public ProfileNodeIdRow(ProfileInfo profile, String label, CoroutineScope scope, ClipboardHolder clipboard, String copiedMessage, MessageSender sender) {
        this.profile = profile;
        this.label = label;
        this.scope = scope;
        this.clipboard = clipboard;
        this.copiedMessage = copiedMessage;
        this.sender = sender;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed flags show it can be skipped. When it is skipped,
        // skipToGroupEnd keeps the composer's group position in step.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ProfileInfo profile = this.profile;
            String nodeId = profile.nodeId;
            UiModifier modifier = Compose.testTag(ComposeTheme.base, "profile_node_id");
            String copyLabel = BaseState2.stringResource(R.string.action_copy, composer);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ClipboardHolder clipboard = this.clipboard;
            boolean instancesChanged = scopeChanged | composer.changedInstance(clipboard);
            String label = this.label;
            boolean valuesChanged = instancesChanged | composer.changed(label) | composer.changed(profile);
            String copiedMessage = this.copiedMessage;
            boolean invalid = valuesChanged | composer.changed(copiedMessage);
            // Reuse the remembered copy action unless one of its inputs changed.
            Object onCopy = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, as on first composition, so the action is
            // always built in that case.
            if (invalid || onCopy == ComposeDefaults.EMPTY) {
                Clock action = new Clock(scope, clipboard, label, profile, sender, copiedMessage, (byte) 1);
                composer.updateRememberedValue(action);
                onCopy = action;
            }
            InfoRows.copyableRow(label, nodeId, modifier, (DeferredAction2) onCopy, copyLabel, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
