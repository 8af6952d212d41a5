package unnamed;

import java.util.List;
import java.util.Map;

import app.valtalio.knit.mesh.protocol.ReplyRef;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ChatComposablesKt.ChatScreenContent: runs it again with the captured arguments, forcing the changed bit.
 */
public final class ChatScreenRestart implements BinaryFunction {
    public final ConversationStore conversation;
    public final boolean isGroup;
    public final IngestedMedia self;
    public final AttachmentKind mentionTargetSeed;
    public final boolean showTypingIndicator;
    public final List replyCandidates;
    public final List emptyActions;
    public final ReplyRef edge;
    public final String linkedRow;
    public final Clock onJump;
    public final List modifier;
    public final ClickAction composerLabel;
    public final ClickAction attachLabel;
    public final Clock uploadLabel;
    public final Clock extraAction;
    public final boolean isUploading;
    public final Clock sendLabel;
    public final boolean isSending;
    public final StagedLocation locationState;
    public final Clock onPickLocation;
    public final Clock photoLabel;
    public final Clock videoLabel;
    public final Clock fileLabel;
    public final ClickAction modifier2;
    public final Clock placeholder4;
    public final ClickAction modifier3;
    public final ClickAction modifier4;
    public final boolean enabled;
    public final DraftState target;
    public final Function2 valueContent;
    public final Clock startLabel;
    public final Clock valueContent2;
    public final boolean replyQuoted;
    public final Float profile;
    public final Clock valueContent3;
    public final Integer onDismiss;
    public final int controller;
    public final Integer intent;
    public final String context;
    public final boolean onSolicitationClick;
    public final boolean onApprove;
    public final RecordingState intent2;
    public final UiSettings valueContent4;
    public final ClickAction mention;
    public final Clock intent3;
    public final Clock intent4;
    public final Clock intent5;
    public final Function2 message;
    public final Function2 aria;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;
    public final int defaults1;

    public ChatScreenRestart(ConversationStore conversation, boolean isGroup, IngestedMedia self, AttachmentKind mentionTargetSeed, boolean showTypingIndicator, List replyCandidates, List emptyActions, ReplyRef edge, String linkedRow, Clock onJump, List modifier, ClickAction composerLabel, ClickAction attachLabel, Clock uploadLabel, Clock extraAction, boolean isUploading, Clock sendLabel, boolean isSending, StagedLocation locationState, Clock onPickLocation, Clock photoLabel, Clock videoLabel, Clock fileLabel, ClickAction modifier2, Clock placeholder4, ClickAction modifier3, ClickAction modifier4, boolean enabled, DraftState target, Function2 valueContent, Clock startLabel, Clock valueContent2, boolean replyQuoted, Float profile, Clock valueContent3, Integer onDismiss, int controller, Integer intent, String context, boolean onSolicitationClick, boolean onApprove, RecordingState intent2, UiSettings valueContent4, ClickAction mention, Clock intent3, Clock intent4, Clock intent5, Function2 message, Function2 aria, int changed, int changed1, int changed2, int defaults, int defaults1) {
        this.conversation = conversation;
        this.isGroup = isGroup;
        this.self = self;
        this.mentionTargetSeed = mentionTargetSeed;
        this.showTypingIndicator = showTypingIndicator;
        this.replyCandidates = replyCandidates;
        this.emptyActions = emptyActions;
        this.edge = edge;
        this.linkedRow = linkedRow;
        this.onJump = onJump;
        this.modifier = modifier;
        this.composerLabel = composerLabel;
        this.attachLabel = attachLabel;
        this.uploadLabel = uploadLabel;
        this.extraAction = extraAction;
        this.isUploading = isUploading;
        this.sendLabel = sendLabel;
        this.isSending = isSending;
        this.locationState = locationState;
        this.onPickLocation = onPickLocation;
        this.photoLabel = photoLabel;
        this.videoLabel = videoLabel;
        this.fileLabel = fileLabel;
        this.modifier2 = modifier2;
        this.placeholder4 = placeholder4;
        this.modifier3 = modifier3;
        this.modifier4 = modifier4;
        this.enabled = enabled;
        this.target = target;
        this.valueContent = valueContent;
        this.startLabel = startLabel;
        this.valueContent2 = valueContent2;
        this.replyQuoted = replyQuoted;
        this.profile = profile;
        this.valueContent3 = valueContent3;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.intent = intent;
        this.context = context;
        this.onSolicitationClick = onSolicitationClick;
        this.onApprove = onApprove;
        this.intent2 = intent2;
        this.valueContent4 = valueContent4;
        this.mention = mention;
        this.intent3 = intent3;
        this.intent4 = intent4;
        this.intent5 = intent5;
        this.message = message;
        this.aria = aria;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first changed mask gets the force bit; the defaults masks pass unchanged.
        ChatComposablesKt.ChatScreenContent(this.conversation, this.isGroup, this.self, this.mentionTargetSeed, this.showTypingIndicator, this.replyCandidates, this.emptyActions, this.edge, this.linkedRow, this.onJump, this.modifier, this.composerLabel, this.attachLabel, this.uploadLabel, this.extraAction, this.isUploading, this.sendLabel, this.isSending, this.locationState, this.onPickLocation, this.photoLabel, this.videoLabel, this.fileLabel, this.modifier2, this.placeholder4, this.modifier3, this.modifier4, this.enabled, this.target, this.valueContent, this.startLabel, this.valueContent2, this.replyQuoted, this.profile, this.valueContent3, this.onDismiss, this.controller, this.intent, this.context, this.onSolicitationClick, this.onApprove, this.intent2, this.valueContent4, this.mention, this.intent3, this.intent4, this.intent5, this.message, this.aria, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), ChangedFlags.updateChangedFlags(this.changed1), ChangedFlags.updateChangedFlags(this.changed2), this.defaults, this.defaults1);
        return UnitMarker.INSTANCE;
    }
}
