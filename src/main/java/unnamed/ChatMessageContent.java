/*
 * Renders the body of one chat message bubble into a UI composer as a padded column. The column
 * holds, in order, an optional sender header, mesh route info, a reply preview, an attachment
 * bubble, a location card, the message text, an oversized or unsupported attachment notice, and a
 * footer row with the time and delivery marks. The constructor only captures the message,
 * callbacks, shared snapshot states and a reference time. invoke later receives the composer and a
 * change mask and emits nodes in that fixed order. Each optional part opens its own keyed group
 * even when it draws nothing, and tap callbacks are cached in composer slots and rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.Mention;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a two-argument function: invoke takes the composer and an int change mask and always
 * returns the Unit instance. Every captured field is final, so one instance renders one fixed
 * snapshot of the message, the callbacks and the settings.
 */
public final class ChatMessageContent implements Function2 {
    /**
     * The message being drawn. invoke reads most of its fields, and changedInstance checks on it
     * invalidate the cached tap and long-press handlers.
     */
    public final ChatMessage $p;
    public final boolean $showSender;
    /**
     * Playback info for whichever audio attachment is active. It affects this bubble only when its
     * attachmentId equals the message's; otherwise the audio bubble gets a null position and is
     * not marked as playing.
     */
    public final UiSettings $track;
    public final Function2 $onAudioTap;
    public final Function2 $onLongPress;
    public final MessageCallback $onPreviewCardTap;
    /**
     * Handed through unchanged to the generic file attachment view. Mention highlighting in the
     * text is built from message.mentions, not from this map.
     */
    public final Map $wireMentions;
    public final Handler $onLocationCardTap;
    /**
     * The body that is drawn, searched for mentions and scanned for links; it is used instead of a
     * field of the message. When it is blank, the text block and the spacers that would precede it
     * are left out.
     */
    public final String $text;
    public final Context $context;
    public final Handler $onStorageCardTap;
    public final String $currentUser;
    public final Handler $onReplyClick;
    /**
     * Shared state for the zoomed attachment. invoke never reads its value; it is only captured by
     * the remembered zoom setters and handlers passed to each bubble.
     */
    public final SnapshotState $zoomAttachmentId$delegate;
    /**
     * Shared reveal flag for moderated messages. It is read through getValue on every composition,
     * and while it is false both the location card and the real text of a moderated message are
     * withheld.
     */
    public final SnapshotState $revealModeratedBubble$delegate;
    public final Handler $onRetryRelayShare;
    /**
     * Reference time in milliseconds for the relative timestamp. Because it is captured at
     * construction, the time label changes only when a new instance is built with a new value.
     */
    public final long $timeNow;

