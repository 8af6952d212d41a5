package unnamed;
import android.text.format.DateUtils;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatComposablesKt {
    public static final List presets = EffectUtils.listOf(new Preset[]{new Preset(false, 0.52F, 40.0F), new Preset(true, 0.38F, 40.0F), new Preset(true, 0.6F, 58.0F), new Preset(false, 0.7F, 58.0F), new Preset(false, 0.44F, 40.0F), new Preset(true, 0.55F, 40.0F)});

    /**
     * A plain cast of the stored value. A value of another type throws ClassCastException, and a
     * null comes back as null.
     */
    public static final ReplyRef unwrapReplyRef(BooleanState state) {
        Object value = state.getValue();
        return (ReplyRef) value;
    }

    // Centers a box of the packed size over the anchor, above it when it fits and below it otherwise,
    // clamped so that it stays inside the packed bounds.
    public static final long clampBoundsOffset(GroupKey groupKey, long bounds, long offset, int gap) {
        // offset carries the box width in its high 32 bits and its height in its low 32 bits, and
        // bounds is packed the same way. Example: an anchor with left 100, width() 40, top 50 and
        // bottom 90, a 120 by 80 box, bounds of 300 by 150 and a gap of 8.
        int left = groupKey.left;
        int anchorWidth = groupKey.width();
        int visibleWidth = (int) (offset >> 32);
        // With the example, (40 - 120) / 2 + 100 = 60. Integer division truncates toward zero, so
        // a width difference of -81 gives -40, not -41.
        int centeredX = (anchorWidth - visibleWidth) / 2 + left;
        int maxX = (int) (bounds >> 32) - visibleWidth;
        // With the example, maxX = 300 - 120 = 180, so x stays 60. A box wider than the bounds
        // gives a negative maxX; the upper limit then becomes 0 and the box starts at x 0,
        // overflowing the right edge.
        int x = Ranges.clamp(centeredX, 0, maxX < 0 ? 0 : maxX);
        int top = groupKey.top;
        int visibleHeight = (int) (offset & 0xffffffffL);
        int aboveY = top - visibleHeight - gap;
        // With the example, aboveY = 50 - 80 - 8 = -38, which does not fit, so the box goes below
        // at 90 + 8 = 98.
        int y = aboveY < 0 ? groupKey.bottom + gap : aboveY;
        int maxY = (int) (bounds & 0xffffffffL) - visibleHeight;
        // With the example, maxY = 150 - 80 = 70, so y is pulled up from 98 to 70 and overlaps the
        // anchor; the clamp wins over the above/below rule. The result is x in the high half and y
        // in the low half: (60L << 32) | 70. The mask keeps y from sign-extending into x.
        return (long) x << 32 | Ranges.clamp(y, 0, maxY < 0 ? 0 : maxY) & 0xffffffffL;
    }

    public static final long unwrapLong(BooleanState state) {
        Object value = state.getValue();
        // A null stored value throws NullPointerException when it is unboxed, and a non-Number
        // throws ClassCastException.
        return ((Number) value).longValue();
    }

    public static final String formatRelativeTime(ChatRow chatRow, long nowMs, String fallback) {
        long timestampMs = chatRow.timestampMs;
        // Any span under a minute returns the fallback, and so does a timestamp in the future,
        // because the difference is then negative. A difference of 59_999 gives the fallback;
        // 125_000 is formatted.
        if (nowMs - timestampMs < 60000L) {
            return fallback;
        }
        // A minimum resolution of 60000 ms keeps the text at minutes or coarser. The 125_000 ms
        // example comes out as 2 minutes, not 125 seconds.
        return DateUtils.getRelativeTimeSpanString(timestampMs, nowMs, 60000L).toString();
    }

    public static final boolean isStateTrueC(BooleanState state) {
        Object value = state.getValue();
        // The unboxing throws NullPointerException if the state holds null, so these boolean
        // states must start from a non-null value, as the Boolean.FALSE states below do.
        return (Boolean) value;
    }

    public static final PendingSave readPendingSave(BooleanState state) {
        Object value = state.getValue();
        return (PendingSave) value;
    }

    public static final AttachmentData readAttachmentData(BooleanState state) {
        Object value = state.getValue();
        return (AttachmentData) value;
    }

    public static final boolean isSelectedState(BooleanState state) {
        Object value = state.getValue();
        return (Boolean) value;
    }

    public static final AttachmentKind readAttachmentKind(BooleanState state) {
        Object value = state.getValue();
        return (AttachmentKind) value;
    }

    public static final boolean isExpandedState(BooleanState state) {
        Object value = state.getValue();
        return (Boolean) value;
    }

    public static final boolean isVisibleState(BooleanState state) {
        Object value = state.getValue();
        return (Boolean) value;
    }

    public static final void ChatRowContent(String text, AnnotatedText annotatedText, boolean selected, ConversationStore blockList, AttachmentData attachmentData, AttachmentKind attachmentKind, ReplyRef replyRef, long nowMs, Clock onReply, Logger2 onPendingRequeue, Logger2 onReactionTap, Logger2 onReactionDetails, Logger2 onSelect, Clock chatAccent, boolean showSenderHeader, Clock onOpenSender, Clock onOpenLocation, RefinedLocationEvent refinedLocationEvent, boolean highlighted, Clock callActiveInfo, Clock keySync, Clock onTofuContinue, Clock onTofuVerified, Clock pinged, Clock onPingSettingChange, Clock onManageFidelity, Clock onTransferRespond, Clock transferRespond, SuspendFunction4 onTransferAllowKnit, Logger2 lanCallShare, Clock callTile, Clock knitProUpgrade,
                                   Clock selectionBack, boolean expanded, boolean showMediaHint, TransferConsent transferConsent, Clock onMediaRespond, Clock shareDocument, ModelSource modelSource, Clock onModelAction, Clock onModelRetry,
                                   Logger2 onDocumentImport, Clock onDocumentSetActive, Logger2 onDocumentAskContinue, Logger2 onDocumentDiscard, Logger2 openChatForPeer, Logger2 onLocationSaveSelected, Clock onLocationImport, Logger2 sharedCard, Logger2 sharePoll, Logger2 shareObject,
                                   LocalKeyInfo onRelayScanAreaCrowdsource, BinaryFunction onDeleteLocallyToggle, Clock onPredictiveGeneralHint, Clock toggleAgentPermission, BinaryFunction onAgentDimensionChange, BinaryFunction onAgentSnooze, boolean showSelectGroupHint, Float probabilityScate, Clock profileId, Long activeCreator, Clock onProfileTap,
                                   Clock key, List onGroupConfirm, Logger2 onGroupCancel, Logger2 onGroupDelete, Logger2 onRowAction, Clock selectAgent, BinaryFunction changePlanHint, List priceHint, Logger2 onDeliverLater,
                                   Logger2 onRetryWake, Logger2 deliveryRetry, Logger2 onDeliveryDiagnostics,
                                   SuspendFunction3 onModelDownload, SuspendFunction3 onChatModelSwitch, SuspendFunction3 onModelPrefetch, Clock modelBusy, LinkPreview linkPreview, ChatAttachment chatAttachment, Map relayUrls, Logger2 relayHints, Clock relayDeleteRow, Clock voicePlayPause,
                                   Clock voiceSeek, BinaryFunction voiceSpeedCycle, BinaryFunction activeViewer, ChatSender critiqueVerdict, BinaryFunction onImageSaveAs,
                                   ChatConfig chatConfig, Logger2 dispositionChange, BinaryFunction dispositionUndo,
                                   Logger2 messageNoteEdit, Clock mediaTransferUndo, Logger2 onTransferRespondToSend,
                                   String pendingText, String pendingQuery, Clock onTransferSaveAs, Clock openRelays, List extraItems, BinaryFunction inlineMessageBody, Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, int changed7, int defaults, int defaults1, int defaults2, int defaults3) {
        // The group key must stay the same across passes so that the stored slots line up with
        // this function's reads.
        composer.startRestartGroup(-1823715322);
        // Change flags: two bits per parameter, filled in from the caller's flags, the defaults masks and the composer.
        int dirty0 = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            // A set 0x40 in the caller's flags switches annotatedText to an identity comparison.
            // The same pattern appears for attachmentData, replyRef, refinedLocationEvent,
            // onRelayScanAreaCrowdsource, onAgentSnooze and extraItems.
            dirty0 |= ((changed & 0x40) == 0 ? composer.changed(annotatedText) : composer.changedInstance(annotatedText)) ? 32 : 16;
        }
        // Bit n of defaults flags parameter n as omitted. defaults1, defaults2 and defaults3
        // continue at parameters 31, 62 and 93, so selected (parameter 2) is 0x4 here and
        // knitProUpgrade (parameter 31) is bit 0x1 of defaults1. An omitted parameter's slot is
        // forced to 6, so it never counts as changed on its own account.
        if ((defaults & 4) != 0) {
            dirty0 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.changed(blockList) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= ((changed & 0x8000) == 0 ? composer.changed(attachmentData) : composer.changedInstance(attachmentData)) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty0 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // The enum is compared by ordinal, with null mapped to -1, so a move from null to the
            // first constant (ordinal 0) still counts as a change.
            dirty0 |= composer.changed(attachmentKind == null ? -1 : attachmentKind.ordinal()) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty0 |= ((changed & 0x200000) == 0 ? composer.changed(replyRef) : composer.changedInstance(replyRef)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= composer.changed(nowMs) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.changedInstance(onReply) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty0 |= composer.changedInstance(onPendingRequeue) ? 536870912 : 268435456;
        }

        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onReactionTap) ? 4 : 2) : changed1;
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onReactionDetails) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(chatAccent) ? 2048 : 1024;
        }
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(showSenderHeader) ? 16384 : 8192;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onOpenSender) ? 131072 : 65536;
        }
        if ((defaults & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onOpenLocation) ? 1048576 : 524288;
        }
        if ((defaults & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ((changed1 & 0x1000000) == 0 ? composer.changed(refinedLocationEvent) : composer.changedInstance(refinedLocationEvent)) ? 8388608 : 4194304;
        }
        if ((defaults & 0x40000) != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(highlighted) ? 67108864 : 33554432;
        }
        if ((defaults & 0x80000) != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(callActiveInfo) ? 536870912 : 268435456;
        }

        // Here the composer is always asked, whatever the caller put in the slot, and the result
        // is ORed onto the caller's bits.
        int dirty2 = (defaults & 0x100000) != 0 ? changed2 | 6 : changed2 | (composer.changedInstance(keySync) ? 4 : 2);
        dirty2 |= (defaults & 0x200000) != 0 ? 0x30 : composer.changedInstance(onTofuContinue) ? 32 : 16;
        dirty2 |= (defaults & 0x400000) != 0 ? 0x180 : composer.changedInstance(onTofuVerified) ? 256 : 128;
        dirty2 |= (defaults & 0x800000) != 0 ? 0xc00 : composer.changedInstance(pinged) ? 2048 : 1024;
        dirty2 |= (defaults & 0x1000000) != 0 ? 0x6000 : composer.changedInstance(onPingSettingChange) ? 16384 : 8192;
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onManageFidelity) ? 131072 : 65536;
        }
        if ((defaults & 0x4000000) != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onTransferRespond) ? 1048576 : 524288;
        }
        dirty2 |= (defaults & 0x8000000) != 0 ? 0xc00000 : composer.changedInstance(transferRespond) ? 8388608 : 4194304;
        dirty2 |= (defaults & 0x10000000) != 0 ? 0x6000000 : composer.changedInstance(onTransferAllowKnit) ? 67108864 : 33554432;
        dirty2 |= (defaults & 0x20000000) != 0 ? 0x30000000 : composer.changedInstance(lanCallShare) ? 536870912 : 268435456;

        // dirty3 starts without the caller's flags, so its bit 0 is always clear and its slots
        // come only from the defaults masks and the composer.
        int dirty3 = (defaults & 0x40000000) != 0 ? 6 : composer.changedInstance(callTile) ? 4 : 2;
        dirty3 |= (defaults1 & 1) != 0 ? 0x30 : composer.changedInstance(knitProUpgrade) ? 32 : 16;
        dirty3 |= (defaults1 & 2) != 0 ? 0x180 : composer.changedInstance(selectionBack) ? 256 : 128;
        dirty3 |= (defaults1 & 4) != 0 ? 0xc00 : composer.changed(expanded) ? 2048 : 1024;
        dirty3 |= (defaults1 & 8) != 0 ? 0x6000 : composer.changed(showMediaHint) ? 16384 : 8192;
        dirty3 |= (defaults1 & 0x10) != 0 ? 0x30000 : composer.changed(transferConsent) ? 131072 : 65536;
        dirty3 |= (defaults1 & 0x20) != 0 ? 0x180000 : composer.changedInstance(onMediaRespond) ? 1048576 : 524288;
        dirty3 |= (defaults1 & 0x40) != 0 ? 0xc00000 : composer.changedInstance(shareDocument) ? 8388608 : 4194304;
        dirty3 |= (defaults1 & 0x80) != 0 ? 0x6000000 : composer.changed(modelSource) ? 67108864 : 33554432;
        dirty3 |= (defaults1 & 0x100) != 0 ? 0x30000000 : composer.changedInstance(onModelAction) ? 536870912 : 268435456;

        int dirty4 = (defaults1 & 0x200) != 0 ? changed3 | 6 : changed3 | (composer.changedInstance(onModelRetry) ? 4 : 2);
        dirty4 |= (defaults1 & 0x400) != 0 ? 0x30 : composer.changedInstance(onDocumentImport) ? 32 : 16;
        dirty4 |= (defaults1 & 0x800) != 0 ? 0x180 : composer.changedInstance(onDocumentSetActive) ? 256 : 128;
        dirty4 |= (defaults1 & 0x1000) != 0 ? 0xc00 : composer.changedInstance(onDocumentAskContinue) ? 2048 : 1024;
        dirty4 |= (defaults1 & 0x2000) != 0 ? 0x6000 : composer.changedInstance(onDocumentDiscard) ? 16384 : 8192;
        dirty4 |= (defaults1 & 0x4000) != 0 ? 0x30000 : composer.changedInstance(openChatForPeer) ? 131072 : 65536;
        dirty4 |= (defaults1 & 0x8000) != 0 ? 0x180000 : composer.changedInstance(onLocationSaveSelected) ? 1048576 : 524288;
        if ((changed3 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onLocationImport) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty4 |= composer.changedInstance(sharedCard) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(sharePoll) ? 536870912 : 268435456;
        }

        int dirty5;
        if ((defaults1 & 0x80000) != 0) {
            dirty5 = changed4 | 6;
        } else if ((changed4 & 6) == 0) {
            dirty5 = changed4 | (composer.changedInstance(shareObject) ? 4 : 2);
        } else {
            dirty5 = changed4;
        }
        if ((defaults1 & 0x100000) != 0) {
            dirty5 |= 0x30;
        } else if ((changed4 & 0x30) == 0) {
            dirty5 |= ((changed4 & 0x40) == 0 ? composer.changed(onRelayScanAreaCrowdsource) : composer.changedInstance(onRelayScanAreaCrowdsource)) ? 32 : 16;
        }
        if ((defaults1 & 0x200000) != 0) {
            dirty5 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty5 |= composer.changedInstance(onDeleteLocallyToggle) ? 256 : 128;
        }
        if ((defaults1 & 0x400000) != 0) {
            dirty5 |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty5 |= composer.changedInstance(onPredictiveGeneralHint) ? 2048 : 1024;
        }
        if ((defaults1 & 0x800000) != 0) {
            dirty5 |= 0x6000;
        } else if ((changed4 & 0x6000) == 0) {
            dirty5 |= composer.changedInstance(toggleAgentPermission) ? 16384 : 8192;
        }
        if ((defaults1 & 0x1000000) != 0) {
            dirty5 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(onAgentDimensionChange) ? 131072 : 65536;
        }
        if ((defaults1 & 0x2000000) != 0) {
            dirty5 |= 0x180000;
        } else if ((changed4 & 0x180000) == 0) {
            dirty5 |= ((changed4 & 0x200000) == 0 ? composer.changed(onAgentSnooze) : composer.changedInstance(onAgentSnooze)) ? 1048576 : 524288;
        }
        if ((defaults1 & 0x4000000) != 0) {
            dirty5 |= 0xc00000;
        } else if ((changed4 & 0xc00000) == 0) {
            dirty5 |= composer.changed(showSelectGroupHint) ? 8388608 : 4194304;
        }
        if ((defaults1 & 0x8000000) != 0) {
            dirty5 |= 0x6000000;
        } else if ((changed4 & 0x6000000) == 0) {
            dirty5 |= composer.changed(probabilityScate) ? 67108864 : 33554432;
        }
        if ((defaults1 & 0x10000000) != 0) {
            dirty5 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(profileId) ? 536870912 : 268435456;
        }

        int dirty6 = (defaults1 & 0x20000000) != 0 ? changed5 | 6 : changed5 | (composer.changed(activeCreator) ? 4 : 2);
        dirty6 |= (defaults1 & 0x40000000) != 0 ? 0x30 : composer.changedInstance(onProfileTap) ? 32 : 16;
        dirty6 |= (defaults2 & 1) != 0 ? 0x180 : composer.changedInstance(key) ? 256 : 128;
        if ((defaults2 & 2) != 0) {
            dirty6 |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            dirty6 |= composer.changed(onGroupConfirm) ? 2048 : 1024;
        }
        if ((defaults2 & 8) != 0) {
            dirty6 |= 0x30000;
        } else if ((changed5 & 0x30000) == 0) {
            dirty6 |= composer.changedInstance(onGroupDelete) ? 131072 : 65536;
        }
        if ((changed5 & 0x6000000) == 0) {
            dirty6 |= composer.changedInstance(changePlanHint) ? 67108864 : 33554432;
        }
        // priceHint's slot never reads 6. An omitted priceHint is marked unchanged (268435456),
        // and a supplied one is compared by equals.
        dirty6 |= (defaults2 & 0x80) == 0 && composer.changed(priceHint) ? 536870912 : 268435456;

        int dirty7 = (changed6 & 6) == 0 ? changed6 | (composer.changedInstance(onDeliverLater) ? 4 : 2) : changed6;
        if ((changed6 & 0x30) == 0) {
            dirty7 |= composer.changedInstance(onRetryWake) ? 32 : 16;
        }
        if ((changed6 & 0x180) == 0) {
            dirty7 |= composer.changedInstance(deliveryRetry) ? 256 : 128;
        }
        if ((changed6 & 0xc00) == 0) {
            dirty7 |= composer.changedInstance(onDeliveryDiagnostics) ? 2048 : 1024;
        }
        if ((changed6 & 0x6000) == 0) {
            dirty7 |= composer.changedInstance(onModelDownload) ? 16384 : 8192;
        }
        // onChatModelSwitch follows the same rule: an omitted value reads unchanged, and a
        // supplied one is compared by equals.
        dirty7 |= (defaults2 & 0x2000) == 0 && composer.changed(onChatModelSwitch) ? 131072 : 65536;
        dirty7 |= (defaults2 & 0x4000) != 0 ? 0x180000 : composer.changedInstance(onModelPrefetch) ? 1048576 : 524288;
        dirty7 |= (defaults2 & 0x8000) != 0 ? 0xc00000 : composer.changedInstance(modelBusy) ? 8388608 : 4194304;
        dirty7 |= (defaults2 & 0x10000) != 0 ? 0x6000000 : composer.changed(linkPreview) ? 67108864 : 33554432;
        dirty7 |= (defaults2 & 0x20000) != 0 ? 0x30000000 : composer.changed(chatAttachment) ? 536870912 : 268435456;

        // Like dirty3, dirty8 is built only from the defaults masks and the composer.
        int dirty8 = (defaults2 & 0x40000) != 0 ? 6 : composer.changed(relayUrls) ? 4 : 2;
        dirty8 |= (defaults2 & 0x80000) != 0 ? 0x30 : composer.changedInstance(relayHints) ? 32 : 16;
        dirty8 |= (defaults2 & 0x100000) != 0 ? 0x180 : composer.changedInstance(relayDeleteRow) ? 256 : 128;
        dirty8 |= (defaults2 & 0x200000) != 0 ? 0xc00 : composer.changedInstance(voicePlayPause) ? 2048 : 1024;
        dirty8 |= (defaults2 & 0x400000) != 0 ? 0x6000 : composer.changedInstance(voiceSeek) ? 16384 : 8192;
        dirty8 |= (defaults2 & 0x800000) != 0 ? 0x30000 : composer.changedInstance(voiceSpeedCycle) ? 131072 : 65536;
        dirty8 |= (defaults2 & 0x1000000) != 0 ? 0x180000 : composer.changedInstance(activeViewer) ? 1048576 : 524288;
        dirty8 |= (defaults2 & 0x2000000) != 0 ? 0xc00000 : composer.changed(critiqueVerdict) ? 8388608 : 4194304;
        dirty8 |= (defaults2 & 0x4000000) != 0 ? 0x6000000 : composer.changedInstance(onImageSaveAs) ? 67108864 : 33554432;
        dirty8 |= (defaults2 & 0x8000000) != 0 ? 0x30000000 : composer.changed(chatConfig) ? 536870912 : 268435456;

        int dirty9;
        if ((defaults2 & 0x10000000) != 0) {
            dirty9 = changed7 | 6;
        } else if ((changed7 & 6) == 0) {
            dirty9 = changed7 | (composer.changedInstance(dispositionChange) ? 4 : 2);
        } else {
            dirty9 = changed7;
        }
        if ((defaults2 & 0x20000000) != 0) {
            dirty9 |= 0x30;
        } else if ((changed7 & 0x30) == 0) {
            dirty9 |= composer.changedInstance(dispositionUndo) ? 32 : 16;
        }
        if ((defaults2 & 0x40000000) != 0) {
            dirty9 |= 0x180;
        } else if ((changed7 & 0x180) == 0) {
            dirty9 |= composer.changedInstance(messageNoteEdit) ? 256 : 128;
        }
        if ((defaults3 & 1) != 0) {
            dirty9 |= 0xc00;
        } else if ((changed7 & 0xc00) == 0) {
            dirty9 |= composer.changedInstance(mediaTransferUndo) ? 2048 : 1024;
        }
        if ((defaults3 & 2) != 0) {
            dirty9 |= 0x6000;
        } else if ((changed7 & 0x6000) == 0) {
            dirty9 |= composer.changedInstance(onTransferRespondToSend) ? 16384 : 8192;
        }
        if ((defaults3 & 4) != 0) {
            dirty9 |= 0x30000;
        } else if ((changed7 & 0x30000) == 0) {
            dirty9 |= composer.changed(pendingText) ? 131072 : 65536;
        }
        if ((defaults3 & 8) != 0) {
            dirty9 |= 0x180000;
        } else if ((changed7 & 0x180000) == 0) {
            dirty9 |= composer.changed(pendingQuery) ? 1048576 : 524288;
        }
        if ((defaults3 & 0x10) != 0) {
            dirty9 |= 0xc00000;
        } else if ((changed7 & 0xc00000) == 0) {
            dirty9 |= composer.changedInstance(onTransferSaveAs) ? 8388608 : 4194304;
        }
        if ((defaults3 & 0x20) != 0) {
            dirty9 |= 0x6000000;
        } else if ((changed7 & 0x6000000) == 0) {
            dirty9 |= composer.changedInstance(openRelays) ? 67108864 : 33554432;
        }
        if ((defaults3 & 0x40) != 0) {
            dirty9 |= 0x30000000;
        } else if ((changed7 & 0x30000000) == 0) {
            dirty9 |= ((changed7 & 0x40000000) == 0 ? composer.changed(extraItems) : composer.changedInstance(extraItems)) ? 536870912 : 268435456;
        }

        int dirty10 = (defaults3 & 0x80) != 0 ? 6 : composer.changedInstance(inlineMessageBody) ? 4 : 2;

        // 0x12492493 keeps bit 0 plus the low bit of every slot, and 306783378 (0x12492492) is
        // that same mask without bit 0. The body therefore runs when bit 0 is set, or when any
        // slot's low bit is clear, meaning a slot reads 4 (changed) or was never decided. If every
        // slot of dirty0 reads 2 or 6 and bit 0 is clear, dirty0 gives no reason to run. A text
        // slot of 4 clears bit 1 and does give one. dirty10 holds only inlineMessageBody, so only
        // its bits 0 and 1 are compared: 6 & 3 and 2 & 3 both give 2, while 4 & 3 gives 0.
        if (composer.shouldExecute(dirty0 & 1,
                (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378
                || (dirty5 & 0x12492493) != 306783378 || (dirty6 & 0x12492493) != 306783378
                || (dirty7 & 0x12492493) != 306783378 || (dirty8 & 0x12492493) != 306783378
                || (dirty9 & 0x12492493) != 306783378 || (dirty10 & 3) != 2)) {
            composer.startDefaults();
            EmptyMarker empty = CompositionConstants.EMPTY;
            // When bit 0 of the caller's flags is set and the composer's defaults are still valid,
            // the whole defaults group is skipped and the incoming arguments are used as they are.
            // Otherwise every flagged parameter is replaced with its default below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Plain-value defaults are assigned directly. Only callback defaults go through
                // remember, so that their identity survives from one pass to the next.
                if ((defaults & 4) != 0) {
                    selected = false;
                }
                if ((defaults & 0x20) != 0) {
                    attachmentKind = AttachmentKind.Silent;
                }
                if ((defaults & 0x800) != 0) {
                    // Remembered values are read back by position, so the order and number of
                    // rememberedValue calls must not vary between passes. Comparing with the empty
                    // marker instead of null keeps a stored null apart from a slot that was never
                    // filled. The default callback is created once and then reused, so identity
                    // comparisons further down see the same instance on every pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    onReactionDetails = (Logger2) remembered;
                }
                if ((defaults & 0x1000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    onSelect = (Logger2) remembered;
                }
                if ((defaults & 0x4000) != 0) {
                    showSenderHeader = false;
                }
                if ((defaults & 0x8000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenSender = (Clock) remembered;
                }
                if ((defaults & 0x10000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenLocation = (Clock) remembered;
                }
                if ((defaults & 0x20000) != 0) {
                    // Omitted optional objects become null, and the content below has to accept
                    // null for each of them.
                    refinedLocationEvent = null;
                }
                if ((defaults & 0x40000) != 0) {
                    highlighted = false;
                }
                if ((defaults & 0x80000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    callActiveInfo = (Clock) remembered;
                }
                if ((defaults & 0x100000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 29);
                        composer.updateRememberedValue(remembered);
                    }
                    keySync = (Clock) remembered;
                }
                if ((defaults & 0x200000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction2((byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    onTofuContinue = (Clock) remembered;
                }
                if ((defaults & 0x400000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction2((byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    onTofuVerified = (Clock) remembered;
                }
                if ((defaults & 0x800000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction2((byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    pinged = (Clock) remembered;
                }
                if ((defaults & 0x1000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction2((byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    onPingSettingChange = (Clock) remembered;
                }
                if ((defaults & 0x4000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    onTransferRespond = (Clock) remembered;
                }
                if ((defaults & 0x8000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    transferRespond = (Clock) remembered;
                }
                if ((defaults & 0x10000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction3((byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    onTransferAllowKnit = (SuspendFunction4) remembered;
                }
                if ((defaults & 0x20000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    lanCallShare = (Logger2) remembered;
                }
                if ((defaults & 0x40000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    callTile = (Clock) remembered;
                }
                if ((defaults1 & 1) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    knitProUpgrade = (Clock) remembered;
                }
                if ((defaults1 & 2) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    selectionBack = (Clock) remembered;
                }
                if ((defaults1 & 4) != 0) {
                    expanded = false;
                }
                if ((defaults1 & 8) != 0) {
                    showMediaHint = false;
                }
                if ((defaults1 & 0x10) != 0) {
                    transferConsent = null;
                }
                if ((defaults1 & 0x20) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    onMediaRespond = (Clock) remembered;
                }
                if ((defaults1 & 0x40) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    shareDocument = (Clock) remembered;
                }
                if ((defaults1 & 0x80) != 0) {
                    modelSource = null;
                }
                if ((defaults1 & 0x100) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    onModelAction = (Clock) remembered;
                }
                if ((defaults1 & 0x200) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    onModelRetry = (Clock) remembered;
                }
                if ((defaults1 & 0x400) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    onDocumentImport = (Logger2) remembered;
                }
                if ((defaults1 & 0x800) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    onDocumentSetActive = (Clock) remembered;
                }
                if ((defaults1 & 0x1000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    onDocumentAskContinue = (Logger2) remembered;
                }
                if ((defaults1 & 0x2000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    onDocumentDiscard = (Logger2) remembered;
                }
                if ((defaults1 & 0x4000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    openChatForPeer = (Logger2) remembered;
                }
                if ((defaults1 & 0x8000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    onLocationSaveSelected = (Logger2) remembered;
                }
                if ((defaults1 & 0x80000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    shareObject = (Logger2) remembered;
                }
                if ((defaults1 & 0x100000) != 0) {
                    onRelayScanAreaCrowdsource = null;
                }
                if ((defaults1 & 0x200000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = Defaults.Dismiss;
                        composer.updateRememberedValue(remembered);
                    }
                    onDeleteLocallyToggle = (BinaryFunction) remembered;
                }
                if ((defaults1 & 0x400000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    onPredictiveGeneralHint = (Clock) remembered;
                }
                if ((defaults1 & 0x800000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    toggleAgentPermission = (Clock) remembered;
                }
                if ((defaults1 & 0x1000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = Defaults.Confirm;
                        composer.updateRememberedValue(remembered);
                    }
                    onAgentDimensionChange = (BinaryFunction) remembered;
                }
                if ((defaults1 & 0x2000000) != 0) {
                    onAgentSnooze = null;
                }
                if ((defaults1 & 0x4000000) != 0) {
                    showSelectGroupHint = false;
                }
                if ((defaults1 & 0x8000000) != 0) {
                    probabilityScate = null;
                }
                if ((defaults1 & 0x10000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    profileId = (Clock) remembered;
                }
                if ((defaults1 & 0x20000000) != 0) {
                    activeCreator = null;
                }
                if ((defaults1 & 0x40000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    onProfileTap = (Clock) remembered;
                }
                if ((defaults2 & 1) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    key = (Clock) remembered;
                }
                if ((defaults2 & 2) != 0) {
                    // Omitted collections become empty instances rather than null, so code reading
                    // them needs no null check. relayUrls and extraItems follow the same rule.
                    onGroupConfirm = EmptyList.INSTANCE;
                }
                if ((defaults2 & 8) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    onGroupDelete = (Logger2) remembered;
                }
                if ((defaults2 & 0x80) != 0) {
                    priceHint = DefaultLists.ITEMS;
                }
                if ((defaults2 & 0x2000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultAccessor();
                        composer.updateRememberedValue(remembered);
                    }
                    onChatModelSwitch = (SuspendFunction3) remembered;
                }
                if ((defaults2 & 0x4000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultLambda((byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    onModelPrefetch = (SuspendFunction3) remembered;
                }
                if ((defaults2 & 0x8000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    modelBusy = (Clock) remembered;
                }
                if ((defaults2 & 0x10000) != 0) {
                    linkPreview = null;
                }
                if ((defaults2 & 0x20000) != 0) {
                    chatAttachment = null;
                }
                if ((defaults2 & 0x40000) != 0) {
                    relayUrls = EmptyMap.INSTANCE;
                }
                if ((defaults2 & 0x80000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    relayHints = (Logger2) remembered;
                }
                if ((defaults2 & 0x100000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    relayDeleteRow = (Clock) remembered;
                }
                if ((defaults2 & 0x200000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    voicePlayPause = (Clock) remembered;
                }
                if ((defaults2 & 0x400000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    voiceSeek = (Clock) remembered;
                }
                if ((defaults2 & 0x800000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    voiceSpeedCycle = (BinaryFunction) remembered;
                }
                if ((defaults2 & 0x1000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    activeViewer = (BinaryFunction) remembered;
                }
                if ((defaults2 & 0x2000000) != 0) {
                    critiqueVerdict = null;
                }
                if ((defaults2 & 0x4000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    onImageSaveAs = (BinaryFunction) remembered;
                }
                if ((defaults2 & 0x8000000) != 0) {
                    chatConfig = null;
                }
                if ((defaults2 & 0x10000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    dispositionChange = (Logger2) remembered;
                }
                if ((defaults2 & 0x20000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueLambda((byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    dispositionUndo = (BinaryFunction) remembered;
                }
                if ((defaults2 & 0x40000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    messageNoteEdit = (Logger2) remembered;
                }
                if ((defaults3 & 1) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    mediaTransferUndo = (Clock) remembered;
                }
                if ((defaults3 & 2) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProjectionFunction((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    onTransferRespondToSend = (Logger2) remembered;
                }
                if ((defaults3 & 4) != 0) {
                    pendingText = null;
                }
                if ((defaults3 & 8) != 0) {
                    pendingQuery = null;
                }
                if ((defaults3 & 0x10) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    onTransferSaveAs = (Clock) remembered;
                }
                if ((defaults3 & 0x20) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    openRelays = (Clock) remembered;
                }
                if ((defaults3 & 0x40) != 0) {
                    extraItems = EmptyList.INSTANCE;
                }
                if ((defaults3 & 0x80) != 0) {
                    inlineMessageBody = null;
                }
            }
            // Everything read from here on lies outside the defaults group and is read on every
            // pass that runs the body.
            composer.endDefaults();

            // These transient UI states start at null or false, are kept for the life of this call
            // site and are shared with the content lambda.
            Object contextMenuValue = composer.rememberedValue();
            if (contextMenuValue == empty) {
                contextMenuValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(contextMenuValue);
            }
            BooleanState contextMenuState = (BooleanState) contextMenuValue;
            Object previewValue = composer.rememberedValue();
            if (previewValue == empty) {
                previewValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(previewValue);
            }
            BooleanState previewState = (BooleanState) previewValue;
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new HoverLambda((byte) 26);
                composer.updateRememberedValue(selectionInit);
            }
            // rememberSaveable takes no inputs, so the saved value is only recreated when nothing
            // was saved before. The init lambda is remembered first so that the same instance is
            // passed on every pass.
            BooleanState savedSelectionState = (BooleanState) SaveableStates.rememberSaveable(new Object[0], (Clock) selectionInit, composer, 48);
            Object highlightIdValue = composer.rememberedValue();
            if (highlightIdValue == empty) {
                highlightIdValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(highlightIdValue);
            }
            BooleanState highlightIdState = (BooleanState) highlightIdValue;
            Object showPickerValue = composer.rememberedValue();
            if (showPickerValue == empty) {
                showPickerValue = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPickerValue);
            }
            BooleanState showPickerState = (BooleanState) showPickerValue;
            Object showSheetValue = composer.rememberedValue();
            if (showSheetValue == empty) {
                showSheetValue = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSheetValue);
            }
            BooleanState showSheetState = (BooleanState) showSheetValue;
            Object showDialogValue = composer.rememberedValue();
            if (showDialogValue == empty) {
                showDialogValue = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showDialogValue);
            }
            BooleanState showDialogState = (BooleanState) showDialogValue;
            Object showMenuValue = composer.rememberedValue();
            if (showMenuValue == empty) {
                showMenuValue = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showMenuValue);
            }
            BooleanState showMenuState = (BooleanState) showMenuValue;
            Object showInfoValue = composer.rememberedValue();
            if (showInfoValue == empty) {
                showInfoValue = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showInfoValue);
            }
            BooleanState showInfoState = (BooleanState) showInfoValue;
            Object viewerValue = composer.rememberedValue();
            if (viewerValue == empty) {
                viewerValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(viewerValue);
            }
            BooleanState viewerState = (BooleanState) viewerValue;
            Object editValue = composer.rememberedValue();
            if (editValue == empty) {
                editValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(editValue);
            }
            BooleanState editState = (BooleanState) editValue;
            ListState listState = ListStates.rememberListState(composer);
            // The row cache lives as long as this call site and is handed to the content lambda,
            // so entries persist across passes until the call site leaves the composition.
            Object rowCacheValue = composer.rememberedValue();
            if (rowCacheValue == empty) {
                rowCacheValue = new HashMap<>();
                composer.updateRememberedValue(rowCacheValue);
            }
            HashMap rowCache = (HashMap) rowCacheValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is remembered so that the jump callback and the size effect always
                // receive the same instance, and it only counts as changed when a new one is
                // stored.
                scopeValue = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope uiScope = (UiScope) scopeValue;
            // String resources are looked up on every pass, so a configuration change picks up new
            // text without any extra invalidation.
            PreviewLabels previewLabels = new PreviewLabels(StringResources.stringResource(R.string.chat_list_preview_location, composer), StringResources.stringResource(R.string.chat_reply_voice, composer),
                    StringResources.stringResource(R.string.chat_list_preview_file, composer), StringResources.stringResource(R.string.chat_list_preview_gif, composer));

            // edgeRow may be null, and then the launch key is null. The block is rebuilt when the
            // row instance or the list state changes, but only edgeRowId is passed as the key.
            ChatRow edgeRow = (ChatRow) ListUtils.elementOrNull(annotatedText.rows);
            String edgeRowId = edgeRow != null ? edgeRow.id : null;
            // The checks are joined with | rather than || so that both changed() calls run on
            // every pass. Each call reads and writes a remembered slot, and skipping one would
            // shift every later slot read in this function. The invalidation flags below follow
            // the same rule.
            boolean edgeRowInvalid = composer.changedInstance(edgeRow) | composer.changed(listState);
            Object edgeRowEffect = composer.rememberedValue();
            if (edgeRowInvalid || edgeRowEffect == empty) {
                edgeRowEffect = new ChatEffect(edgeRow, listState, null, (byte) 12);
                composer.updateRememberedValue(edgeRowEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) edgeRowEffect, composer, edgeRowId);

            // The open effect is launched with the list state and this flag as keys, so it runs
            // again when the flag changes or the list state is replaced.
            Boolean firstLoadFlag = annotatedText.firstLoadFlag;
            int textDirty = dirty0 & 0x70;
            // Each effect block holds the callbacks and objects it was built with, so it is
            // rebuilt whenever one of them reads as changed. Otherwise it would keep calling an
            // old callback. Here that means the annotatedText slot (textDirty equal to 32, or an
            // identity change when the caller set the slot's third bit), the list state, or the
            // mediaTransferUndo slot (dirty9 & 0x1c00, bits 10 to 12) holding 2048, its "changed"
            // value.
            boolean openInvalid = (textDirty == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(annotatedText)) | composer.changed(listState) | ((dirty9 & 0x1c00) == 2048);
            Object openEffect = composer.rememberedValue();
            if (openInvalid || openEffect == empty) {
                openEffect = new ChatOpenEffect(annotatedText, listState, mediaTransferUndo, null, (byte) 7);
                composer.updateRememberedValue(openEffect);
            }
            EffectUtils.launchedEffectTwoKeys(listState, firstLoadFlag, (BinaryFunction) openEffect, composer);

            Object searchTextValue = composer.rememberedValue();
            if (searchTextValue == empty) {
                searchTextValue = Ranges.mutableStateOf(null);
                composer.updateRememberedValue(searchTextValue);
            }
            BooleanState searchTextState = (BooleanState) searchTextValue;
            String searchText = getStateText(searchTextState);
            Integer rowCount = annotatedText.rows.size();
            Boolean refreshFlag = annotatedText.refreshFlag;
            // Keyed on search text, row count and refresh flag, so a launch happens when any of
            // the three changes. The block is rebuilt when annotatedText, the coroutine scope or
            // the list state changes, because it captures all three.
            boolean sizeInvalid = (textDirty == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(annotatedText)) | composer.changedInstance(uiScope) | composer.changed(listState);
            Object sizeEffect = composer.rememberedValue();
            if (sizeInvalid || sizeEffect == empty) {
                sizeEffect = new ChatSizeEffect(uiScope, annotatedText, searchTextState, highlightIdState, listState, null);
                composer.updateRememberedValue(sizeEffect);
            }
            EffectUtils.launchedEffectThreeKeys(searchText, rowCount, refreshFlag, (BinaryFunction) sizeEffect, composer);

            // The jump callback captures the scope, the list state, the search and highlight
            // states, and onTransferRespondToSend. It must be rebuilt whenever any of those inputs
            // changes, or it would act on stale ones.
            boolean jumpInvalid = (textDirty == 32 || (dirty0 & 0x40) != 0 && composer.changedInstance(annotatedText)) | composer.changedInstance(uiScope) | composer.changed(listState);
            // respondDirty is the onTransferRespondToSend slot (dirty9 bits 13 to 15), and 16384
            // is its "changed" value. Every callback or effect that captures that callback is
            // rebuilt when it changes.
            int respondDirty = dirty9 & 0xe000;
            jumpInvalid = jumpInvalid | respondDirty == 16384;
            Object jumpValue = composer.rememberedValue();
            if (jumpInvalid || jumpValue == empty) {
                jumpValue = new MessageJumpCallback(uiScope, onTransferRespondToSend, annotatedText, highlightIdState, listState, searchTextState, (byte) 1);
                composer.updateRememberedValue(jumpValue);
            }
            Logger2 jumpCallback = (Logger2) jumpValue;

            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new HoverLambda((byte) 27);
                composer.updateRememberedValue(queryInit);
            }
            BooleanState savedQueryState = (BooleanState) SaveableStates.rememberSaveable(new Object[0], (Clock) queryInit, composer, 48);
            // Rebuilt when the pendingText slot (dirty9 & 0x70000) reads 131072, when the saved
            // query state changes, or when onTransferRespondToSend changes. The launch itself is
            // keyed on pendingText alone, so a null pendingText is still a valid key.
            boolean pendingTextInvalid = ((dirty9 & 0x70000) == 131072) | composer.changed(savedQueryState) | (respondDirty == 16384);
            Object pendingTextEffect = composer.rememberedValue();
            if (pendingTextInvalid || pendingTextEffect == empty) {
                pendingTextEffect = new PendingTextEffect(pendingText, onTransferRespondToSend, savedQueryState, searchTextState, null);
                composer.updateRememberedValue(pendingTextEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) pendingTextEffect, composer, pendingText);

            // Rebuilt when the pendingQuery slot (0x380000) reads 1048576, when the
            // onTransferSaveAs slot (0x1c00000) reads 8388608, or when onTransferRespondToSend
            // changes. The same effect class as above is reused here with different captured
            // arguments.
            boolean pendingQueryInvalid = ((dirty9 & 0x380000) == 1048576) | ((dirty9 & 0x1c00000) == 8388608) | (respondDirty == 16384);
            Object pendingQueryEffect = composer.rememberedValue();
            if (pendingQueryInvalid || pendingQueryEffect == empty) {
                pendingQueryEffect = new PendingTextEffect(pendingQuery, onTransferSaveAs, onTransferRespondToSend, searchTextState, null);
                composer.updateRememberedValue(pendingQueryEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) pendingQueryEffect, composer, pendingQuery);

            boolean hasPending = !annotatedText.pendingItems.isEmpty();
            Boolean hasPendingKey = hasPending;
            // The key is the boolean rather than the count. Going from 0 to 1 pending item, or
            // from 1 back to 0, relaunches the effect, while going from 1 to 3 does not.
            boolean pendingInvalid = composer.changed(hasPending) | composer.changed(listState);
            Object pendingEffect = composer.rememberedValue();
            if (pendingInvalid || pendingEffect == empty) {
                pendingEffect = new FlagChangeEffect((byte) 1, null, listState, hasPending);
                composer.updateRememberedValue(pendingEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) pendingEffect, composer, hasPendingKey);

            Object scrollInit = composer.rememberedValue();
            if (scrollInit == empty) {
                scrollInit = new HoverLambda((byte) 28);
                composer.updateRememberedValue(scrollInit);
            }
            // The scroll effect gets the saved state and the list state and is keyed on the list
            // state, so a new list state launches it again.
            BooleanState savedScrollState = (BooleanState) SaveableStates.rememberSaveable(new Object[0], (Clock) scrollInit, composer, 48);
            boolean scrollInvalid = composer.changed(listState) | composer.changed(savedScrollState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ChatEffect(listState, savedScrollState, null, (byte) 13);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) scrollEffect, composer, listState);

            // The clearing effect is created once, never invalidated, because the only thing it
            // captures is highlightIdState, which is itself remembered for the life of this call
            // site. Keying the launch on highlightId makes it run again each time the highlighted
            // id changes.
            String highlightId = getStateString(highlightIdState);
            Object clearEffect = composer.rememberedValue();
            if (clearEffect == empty) {
                clearEffect = new StateClearEffect(highlightIdState, null, (byte) 8);
                composer.updateRememberedValue(clearEffect);
            }
            EffectUtils.launchedEffect((BinaryFunction) clearEffect, composer, highlightId);

            // The content lambda's key is fixed, so its stored state is matched to it across
            // passes. Everything it needs is passed in explicitly, including the remembered states
            // created above.
            ChatMessageComposablesKt.ChatScreen(LambdaFactory.composableLambda(1194003497,
                    new ChatRelayContent(annotatedText, showSenderHeader, onOpenLocation, highlighted, keySync, modelSource, transferConsent, activeCreator,
                    onSelect, text, onReactionTap, showSheetState, onPendingRequeue, showMediaHint, onReply, expanded, selectionBack, knitProUpgrade, showPickerState, openRelays,
                    refinedLocationEvent, onTofuContinue, callTile, deliveryRetry, onRetryWake, replyRef, attachmentData, blockList, selected, attachmentKind, selectAgent,
                    onGroupConfirm, onGroupCancel, onGroupDelete, onManageFidelity, onTransferRespond, transferRespond, onTofuVerified, pinged, onPingSettingChange,
                    onLocationImport, sharedCard, chatAccent, sharePoll, shareObject, onRelayScanAreaCrowdsource, onDeleteLocallyToggle, onPredictiveGeneralHint,
                    toggleAgentPermission, showSelectGroupHint, probabilityScate, profileId, linkPreview, chatAttachment, relayHints, relayDeleteRow, voicePlayPause,
                    voiceSeek, voiceSpeedCycle, activeViewer, extraItems, jumpCallback, inlineMessageBody, modelBusy, showDialogState, showMenuState, showInfoState,
                    listState, onDocumentAskContinue, onDocumentDiscard, openChatForPeer, onLocationSaveSelected, dispositionChange, relayUrls, onTransferAllowKnit,
                    lanCallShare, priceHint, onReactionDetails, onImageSaveAs, dispositionUndo, messageNoteEdit, onAgentDimensionChange, chatConfig, nowMs, rowCache,
                    changePlanHint, savedSelectionState, onRowAction, previewLabels, onDeliverLater, onDeliveryDiagnostics, critiqueVerdict, onAgentSnooze, uiScope,
                    highlightIdState, contextMenuState, previewState, viewerState, editState, savedScrollState, searchTextState, onChatModelSwitch, onModelPrefetch,
                    onModelDownload, onOpenSender, callActiveInfo, onDocumentSetActive, onModelAction, onModelRetry, onDocumentImport, shareDocument, onMediaRespond,
                    key, onProfileTap), composer), composer, 6);
        } else {
            // Nothing above changed, so the previous output is kept and no state or effect here is
            // touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing needs a later restart. When a scope is
        // returned, the restart lambda gets the parameter values after default substitution,
        // together with the caller's original changed and defaults ints, not the dirty ones.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageRowRenderer(text, annotatedText, selected, blockList, attachmentData, attachmentKind, replyRef, nowMs, onReply, onPendingRequeue,
                    onReactionTap, onReactionDetails, onSelect, chatAccent, showSenderHeader, onOpenSender, onOpenLocation, refinedLocationEvent, highlighted, callActiveInfo,
                    keySync, onTofuContinue, onTofuVerified, pinged, onPingSettingChange, onManageFidelity, onTransferRespond, transferRespond, onTransferAllowKnit,
                    lanCallShare, callTile, knitProUpgrade, selectionBack, expanded, showMediaHint, transferConsent, onMediaRespond, shareDocument, modelSource,
                    onModelAction, onModelRetry, onDocumentImport, onDocumentSetActive, onDocumentAskContinue, onDocumentDiscard, openChatForPeer, onLocationSaveSelected,
                    onLocationImport, sharedCard, sharePoll, shareObject, onRelayScanAreaCrowdsource, onDeleteLocallyToggle, onPredictiveGeneralHint, toggleAgentPermission,
                    onAgentDimensionChange, onAgentSnooze, showSelectGroupHint, probabilityScate, profileId, activeCreator, onProfileTap, key, onGroupConfirm,
                    onGroupCancel, onGroupDelete, onRowAction, selectAgent, changePlanHint, priceHint, onDeliverLater, onRetryWake, deliveryRetry, onDeliveryDiagnostics,
                    onModelDownload, onChatModelSwitch, onModelPrefetch, modelBusy, linkPreview, chatAttachment, relayUrls, relayHints, relayDeleteRow, voicePlayPause,
                    voiceSeek, voiceSpeedCycle, activeViewer, critiqueVerdict, onImageSaveAs, chatConfig, dispositionChange, dispositionUndo, messageNoteEdit,
                    mediaTransferUndo, onTransferRespondToSend, pendingText, pendingQuery, onTransferSaveAs, openRelays, extraItems, inlineMessageBody,
                    changed, changed1, changed2, changed3, changed4, changed5, changed6, changed7, defaults, defaults1, defaults2, defaults3));
        }
    }
}
