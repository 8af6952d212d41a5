/*
 * Captures every argument of a MessageBubble call so that the composable can be invoked later with
 * the same values. invoke takes a Composer and an Integer, then calls
 * ChatComposablesKt.MessageBubble with the stored fields, the composer, three change masks passed
 * through ChangedFlags.update, and the stored default and state flags. The Integer is unboxed but
 * otherwise unused. Every field is final, so an instance always replays the same call.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.Unit;

public final class PlaybackRenderArgs implements BinaryFunction {
    /**
     * Declaration order here matches MessageBubble's parameter order up to footerContent, so
     * adding a parameter means updating the fields, the constructor and invoke in the same
     * position.
     */
    public final ConversationStore controller;
    public final boolean playWhenReady;
    public final AttachmentData startPositionMs;
    public final AttachmentKind tracks;
    public final boolean playbackStandbyMode;
    public final List videoEffect;
    public final List disabledTrackTypes;
    public final ReplyRef shuffleOrder;
    public final String previewConfig;
    public final Clock animate;
    public final List mediaKey;
    public final Logger2 fastForwardIncrementMs;
    public final Logger2 rewindIncrementMs;
    public final Clock maxSeekToPreviousPositionMs;
    public final Clock repeatMode;
    public final boolean audioOffloadPreferences;
    public final Clock secondaryLeadingContent;
    public final boolean highlighted;
    public final StagedLocation locationEvent;
    public final Clock onOpenLocation;
    public final Clock onOpenAttachment;
    public final Clock onRetry;
    public final Clock onDelete;
    public final Logger2 onReact;
    public final Clock onCopy;
    public final Logger2 onReply;
    public final Logger2 onForward;
    public final boolean selected;
    public final MessageReactions reactions;
    public final BinaryFunction trailingContent;
    public final Clock onLongPress;
    public final Clock onDoubleTap;
    public final boolean outgoing;
    /**
     * progress, tintColor and backgroundColor are boxed and passed through without unboxing, so a
     * null reaches MessageBubble unchanged.
     */
    public final Float progress;
    public final Clock onCancel;
    public final Integer tintColor;
    public final int index;
    public final Integer backgroundColor;
    public final String senderName;
    public final boolean firstInGroup;
    public final boolean lastInGroup;
    public final BubbleStyle bubbleStyle;
    public final ChatAttachment chatAttachment;
    public final Logger2 onAttachmentClick;
    public final Clock onPlay;
    public final Clock onPause;
    public final Clock onDismiss;
    public final BinaryFunction headerContent;
    public final BinaryFunction footerContent;
    /**
     * In invoke, rotation feeds the first ChangedFlags.update, and changed1 and changed2 feed the
     * second and third.
     */
    public final int rotation;
    public final int changed1;
    public final int changed2;
    /**
     * defaultFlags and states are MessageBubble's last two arguments and skip ChangedFlags.update.
     */
    public final int defaultFlags;
    public final int states;

    /**
     * Stores arguments unchanged.
     */
    public PlaybackRenderArgs(ConversationStore controller, boolean playWhenReady, AttachmentData startPositionMs, AttachmentKind tracks, boolean playbackStandbyMode, List videoEffect, List disabledTrackTypes, ReplyRef shuffleOrder, String previewConfig, Clock animate, List mediaKey, Logger2 fastForwardIncrementMs, Logger2 rewindIncrementMs, Clock maxSeekToPreviousPositionMs, Clock repeatMode, boolean audioOffloadPreferences, Clock secondaryLeadingContent, boolean highlighted, StagedLocation locationEvent, Clock onOpenLocation, Clock onOpenAttachment, Clock onRetry, Clock onDelete, Logger2 onReact, Clock onCopy, Logger2 onReply, Logger2 onForward, boolean selected, MessageReactions reactions, BinaryFunction trailingContent, Clock onLongPress, Clock onDoubleTap, boolean outgoing, Float progress, Clock onCancel, Integer tintColor, int index, Integer backgroundColor, String senderName, boolean firstInGroup, boolean lastInGroup, BubbleStyle bubbleStyle, ChatAttachment chatAttachment, Logger2 onAttachmentClick, Clock onPlay, Clock onPause, Clock onDismiss, BinaryFunction headerContent, BinaryFunction footerContent, int rotation, int changed1, int changed2, int defaultFlags, int states) {
        this.controller = controller;
        this.playWhenReady = playWhenReady;
        this.startPositionMs = startPositionMs;
        this.tracks = tracks;
        this.playbackStandbyMode = playbackStandbyMode;
        this.videoEffect = videoEffect;
        this.disabledTrackTypes = disabledTrackTypes;
        this.shuffleOrder = shuffleOrder;
        this.previewConfig = previewConfig;
        this.animate = animate;
        this.mediaKey = mediaKey;
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        this.rewindIncrementMs = rewindIncrementMs;
        this.maxSeekToPreviousPositionMs = maxSeekToPreviousPositionMs;
        this.repeatMode = repeatMode;
        this.audioOffloadPreferences = audioOffloadPreferences;
        this.secondaryLeadingContent = secondaryLeadingContent;
        this.highlighted = highlighted;
        this.locationEvent = locationEvent;
        this.onOpenLocation = onOpenLocation;
        this.onOpenAttachment = onOpenAttachment;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onReact = onReact;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onForward = onForward;
        this.selected = selected;
        this.reactions = reactions;
        this.trailingContent = trailingContent;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.outgoing = outgoing;
        this.progress = progress;
        this.onCancel = onCancel;
        this.tintColor = tintColor;
        this.index = index;
        this.backgroundColor = backgroundColor;
        this.senderName = senderName;
        this.firstInGroup = firstInGroup;
        this.lastInGroup = lastInGroup;
        this.bubbleStyle = bubbleStyle;
        this.chatAttachment = chatAttachment;
        this.onAttachmentClick = onAttachmentClick;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onDismiss = onDismiss;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.rotation = rotation;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
        this.states = states;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, and any other type fails the cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConversationStore player = this.controller;
        boolean playWhenReady = this.playWhenReady;
        // Only the first mask has its low bit forced on before the update; e.g. a stored 0x30 goes
        // in as 0x31, while the other two masks go in as stored.
        int updated = ChangedFlags.update(this.rotation | 1);
        int updated1 = ChangedFlags.update(this.changed1);
        int updated2 = ChangedFlags.update(this.changed2);
        ChatComposablesKt.MessageBubble(player, playWhenReady, this.startPositionMs, this.tracks, this.playbackStandbyMode, this.videoEffect, this.disabledTrackTypes, this.shuffleOrder, this.previewConfig, this.animate, this.mediaKey, this.fastForwardIncrementMs, this.rewindIncrementMs, this.maxSeekToPreviousPositionMs, this.repeatMode, this.audioOffloadPreferences, this.secondaryLeadingContent, this.highlighted, this.locationEvent, this.onOpenLocation, this.onOpenAttachment, this.onRetry, this.onDelete, this.onReact, this.onCopy, this.onReply, this.onForward, this.selected, this.reactions, this.trailingContent, this.onLongPress, this.onDoubleTap, this.outgoing, this.progress, this.onCancel, this.tintColor, this.index, this.backgroundColor, this.senderName, this.firstInGroup, this.lastInGroup, this.bubbleStyle, this.chatAttachment, this.onAttachmentClick, this.onPlay, this.onPause, this.onDismiss, this.headerContent, this.footerContent, composer, updated, updated1, updated2, this.defaultFlags, this.states);
        // Returns Unit whatever MessageBubble does.
        return Unit.INSTANCE;
    }
}