    /**
     * Only stores its arguments. audioPlaybackInfo lands in $track, and zoomAttachmentId and
     * revealModeratedBubble land in the fields ending in $delegate.
     */
    public ChatMessageContent(ChatMessage chatMessage, boolean showSender, UiSettings audioPlaybackInfo,
            Function2 onAudioTap, Function2 onLongPress, MessageCallback onPreviewCardTap, Map wireMentions,
            Handler onLocationCardTap, String text, Context context, Handler onStorageCardTap, String currentUser,
            Handler onReplyClick, SnapshotState zoomAttachmentId, SnapshotState revealModeratedBubble,
            Handler onRetryRelayShare, long timeNow) {
        this.$p = chatMessage;
        this.$showSender = showSender;
        this.$track = audioPlaybackInfo;
        this.$onAudioTap = onAudioTap;
        this.$onLongPress = onLongPress;
        this.$onPreviewCardTap = onPreviewCardTap;
        this.$wireMentions = wireMentions;
        this.$onLocationCardTap = onLocationCardTap;
        this.$text = text;
        this.$context = context;
        this.$onStorageCardTap = onStorageCardTap;
        this.$currentUser = currentUser;
        this.$onReplyClick = onReplyClick;
        this.$zoomAttachmentId$delegate = zoomAttachmentId;
        this.$revealModeratedBubble$delegate = revealModeratedBubble;
        this.$onRetryRelayShare = onRetryRelayShare;
        this.$timeNow = timeNow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatMessage message = this.$p;
        DeliveryPath arrivalPath = message.arrivalPath;
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
        // The composer decides, using the low bits of the change mask, whether this call must run.
        // When shouldExecute returns false, the final else calls skipToGroupEnd and the previous
        // output is kept untouched.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column uses padding of 12 and 8 around all content, and stacks its
            // children from the top, aligned to the start.
            UiModifier paddedModifier = ModifierUtils.padding(modifierCompanion, 12.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ChatUi.TOP, UiDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalScope localScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifiers.materialize(composer, paddedModifier);
            // This is the node emission pattern used three times here: start a reusable node,
            // create it on first insertion or reuse the existing one, then push the measure
            // policy, locals, composite hash and modifier. This column node stays open until the
            // second end(true) at the very bottom, after the footer.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.startNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiDefaults.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localScope);
            Integer hashKey = hashCode;
            NodeSetter setHash = UiDefaults.SET_HASH;
            NodeUpdater.set(setHash, composer, hashKey);
            NodeUpdater.flushHash(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Read once up front. outgoing and delivered drive both the header and the footer, and
            // moderated gates both the text and the location card.
            boolean outgoing = message.outgoing;
            boolean delivered = message.delivered;
            boolean moderated = message.moderated;
            LocationShare location = message.location;
            LinkCard linkCard = message.linkCard;
            String waveform = message.waveform;
            String attachmentId = message.attachmentId;
            String signerName = message.signerName;
            String mimeType = message.mimeType;
            MeshRoute meshRoute = message.meshRoute;
            // The sender header is drawn only for incoming messages when the caller asks for it.
            // Outgoing bubbles, or showSender false, get an empty group with its own key instead,
            // so the slot layout stays consistent between the two cases.
            if (!outgoing && $showSender) {
                composer.startReplaceableGroup(541587959);
                // The header is a row: the sender name, then at most one shield icon, vertically
                // centered.
                RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(ChatUi.START, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.compositeKeyHash);
                LocalScope headerScope = composer.currentCompositionLocalScope();
                UiModifier headerModifier = ComposedModifiers.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.startNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerScope);
                NodeUpdaterHelpers.setHash(headerHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, headerModifier);
                String senderName = message.senderName;
                String senderId = message.senderId;
                TextAppearance nameStyle = UiDefaults.typography(composer).senderName;
                RouteOrigin contactOrigin = RouteOrigin.CONTACT;
                long nameColor;
                // Name color is onSurface only when a mesh route exists and its kind is not
                // CONTACT. Otherwise it is the theme primary. Example: a null meshRoute gives
                // primary, kind CONTACT gives primary, and any other kind gives onSurface.
                if (meshRoute != null && meshRoute.kind != contactOrigin) {
                    composer.startReplaceableGroup(1918513531);
                    nameColor = UiDefaults.colors(composer).onSurface;
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1918648164);
                    nameColor = UiDefaults.colors(composer).primary;
                    composer.end(false);
                }
                // The name gets a weight of 1, so it takes the remaining row width and the shield
                // is placed after it.
                SenderName.render(senderName, senderId, new WeightModifier(1.0F, false), nameStyle, nameColor, null, 0, 0,
                        composer, 0, 224);
                // A contact mesh route takes precedence over the verified flag. Both shields use
                // the same icon, size 14, accent tint and signerName in the description, and
                // differ only in the string resource and the test tag.
                if (meshRoute != null && meshRoute.kind == contactOrigin) {
                    composer.startReplaceableGroup(1919256477);
                    Layouts.spacer(composer, SizeModifiers.width(modifierCompanion, 4.0F));
                    VectorIcon shield = ShieldIcons.shield();
                    String description = ComposeResources.formattedStringResource(R.string.chat_mesh_signed_by_radio,
                            new Object[]{signerName}, composer);
                    long tint = ThemeColors.current(composer).accent();
                    IconView.render(shield, description,
                            ModifierUtils.testTag(SizeModifiers.size(modifierCompanion, 14.0F), "chat_mesh_shield"), tint,
                            composer, 384, 0);
                    composer.end(false);
                } else if (message.verified) {
                    composer.startReplaceableGroup(1920089850);
                    Layouts.spacer(composer, SizeModifiers.width(modifierCompanion, 4.0F));
                    VectorIcon shield = ShieldIcons.shield();
                    String description = ComposeResources.formattedStringResource(R.string.chat_sender_verified,
                            new Object[]{signerName}, composer);
                    long tint = ThemeColors.current(composer).accent();
                    IconView.render(shield, description,
                            ModifierUtils.testTag(SizeModifiers.size(modifierCompanion, 14.0F), "chat_verified_shield"),
                            tint, composer, 384, 0);
                    composer.end(false);
                } else {
                    // This empty group keeps the group structure matched whenever neither shield
                    // applies.
                    composer.startReplaceableGroup(1921169053);
                    composer.end(false);
                }
                // end(true) closes the header row node, and end(false) closes the header's
                // replaceable group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(545190748);
                composer.end(false);
            }
            // Mesh route info is shown whenever a route exists. The two branches use different
            // group keys, so switching between null and non-null replaces the group instead of
            // reusing its slots.
            if (meshRoute == null) {
                composer.startReplaceableGroup(545228753);
            } else {
                composer.startReplaceableGroup(545228754);
                ChatBubbles.meshRouteInfo(meshRoute, message.senderName, composer, 0);
            }
            composer.end(false);
            // The reply preview is drawn only when the message references another message,
            // followed by a spacer of 4.
            ReplyRef replyRef = message.replyTo;
            SlotMarker empty = Slots.EMPTY;
            if (replyRef == null) {
                composer.startReplaceableGroup(545319180);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(545319181);
                boolean replyOutgoing = message.outgoing;
                Handler onReplyClick = this.$onReplyClick;
                boolean invalid = composer.changed(onReplyClick) | composer.changedInstance(replyRef);
                // Each rememberedValue call returns the next slot in order. Adding, removing or
                // reordering any cached step therefore shifts which stored object every later step
                // receives. Here the click handler is rebuilt when onReplyClick or the replyRef
                // instance changes, or when the slot is still empty.
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new PairCallback(onReplyClick, replyRef, (byte) 19);
                    composer.updateRememberedValue(remembered);
                }
                Action onClick = (Action) remembered;
                int stable = ReplyRef.$stable;
                ChatBubbles.replyPreview(replyRef, $currentUser, replyOutgoing, onClick, composer, stable);
                Layouts.spacer(composer, SizeModifiers.height(modifierCompanion, 4.0F));
                composer.end(false);
            }
            String text = this.$text;
            Context context = this.$context;
            SnapshotState zoomState = this.$zoomAttachmentId$delegate;
            SnapshotState zoom;
            // The attachment area is drawn only when attachmentId is set. The branches are tried
            // in this order: audio mime, then any media URI, then the link-preview mime, then a
            // generic file card.
            if (attachmentId != null) {
                composer.startReplaceableGroup(545931400);
                // Audio is detected by the "audio/" mime prefix. A null mime never takes this
                // branch.
                if (mimeType != null && TextPrefixes.startsWith(mimeType, "audio/", false)) {
                    composer.startReplaceableGroup(545888062);
                    // Decoded samples are cached, and Waveforms.decode runs again only when the
                    // waveform string changes.
                    boolean waveformChanged = composer.changed(waveform);
                    Object remembered = composer.rememberedValue();
                    if (waveformChanged || remembered == empty) {
                        remembered = Waveforms.decode(waveform);
                        composer.updateRememberedValue(remembered);
                    }
                    float[] samples = (float[]) remembered;
                    UiSettings track = $track;
                    // Playback info for a different attachment is discarded. With track null,
                    // positionMs stays null and playing stays false, so only the bubble whose
                    // attachment is playing shows progress.
                    if (track == null || !Objects2.equal(track.attachmentId, attachmentId)) {
                        track = null;
                    }
                    boolean transferring = message.transferring;
                    Integer durationMs = message.durationMs;
                    Integer positionMs;
                    if (track != null) {
                        positionMs = track.positionMs;
                    } else {
                        positionMs = null;
                    }
                    boolean playing;
                    if (track != null && track.playing) {
                        playing = true;
                    } else {
                        playing = false;
                    }
                    long accent = ((Palette) composer.consume(PaletteKey.KEY)).primary;
                    Function2 onAudioTap = $onAudioTap;
                    // The tap handler is rebuilt when onAudioTap or the message instance changes.
                    // The long-press handler below follows the same rule, in its own slot.
                    boolean tapInvalid = composer.changed(onAudioTap) | composer.changedInstance(message);
                    Object rememberedTap = composer.rememberedValue();
                    if (tapInvalid || rememberedTap == empty) {
                        rememberedTap = new PairCallback(onAudioTap, message, (byte) 23);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    Action onTap = (Action) rememberedTap;
                    boolean messageChanged = composer.changedInstance(message);
                    Function2 onLongPress = this.$onLongPress;
                    boolean pressInvalid = messageChanged | composer.changed(onLongPress);
                    Object rememberedPress = composer.rememberedValue();
                    if (pressInvalid || rememberedPress == empty) {
                        rememberedPress = new PairHandler(message, onLongPress, (byte) 11);
                        composer.updateRememberedValue(rememberedPress);
                    }
                    Handler onPress = (Handler) rememberedPress;
                    // The zoom setter is created once for its slot and never rebuilt, so it keeps
                    // the zoomState object seen on the first composition.
                    Object rememberedZoom = composer.rememberedValue();
                    if (rememberedZoom == empty) {
                        rememberedZoom = new StateSetter(zoomState, (byte) 6);
                        composer.updateRememberedValue(rememberedZoom);
                    }
                    AudioBubble.render(transferring, durationMs, samples, positionMs, playing, accent, onTap, onPress,
                            (Action) rememberedZoom, null, composer, 100663296);
                    composer.end(false);
                    // zoom is set to zoomState on every path through the attachment section, so
                    // the location card below can always build its handler from it.
                    zoom = zoomState;
                } else if (message.mediaUri != null) {
                    composer.startReplaceableGroup(547690371);
                    String mediaUri = message.mediaUri;
                    String mediaMime = message.mimeType;
                    Long sizeBytes = message.sizeBytes;
                    Integer mediaDurationMs = message.mediaDurationMs;
                    boolean transferring = message.transferring;
                    boolean transferFailed = message.transferFailed;
                    MessageCallback onPreviewCardTap = this.$onPreviewCardTap;
                    boolean invalid = composer.changed(onPreviewCardTap) | composer.changedInstance(message);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new PairCallback(onPreviewCardTap, message, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onTap = (Action) remembered;
                    Object rememberedZoom = composer.rememberedValue();
                    if (rememberedZoom == empty) {
                        rememberedZoom = new StateSetter(zoom = zoomState, (byte) 7);
                        composer.updateRememberedValue(rememberedZoom);
                    } else {
                        zoom = zoomState;
                    }
                    MediaBubble.render(mediaUri, mediaMime, sizeBytes, mediaDurationMs, transferring, transferFailed,
                            onTap, (Action) rememberedZoom, composer, 12582912);
                    composer.end(false);
                } else {
                    zoom = zoomState;
                    // For the link-preview mime, a card is drawn only when linkCard is non-null.
                    // Its tap handler wraps the context and the card, so a new context or card
                    // rebuilds it. Without a card, only empty groups are emitted.
                    if (Objects2.equal(mimeType, "application/vnd.knit.link-preview")) {
                        composer.startReplaceableGroup(549615378);
                        if (linkCard == null) {
                            composer.startReplaceableGroup(549615377);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(549615378);
                            String previewAttachmentId = message.attachmentId;
                            String fileName = message.fileName;
                            boolean transferFailed = message.transferFailed;
                            boolean invalid = composer.changedInstance(context) | composer.changedInstance(linkCard);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new PairCallback(context, linkCard, (byte) 27);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onTap = (Action) remembered;
                            Object rememberedZoom = composer.rememberedValue();
                            if (rememberedZoom == empty) {
                                rememberedZoom = new StateSetter(zoom, (byte) 10);
                                composer.updateRememberedValue(rememberedZoom);
                            }
                            LinkPreviewRenderer.render(linkCard, previewAttachmentId, fileName, transferFailed, onTap,
                                    (Action) rememberedZoom, null, composer, LinkCard.$stable | 0x30000);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        // Any other attachment falls back to the generic file card. Its tap
                        // handler is built from onLocationCardTap and the message.
                        composer.startReplaceableGroup(550209028);
                        String fileAttachmentId = message.attachmentId;
                        String fileMime = message.mimeType;
                        String fileName = message.fileName;
                        boolean transferring = message.transferring;
                        boolean transferFailed = message.transferFailed;
                        Handler onLocationCardTap = this.$onLocationCardTap;
                        boolean invalid = composer.changed(onLocationCardTap) | composer.changedInstance(message);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new PairHandler(onLocationCardTap, message, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        Handler onTap = (Handler) remembered;
                        Object rememberedZoom = composer.rememberedValue();
                        if (rememberedZoom == empty) {
                            rememberedZoom = new StateSetter(zoom, (byte) 11);
                            composer.updateRememberedValue(rememberedZoom);
                        }
                        Action onZoom = (Action) rememberedZoom;
                        ChatBubbles.fileAttachment(fileAttachmentId, fileMime, fileName, transferring, transferFailed,
                                this.$wireMentions, onTap, onZoom, composer, 12582912);
                        composer.end(false);
                    }
                }
                // showsContent is 0 exactly when the mime is the link-preview type and linkCard is
                // null. It is 1 in every other case, including the audio and media branches.
                int showsContent = Objects2.equal(mimeType, "application/vnd.knit.link-preview") && linkCard == null ? 0 : 1;
                // A spacer of 4 follows the attachment only when something comes after it and
                // showsContent is 1. Example: blank text with a location present adds the spacer;
                // blank text with no location adds none. location here is still the raw value,
                // before the moderation check below.
                if (Texts.isBlank(text) && location == null || showsContent == 0) {
                    composer.startReplaceableGroup(551244924);
                } else {
                    composer.startReplaceableGroup(-259313469);
                    Layouts.spacer(composer, SizeModifiers.height(modifierCompanion, 4.0F));
                }
                composer.end(false);
                composer.end(false);
            } else {
                // With no attachment, an empty group stands in for the whole section.
                zoom = zoomState;
                composer.startReplaceableGroup(551270716);
                composer.end(false);
            }
            ReadableState revealState = this.$revealModeratedBubble$delegate;
            // A moderated message whose reveal flag is false is treated as having no location, so
            // neither the card nor its handlers are composed.
            if (location == null || moderated && !(Boolean) revealState.getValue()) {
                location = null;
            }
            int emojiCount;
            if (location == null) {
                composer.startReplaceableGroup(551621387);
                composer.end(false);
                emojiCount = 0;
            } else {
                composer.startReplaceableGroup(551621388);
                // The launch handler captures the context, location, message, onRetryRelayShare
                // and the no-maps-app string. It is rebuilt when any of them changes or the slot
                // is empty.
                String noMapsApp = ComposeResources.stringResource(R.string.chat_location_no_maps_app, composer);
                boolean invalid = composer.changedInstance(context) | composer.changedInstance(location)
                        | composer.changedInstance(message);
                Handler onRetryRelayShare = this.$onRetryRelayShare;
                boolean launchInvalid = invalid | composer.changed(onRetryRelayShare) | composer.changed(noMapsApp);
                Object remembered = composer.rememberedValue();
                Handler locationHandler;
                Object rememberedLaunch;
                if (!launchInvalid && remembered != empty) {
                    // locationHandler is always onRetryRelayShare. It is kept in a variable
                    // because the share handler below uses it as both its key and its target.
                    locationHandler = onRetryRelayShare;
                    rememberedLaunch = remembered;
                } else {
                    rememberedLaunch = new LocationLauncher(context, location, message,
                            locationHandler = onRetryRelayShare, noMapsApp, (byte) 2);
                    composer.updateRememberedValue(rememberedLaunch);
                }
                Action onOpen = (Action) rememberedLaunch;
                // The share handler depends only on that callback and the location instance.
                boolean shareInvalid = composer.changed(locationHandler) | composer.changedInstance(location);
                Object rememberedShare = composer.rememberedValue();
                if (shareInvalid || rememberedShare == empty) {
                    rememberedShare = new PairCallback(locationHandler, location, (byte) 20);
                    composer.updateRememberedValue(rememberedShare);
                }
                Action onShare = (Action) rememberedShare;
                // The location zoom handler is created once, from the zoom state chosen in the
                // attachment section.
                Object rememberedZoom = composer.rememberedValue();
                if (rememberedZoom == empty) {
                    rememberedZoom = new StateHandler(zoom, (byte) 20);
                    composer.updateRememberedValue(rememberedZoom);
                }
                LocationCard.render(location, onOpen, onShare, (Action) rememberedZoom, null, composer, 3072);
                // A spacer of 4 separates the location card from the text, but only when the text
                // is not blank.
                if (!Texts.isBlank(text)) {
                    composer.startReplaceableGroup(-1342775157);
                    Layouts.spacer(composer, SizeModifiers.height(modifierCompanion, 4.0F));
                    emojiCount = 0;
                } else {
                    emojiCount = 0;
                    composer.startReplaceableGroup(1323670964);
                }
                composer.end(false);
                composer.end(false);
            }
            // The text block is skipped entirely for blank text, leaving an empty group.
            if (!Texts.isBlank(text)) {
                composer.startReplaceableGroup(552815477);
                // Moderated text that has not been revealed is replaced by a localized placeholder
                // in bodyMedium, so the real text is never composed.
                if (moderated && !(Boolean) revealState.getValue()) {
                    composer.startReplaceableGroup(552847376);
                    String hiddenText = ComposeResources.stringResource(R.string.moderation_text_hidden, composer);
                    TextAppearance hiddenStyle = ((ChatTextStyles) composer.consume(TypographyKey.KEY)).bodyMedium;
                    TextViews.text(hiddenText, null, ((Palette) composer.consume(PaletteKey.KEY)).onSurface, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, hiddenStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(553237511);
                    LocalKey paletteKey;
                    // Mentions use the primary color with emphasis weight, and links use the
                    // primary color with the link decoration. Both styles are built on every
                    // composition.
                    SpanAppearance mentionStyle = new SpanAppearance(
                            ((Palette) composer.consume(paletteKey = PaletteKey.KEY)).primary, 0L, FontWeights.EMPHASIS,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    SpanAppearance linkStyle = new SpanAppearance(((Palette) composer.consume(paletteKey)).primary, 0L,
                            null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.LINK_DECORATION, null,
                            61438);
                    List emojiRanges = EmojiRanges.EMOJI_RANGES;
                    // Text made only of up to five emoji is shown larger; emojiCount stays 0 otherwise.
                    String trimmed = Texts.trim(text).toString();
                    if (trimmed.length() != 0) {
                        // The trimmed text is walked segment by segment at BreakIterator character
                        // boundaries, and each segment is classified as one unit.
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                        characterInstance.setText(trimmed);
                        int first = characterInstance.first();
                        int next = characterInstance.next();
                        emojiCount = 0;
                        int following;
                        // first and next bracket the current segment. following is read before
                        // classification so the loop advances even when it leaves through
                        // continue.
                        for (; next != -1; next = following) {
                            String grapheme = trimmed.substring(first, next);
                            following = characterInstance.next();
                            // Blank segments, such as spaces between emoji, are skipped and do not
                            // change the count.
                            if (!Texts.isBlank(grapheme)) {
                                int[] codePoints = grapheme.codePoints().toArray();
                                int isEmoji;
                                classified: {
                                    notEmoji: {
                                        // A segment counts as emoji only if two conditions hold.
                                        // First, every code point lies in one of five fixed
                                        // blocks, in EMOJI_RANGES, or is one of the listed code
                                        // points (including 48 through 57, 35 and 42). Second, at
                                        // least one code point passes the presentation check
                                        // below. A segment with no code points counts as not
                                        // emoji.
                                        if (codePoints.length != 0) {
                                            isEmoji = 0;
                                            for (int codePoint : codePoints) {
                                                first = next;
                                                emojiCodePoint: {
                                                    if ((126976 > codePoint || codePoint >= 129792)
                                                            && (9728 > codePoint || codePoint >= 10176)
                                                            && (8960 > codePoint || codePoint >= 9216)
                                                            && (11008 > codePoint || codePoint >= 11264)
                                                            && (917536 > codePoint || codePoint >= 917632)) {
                                                        List ranges = EmojiRanges.EMOJI_RANGES;
                                                        notInRanges: {
                                                            // When the list has entries, any range containing
                                                            // the code point accepts it. If none does, the
                                                            // listed code points decide.
                                                            if (ranges == null || !ranges.isEmpty()) {
                                                                Iterator iterator = ranges.iterator();
                                                                NumberProgression range;
                                                                int rangeFirst;
                                                                do {
                                                                    if (!iterator.hasNext()) {
                                                                        break notInRanges;
                                                                    }
                                                                    range = (NumberRange) iterator.next();
                                                                    rangeFirst = range.first;
                                                                } while (codePoint > range.last || rangeFirst > codePoint);
                                                                break emojiCodePoint;
                                                            }
                                                        }
                                                        if (codePoint != 8205 && codePoint != 65038 && codePoint != 65039
                                                                && codePoint != 8419 && (48 > codePoint || codePoint >= 58)
                                                                && codePoint != 35 && codePoint != 42) {
                                                            // A single code point that fails both tests marks
                                                            // the whole segment as not emoji.
                                                            break notEmoji;
                                                        }
                                                    }
                                                }
                                                presentationChecked: {
                                                    // The presentation check accepts a code point in the
                                                    // first fixed block, one of two listed code points,
                                                    // or one found in EMOJI_PRESENTATION_RANGES.
                                                    // Anything else leaves isEmoji unchanged.
                                                    if ((126976 > codePoint || codePoint >= 129792) && codePoint != 65039
                                                            && codePoint != 8419) {
                                                        List presentationRanges = EmojiRanges.EMOJI_PRESENTATION_RANGES;
                                                        if (presentationRanges == null || !presentationRanges.isEmpty()) {
                                                            Iterator iterator = presentationRanges.iterator();
                                                            NumberProgression range;
                                                            int rangeFirst;
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    break presentationChecked;
                                                                }
                                                                range = (NumberRange) iterator.next();
                                                                rangeFirst = range.first;
                                                            } while (codePoint > range.last || rangeFirst > codePoint);
                                                            // isEmoji is only ever raised within a segment,
                                                            // never reset, so one presentation code point is
                                                            // enough for the whole segment.
                                                            isEmoji = 1;
                                                        }
                                                    } else {
                                                        isEmoji = 1;
                                                    }
                                                }
                                                next = first;
                                            }
                                            first = next;
                                            break classified;
                                        }
                                        first = next;
                                    }
                                    isEmoji = 0;
                                }
                                // Each emoji segment adds one to the count. A non-emoji segment,
                                // or a sixth emoji, resets emojiCount to 0 and ends the scan.
                                // Example: two emoji separated by a space give 2; four segments
                                // whose third is not emoji give 0; six emoji give 0.
                                if (isEmoji != 0) {
                                    emojiCount++;
                                    if (emojiCount <= 5) {
                                        continue;
                                    }
                                }
                                emojiCount = 0;
                                break;
                            }
                            first = next;
                        }
                    }
                    TextAppearance bodyStyle;
                    // The font size follows the count: 0 keeps bodyLarge. 1 uses copies with sp 44
                    // and 52. 2 or 3 use sp 34 and 42. The last branch can only see 4 or 5,
                    // because the scan never leaves a larger count, and uses sp 26 and 34.
                    if (emojiCount == 0) {
                        composer.startReplaceableGroup(-259215665);
                        bodyStyle = ((ChatTextStyles) composer.consume(TypographyKey.KEY)).bodyLarge;
                        composer.end(false);
                    } else if (emojiCount == 1) {
                        composer.startReplaceableGroup(-259212752);
                        bodyStyle = TextAppearance.copy(((ChatTextStyles) composer.consume(TypographyKey.KEY)).bodyLarge, 0L,
                                ComposeResources.sp(44), null, null, 0L, ComposeResources.sp(52), null, null, 16646141);
                        composer.end(false);
                    } else if (2 <= emojiCount && emojiCount < 4) {
                        composer.startReplaceableGroup(-259208624);
                        bodyStyle = TextAppearance.copy(((ChatTextStyles) composer.consume(TypographyKey.KEY)).bodyLarge, 0L,
                                ComposeResources.sp(34), null, null, 0L, ComposeResources.sp(42), null, null, 16646141);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-259204592);
                        bodyStyle = TextAppearance.copy(((ChatTextStyles) composer.consume(TypographyKey.KEY)).bodyLarge, 0L,
                                ComposeResources.sp(26), null, null, 0L, ComposeResources.sp(34), null, null, 16646141);
                        composer.end(false);
                    }
                    List mentions = message.mentions;
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedOpener = composer.rememberedValue();
                    if (contextChanged || rememberedOpener == empty) {
                        // The link opener depends only on the context, so it is rebuilt only when
                        // the context instance changes.
                        rememberedOpener = new LinkOpener(context, (byte) 2);
                        composer.updateRememberedValue(rememberedOpener);
                    }
                    Handler openLink = (Handler) rememberedOpener;
                    LinkPattern urlPattern = LinkExtractor.URL_PATTERN;
                    AnnotatedTextBuilder annotated = new AnnotatedTextBuilder();
                    // builder receives exactly text and nothing else. Every index found by
                    // searching text is therefore valid in the built string, for both the mention
                    // spans and the link annotations.
                    StringBuilder builder = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList spans = new ArrayList<>();
                    new ArrayList<>();
                    builder.append(text);
                    if (!mentions.isEmpty()) {
                        // claimed has one entry per character of text and marks characters already
                        // covered by an accepted mention. Matches come from searching text itself,
                        // so end never exceeds its length.
                        boolean[] claimed = new boolean[text.length()];
                        ArrayList handles = new ArrayList<>(Collections2.sizeOrDefault(mentions, 10));
                        Iterator iterator = mentions.iterator();
                        while (iterator.hasNext()) {
                            // Each handle is "@" plus the mention name. Duplicate handles collapse
                            // in the set before they are sorted with the comparator, which decides
                            // which handle wins an overlap.
                            handles.add("@" + ((Mention) iterator.next()).getName());
                        }
                        for (String handle : (List<String>) CollectionOps.sortedWith(
                                CollectionOps.toList(CollectionOps.toSet(handles)), new ComparatorLambda((byte) 25))) {
                            // A handle of length 1 is just "@" from an empty name. Skipping it
                            // stops every at sign in the text from being marked.
                            if (handle.length() != 1) {
                                // After each match, the search restarts one character past its
                                // start. Overlapping occurrences are therefore found too, and are
                                // then filtered through claimed.
                                for (int start = Texts.indexOf(text, handle, 0, false, 6); start >= 0; start++, start = Texts
                                        .indexOf(text, handle, start, false, 4)) {
                                    int end = handle.length() + start;
                                    NumberProgression range = Ranges.until(start, end);
                                    // Skip a match that overlaps a longer mention already marked.
                                    unclaimed: {
                                        // An empty range counts as unclaimed. Example: with
                                        // "@alice" processed before "@al" on "hi @alice", the
                                        // first claims indices 3 through 8, and the "@al" match at
                                        // 3 is rejected.
                                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                            Iterator rangeIterator = range.iterator();
                                            do {
                                                if (!((ProgressionIterator) rangeIterator).hasNext) {
                                                    break unclaimed;
                                                }
                                            } while (!claimed[((IntCursor) rangeIterator).nextInt()]);
                                            continue;
                                        }
                                    }
                                    // An accepted match becomes a span styled with mentionStyle
                                    // and claims its characters for all later handles.
                                    spans.add(new SpanRange(start, end, mentionStyle));
                                    for (int index = start; index < end; index++) {
                                        claimed[index] = true;
                                    }
                                }
                            }
                        }
                    }
                    String plain = builder.toString();
                    ArrayList ranges = new ArrayList<>(spans.size());
                    int spanCount = spans.size();
                    for (int index = 0; index < spanCount; index++) {
                        // Mention spans are converted to ranges against the builder length. They
                        // are then joined with the plain text into one AnnotatedText appended to
                        // the builder.
                        ranges.add(((SpanRange) spans.get(index)).toRange(builder.length()));
                    }
                    annotated.append(new AnnotatedText(plain, ranges));
                    LinkStyles linkStyles = new LinkStyles(linkStyle, null, null, null);
                    // Links are found by scanning text independently of the mentions. Each match
                    // adds its own annotation, carrying its URL, the shared link styles and a
                    // click handler that pairs the remembered opener with that match.
                    ArrayList links = LinkExtractor.findLinks(text);
                    int linkCount = links.size();
                    int linkIndex = 0;
                    while (linkIndex < linkCount) {
                        Object item = links.get(linkIndex);
                        linkIndex++;
                        LinkMatch match = (LinkMatch) item;
                        LinkClickHandler clickHandler = openLink != null ? new LinkClickHandler(openLink, match) : null;
                        LinkAnnotation linkAnnotation = new LinkAnnotation(match.url(), linkStyles, clickHandler);
                        int start = match.start();
                        int end = match.end();
                        SpanRange linkRange = new SpanRange(start, end, linkAnnotation);
                        annotated.annotations.add(linkRange);
                    }
                    // The annotated text is drawn with the bodyStyle chosen from the emoji count.
                    TextViews.annotatedText(annotated.build(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                            bodyStyle, composer, 0, 0, 262142);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(555313116);
                composer.end(false);
            }
            AttachmentStatus attachmentStatus = message.attachmentStatus;
            // The notice appears only for the TooLarge and Unsupported statuses. Its tap handler
            // pairs onStorageCardTap with the message and is rebuilt when either changes.
            if (attachmentStatus != AttachmentStatus.TooLarge && attachmentStatus != AttachmentStatus.Unsupported) {
                composer.startReplaceableGroup(555920220);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(555802017);
                Handler onStorageCardTap = this.$onStorageCardTap;
                boolean invalid = composer.changed(onStorageCardTap) | composer.changedInstance(message);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new PairCallback(onStorageCardTap, message, (byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                ChatBubbles.attachmentNotice((Action) remembered, composer, 6);
                composer.end(false);
            }
            HorizontalAlignment endAlignment = UiDefaults.END;
            AlignSelfModifier alignEnd = new AlignSelfModifier(endAlignment);
            // The footer row aligns itself to the end of the column, spaces its items by 3 and
            // centers them vertically.
            RowMeasurePolicy footerPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composer, 54);
            int footerHash = Long.hashCode(composer.compositeKeyHash);
            LocalScope footerScope = composer.currentCompositionLocalScope();
            UiModifier footerModifier = ComposedModifiers.materialize(composer, alignEnd);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.startNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerScope);
            NodeUpdaterHelpers.setHash(footerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, footerModifier);
            String justNow = ComposeResources.stringResource(R.string.chat_time_just_now, composer);
            long timestamp = message.timestamp;
            long timeNow = this.$timeNow;
            // Below one minute, the label is the "just now" string. Otherwise DateUtils builds a
            // relative span with a minimum resolution of one minute. Example: a gap of 30000 ms
            // gives "just now", while 120000 ms gives a relative label.
            String timeLabel = timeNow - timestamp >= 60000L
                    ? DateUtils.getRelativeTimeSpanString(timestamp, timeNow, 60000L).toString()
                    : justNow;
            TextAppearance timeStyle = ((ChatTextStyles) composer.consume(TypographyKey.KEY)).labelSmall;
            LocalKey paletteKey = PaletteKey.KEY;
            TextViews.text(timeLabel, null, ((Palette) composer.consume(paletteKey)).onSurface, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
            DeliveryStatus2 deliveredState = DeliveryStatus2.Delivered;
            if (outgoing) {
                composer.startReplaceableGroup(1714532933);
                // For outgoing messages, the status starts as Delivered when the delivered flag is
                // set and as Sent otherwise. It is then combined with the arrival path and the
                // arrived and replica flags, and the resulting label becomes the tick's
                // accessibility semantics.
                String tickLabel = ChatUi.deliveryLabel(ChatUi.deliveryStatus(delivered ? deliveredState : DeliveryStatus2.Sent,
                        arrivalPath, true, message.arrived, message.arrivedViaReplica), composer);
                EnterTransition enter = Layouts.enterTransition(composer);
                ExitTransition exit = Layouts.exitTransition(composer);
                boolean labelChanged = composer.changed(tickLabel);
                Object rememberedSemantics = composer.rememberedValue();
                if (labelChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new LabelSemantics(tickLabel, (byte) 4);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                UiModifier tickModifier = Semantics.semantics(modifierCompanion, false, (Handler) rememberedSemantics);
                // animatedContent is keyed on delivered, so when the flag flips the tick switches
                // through the remembered enter and exit transitions. That transition object is
                // rebuilt only when enter or exit changes.
                Boolean deliveredKey = delivered;
                boolean transitionInvalid = composer.changed(enter) | composer.changed(exit);
                Object rememberedTransition = composer.rememberedValue();
                if (transitionInvalid || rememberedTransition == empty) {
                    rememberedTransition = new TickTransition(enter, exit, (byte) 0);
                    composer.updateRememberedValue(rememberedTransition);
                }
                ModifierUtils.animatedContent(deliveredKey, tickModifier, (Handler) rememberedTransition, null,
                        "deliveryTick", null,
                        ComposableLambdas.remember(1125055912, new TickContent(message, (byte) 0), composer), composer,
                        1597440, 40);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1719410008);
                composer.end(false);
            }
            VectorIcon arrivalIcon;
            // Incoming messages get an arrival icon chosen from their path. Outgoing messages
            // never get one, since arrivalIcon is null for them.
            if (outgoing) {
                arrivalIcon = null;
            } else {
                arrivalIcon = ChatUi.arrivalIcon(arrivalPath);
            }
            if (arrivalIcon != null) {
                composer.startReplaceableGroup(1719998667);
                // The arrival label always describes the path as Delivered, with no arrival or
                // replica flags.
                String arrivalLabel = ChatUi.deliveryLabel(ChatUi.deliveryStatus(deliveredState, arrivalPath, false, null, null),
                        composer);
                long iconTint = ((Palette) composer.consume(paletteKey)).onSurface;
                UiModifier iconSize = SizeModifiers.size(modifierCompanion, 12.0F);
                // The test tag suffix comes from the arrival path ordinal: 2 gives "relay", 5
                // gives "lora", and any other ordinal appends the string "null".
                int ordinal = arrivalPath.ordinal();
                IconView.render(arrivalIcon, arrivalLabel,
                        ModifierUtils.testTag(iconSize,
                                "chat_arrived_" + (ordinal != 2 ? ordinal != 5 ? null : "lora" : "relay")),
                        iconTint, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1720502200);
                composer.end(false);
            }
            // The first end(true) closes the footer row node, and the second closes the outer
            // column opened at the top.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // invoke always returns the Unit instance; its output exists only in the composer.
        return UnitValue.INSTANCE;
    }
}
