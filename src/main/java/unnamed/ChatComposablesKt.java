package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.text.format.DateUtils;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.VideoInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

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


    public static final long unwrapLong(BooleanState state) {
        Object value = state.getValue();
        // A null stored value throws NullPointerException when it is unboxed, and a non-Number
        // throws ClassCastException.
        return ((Number) value).longValue();
    }

    public static final String formatRelativeTime(ChatRow chatRow, long nowMs, String fallback) {
        long timestampMs = chatRow.sentAt;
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


    public static final PendingSave readPendingSave(BooleanState state) {
        Object value = state.getValue();
        return (PendingSave) value;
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


    public static final void ChatRowContent(String text, ChatUiState annotatedText, boolean selected, ConversationStore blockList, IngestedMedia attachmentData, AttachmentKind attachmentKind, ReplyRef replyRef, long nowMs, Clock onReply, Logger2 onPendingRequeue, Logger2 onReactionTap, Logger2 onReactionDetails, Logger2 onSelect, Clock chatAccent, boolean showSenderHeader, Clock onOpenSender, Clock onOpenLocation, StagedLocation refinedLocationEvent, boolean highlighted, Clock callActiveInfo, Clock keySync, Clock onTofuContinue, Clock onTofuVerified, Clock pinged, Clock onPingSettingChange, Clock onManageFidelity, Clock onTransferRespond, Clock transferRespond, Function4 onTransferAllowKnit, Logger2 lanCallShare, Clock callTile, Clock knitProUpgrade,
                                   Clock selectionBack, boolean expanded, boolean showMediaHint, TransferConsent transferConsent, Clock onMediaRespond, Clock shareDocument, ModelSource modelSource, Clock onModelAction, Clock onModelRetry,
                                   Logger2 onDocumentImport, Clock onDocumentSetActive, Logger2 onDocumentAskContinue, Logger2 onDocumentDiscard, Logger2 openChatForPeer, Logger2 onLocationSaveSelected, Clock onLocationImport, Logger2 sharedCard, Logger2 sharePoll, Logger2 shareObject,
                                   TranslationBanner onRelayScanAreaCrowdsource, BinaryFunction onDeleteLocallyToggle, Clock onPredictiveGeneralHint, Clock toggleAgentPermission, BinaryFunction onAgentDimensionChange, BinaryFunction onAgentSnooze, boolean showSelectGroupHint, Float probabilityScate, Clock profileId, Long activeCreator, Clock onProfileTap,
                                   Clock key, List onGroupConfirm, Logger2 onGroupCancel, Logger2 onGroupDelete, Logger2 onRowAction, Clock selectAgent, BinaryFunction changePlanHint, List priceHint, Logger2 onDeliverLater,
                                   Logger2 onRetryWake, Logger2 deliveryRetry, Logger2 onDeliveryDiagnostics,
                                   SuspendFunction3 onModelDownload, SuspendFunction3 onChatModelSwitch, SuspendFunction3 onModelPrefetch, Clock modelBusy, RecordingState linkPreview, UiSettings chatAttachment, Map relayUrls, Logger2 relayHints, Clock relayDeleteRow, Clock voicePlayPause,
                                   Clock voiceSeek, BinaryFunction voiceSpeedCycle, BinaryFunction activeViewer, ChatSender critiqueVerdict, BinaryFunction onImageSaveAs,
                                   ModelDownloads chatConfig, Logger2 dispositionChange, BinaryFunction dispositionUndo,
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
                        remembered = new HoverLambda((byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    onTofuContinue = (Clock) remembered;
                }
                if ((defaults & 0x400000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    onTofuVerified = (Clock) remembered;
                }
                if ((defaults & 0x800000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    pinged = (Clock) remembered;
                }
                if ((defaults & 0x1000000) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new HoverLambda((byte) 3);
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
                        remembered = new TransferPermissionDefault((byte) 0);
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
            LazyListState listState = ListStates.rememberListState(composer);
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
            CoroutineScope uiScope = (CoroutineScope) scopeValue;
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
            Boolean firstLoadFlag = annotatedText.isLoading;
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
            Boolean refreshFlag = annotatedText.hasOlder;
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

            boolean hasPending = !annotatedText.typingPeers.isEmpty();
            Boolean hasPendingKey = hasPending;
            // The key is the boolean rather than the count. Going from 0 to 1 typing peer, or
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
            ChatMessageComposablesKt.ChatScreen(ComposableLambdas.rememberLambda(1194003497,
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
        RestartScope scope = composer.endRestartGroup();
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

    public static final String getStateString(BooleanState booleanState) { return (String) booleanState.getValue(); }

    public static final void setStateBoolean(BooleanState booleanState, boolean value) { booleanState.setValue(value); }

    public static final String getStateText(BooleanState booleanState) { return (String) booleanState.getValue(); }


    /**
     * Pulsing placeholder card. Only `alternate` gets a change slot here; the modifier's bits are
     * taken from `changed` as given.
     */
    public static final void SkeletonCard(boolean alternate, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(585780949);
        int flags;
        // When the caller has already set the `alternate` slot (bits 1-2), its answer is kept and
        // no comparison is made.
        if ((changed & 6) == 0) {
            flags = (composer.changed(alternate) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is 2 + 16. The body is skipped only when both slots
        // report "same" and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Alpha follows the pulse: a pulse of 0.5 gives 0.5 * 0.12 + 0.04 = 0.10.
            long color = ColorUtils.withAlpha(AnimationUtils.pulse("chatSkeleton", composer) * 0.12F + 0.04F,
                    ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).shimmerBase);
            Insets padding = new Insets(12.0F, 12.0F, 12.0F, 12.0F);
            HorizontalBias endBias = MeshSupport.end;
            SpacedArrangement spacedArrangement = new SpacedArrangement(6.0F, false, new Dismissable(endBias));
            // The slot value 4 means `alternate` changed. A changed colour also rebuilds the
            // content lambda, because the lambda captures both values.
            boolean invalid = ((flags & 0xe) == 4) | composer.changed(color);
            Object content = composer.rememberedValue();
            if (invalid || content == RememberMarker.EMPTY) {
                content = new ChatSkeletonLambda(alternate, color);
                composer.updateRememberedValue(content);
            }
            CardComposables.card(12610950, 354, null, spacedArrangement, null, null, (Logger2) content, composer, null,
                    modifier, padding, true, false);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block captures the original arguments and `changed`, so a recomposition of
        // this scope reruns with the same inputs.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SkeletonCardLambda(alternate, modifier, changed);
        }
    }


    /**
     * Bit 1 of `defaults` means `tag` was not supplied. In that case "chat_mesh_footer" is used as
     * the test tag.
     */
    public static final void MeshFooter(String string, String tag, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1338704376);
        int flags = changed | (composer.changed(string) ? 4 : 2);
        int tagDefault = defaults & 2;
        if (tagDefault != 0) {
            // A defaulted tag sets both bits of its slot. Under the 0x13 mask that leaves 16, so a
            // default never forces the body to run.
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(tag) ? 32 : 16;
        }
        String str;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (tagDefault != 0) {
                str = "chat_mesh_footer";
            } else {
                str = tag;
            }
            LocalKey colorsKey = ThemeColorsKey.KEY;
            long background = ((ThemeColors) composer.consume(colorsKey)).footerBackground;
            long foreground = ((ThemeColors) composer.consume(colorsKey)).mutedText;
            SurfaceComposables.surface(EffectUtils.testTag(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), str),
                    null, background, foreground, 0.0F, 0.0F, null,
                    FlowSharing.rememberLambda(-464416621, new StringContentLambda2(string, (byte) 5), composer), composer,
                    12582912, 114);
        } else {
            composer.skipToGroupEnd();
            // `str` is only handed to the restart block on the skip path. Because `defaults`
            // travels with it, a later run still re-applies the default tag.
            str = tag;
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaggedLambda(string, str, changed, defaults, (byte) 0);
        }
    }

    /**
     * Column of consent text followed by a dismiss/confirm row. The first flag picks the receive
     * or send wording, and the last flag only matters when receiving.
     */
    public static final void TransferConsentDialog(boolean transfer_consent_scope_receive, Clock clock, Clock clock_cancel,
            boolean transfer_consent_scope_receive_models, Composer composer, int changed) {
        composer.startRestartGroup(-1586109417);
        int flags = changed | (composer.changed(transfer_consent_scope_receive) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16) | (composer.changedInstance(clock_cancel) ? 256 : 128)
                | (composer.changed(transfer_consent_scope_receive_models) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024. All four parameters
        // must report "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingEach(FlowSharing.paddingSymmetric(
                    ScrollModifiers.scrollable(SizeModifiers.fillMaxWidth(base, 1.0F),
                            ScrollModifiers.rememberScrollState(composer), true),
                    24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger3((byte) 4)), MeshSupport.topBias, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, columnModifier);
            // A node is created on first insertion and reused afterwards. The setters below then
            // apply measure policy, locals, key hash and modifier, in that order, to whichever
            // node is current.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.neverEqualC;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = MeshSupport.neverEqualB;
            NodeUpdater.set(setLocals, composer, currentLocals);
            Integer integer = hashCode;
            NodeSetter setHash = MeshSupport.neverEqualD;
            NodeUpdater.set(setHash, composer, integer);
            // The key hash is committed right after it is set, before the modifier is applied.
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.neverEqualA;
            NodeUpdater.set(setModifier, composer, materialize);

            String title = StringResources.stringResource(transfer_consent_scope_receive
                    ? R.string.chat_transfer_consent_title_receive
                    : R.string.chat_transfer_consent_title_send, composer);
            LocalKey typographyKey = TypographyKey.KEY;
            TextComposables.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).title, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_can_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_can_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_cannot_title, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_cannot_body, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            // Receiving with models, receiving without, and sending each select their own scope
            // string.
            String scope = StringResources.stringResource(transfer_consent_scope_receive
                    ? transfer_consent_scope_receive_models ? R.string.chat_transfer_consent_scope_receive_models
                    : R.string.chat_transfer_consent_scope_receive : R.string.chat_transfer_consent_scope_send, composer);
            TextStyle caption = ((Typography) composer.consume(typographyKey)).caption;
            TextComposables.text(scope, null, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);

            // buttons row
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(
                    CoroutineIntrinsics.horizontalArrangement, MeshSupport.startBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Policy currentLocals2 = composer.getCurrentLocals();
            Modifier materialize2 = Delay2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(setLocals, composer, currentLocals2);
            Utils.applySlot(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialize2);
            // `flags >> 6 & 0xe` moves the `clock_cancel` slot (bits 7-9) into the callee's
            // first-parameter slot (bits 1-3).
            DialogButtons.dismissAction(clock_cancel, null, false, null, null, null, LazyFactory.transferDismissLabel,
                    composer, flags >> 6 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            // `flags >> 3 & 0xe` moves the `clock` slot (bits 4-6) into the callee's
            // first-parameter slot.
            DialogButtons.confirmAction(clock, EffectUtils.testTag(base, "chat_transfer_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.transferConfirmLabel, composer,
                    flags >> 3 & 0xe | 0x30000030, 508);
            // The first endGroup closes the button row node and the second closes the column node.
            // They must stay paired with the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsentLambda(transfer_consent_scope_receive, clock, clock_cancel,
                    transfer_consent_scope_receive_models, changed);
        }
    }

    /**
     * Bit 0 of `defaults` means no modifier was given, and bit 1 means no `z` was given. Defaults
     * become EmptyModifier and false.
     */
    public static final void SettingsComposable(Modifier modifier, boolean z, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-934828196);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            // A defaulted modifier sets slot bits 1-2 (value 6). Under the 0x13 mask that reads as
            // 2, "same", so defaults alone never force a run.
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int flagDefault = defaults & 2;
        int flags2;
        if (flagDefault != 0) {
            flags2 = flags | 0x30;
        } else {
            flags2 = flags | (composer.changed(z) ? 32 : 16);
        }
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x13) != 18)) {
            // Defaults are applied only inside the executing branch. On the skip path the raw
            // arguments go to the restart block together with `defaults`.
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (flagDefault != 0) {
                z = false;
            }
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(MeshSupport.center, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MeshSupport.neverEqualC, composer, boxPolicy);
            NodeUpdater.set(MeshSupport.neverEqualB, composer, currentLocals);
            Integer integer = hashCode;
            NodeUpdater.set(MeshSupport.neverEqualD, composer, integer);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(MeshSupport.neverEqualA, composer, materialize);
            // The initial visibility is read from the local on every run. It only seeds the state
            // when the slot is empty, so later changes of that local do not reset `visible`.
            Boolean initial = (Boolean) composer.consume(LocalRadiusKt.KEY);
            Object rememberedValue = composer.rememberedValue();
            MarkerValue empty = RememberMarker.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Ranges.createState(initial);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState visible = (ObservableState) rememberedValue;
            // Created once and kept for the life of this composition slot, holding the same
            // `visible` state it was built with.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CoroutineUnpackTask(visible, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the Unit singleton, so the key never changes between runs.
            EffectUtils.effect((kotlin.jvm.functions.Function2) rememberedValue2, composer, UnitValue.INSTANCE);
            FlowSharing.animatedVisibility((Boolean) visible.getValue(), null, EffectUtils.enterTransition(composer),
                    EffectUtils.exitTransition(composer), null,
                    FlowSharing.rememberLambda(-1433660226, new StatusButtonContent((byte) 0, z), composer), composer,
                    196608, 18);
            // Closes the box node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsLambda(modifier, z, changed, defaults);
        }
    }


    /**
     * Alert dialog for free uploads. `context` is compared by equality, while `logger2` and
     * `clock` are compared by instance.
     */
    public static final void FreeUploadsNotice(IdFormatter context, Logger2 logger2, Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(-893260523);
        int flags = changed | (composer.changed(context) ? 4 : 2) | (composer.changedInstance(logger2) ? 32 : 16)
                | (composer.changedInstance(clock) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. All three slots must report
        // "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Modifier modifier = EffectUtils.testTag(EmptyModifier.INSTANCE, "free_uploads_notice");
            // `flags >> 6 & 0xe` moves the `clock` slot (bits 7-9) into the dialog's
            // first-parameter slot.
            CoroutineIntrinsics.alertDialog(clock,
                    FlowSharing.rememberLambda(-509437091, new LambdaDispatcher(logger2, (byte) 0), composer), modifier,
                    FlowSharing.rememberLambda(-1457489057, new LambdaDispatcher(logger2, (byte) 1), composer), null,
                    LazyFactory.freeUploadsTitle,
                    FlowSharing.rememberLambda(1415400290, new HostActionHandler(context, (byte) 13), composer), null,
                    0L, 0L, 0L, 0L, null, composer, flags >> 6 & 0xe | 0x1b0db0, 16272);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableSwitchLambda(context, logger2, clock, changed, (byte) 8);
        }
    }

    /**
     * `tint` and `typography` are compared only when the caller left their slots unset. `clock` is
     * never compared here, so its slot (bits 7-9) comes from `changed` alone.
     */
    public static final void ActionRow(FullscreenImage appTypography, long tint, Clock clock, Clock typography, Composer appTypography2, int changed) {
        appTypography2.startRestartGroup(-1715964959);

        int flags = (appTypography2.changed(appTypography) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= appTypography2.changed(tint) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            flags |= appTypography2.changedInstance(typography) ? 2048 : 1024;
        }
        if (appTypography2.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {

            BlobImageKey blobImageKey = appTypography.image;

            CoroutineSupport.showDialog(clock, new SpacingSpec(3), FlowSharing.rememberLambda(-722827336,
                    new ChatBubbleContent(blobImageKey, clock, appTypography, tint, typography), appTypography2),
                    appTypography2, 438);

        } else {
            appTypography2.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = appTypography2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MediaLambda(appTypography, tint, clock, typography, changed);
        }
    }

    /**
     * Character counter such as "length/limit". `tag` becomes the test tag and has no change slot
     * of its own.
     */
    public static final void PostLengthLabel(int length, int limit, String description, String tag, Composer composer, int changed) {
        composer.startRestartGroup(-297318957);
        int flags = changed | (composer.changed(length) ? 4 : 2);
        int flags2 = ((changed & 0x30) == 0 ? flags | (composer.changed(limit) ? 32 : 16) : flags)
                | (composer.changed(description) ? 256 : 128);
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 1170)) {
            String label = StringResources.formattedStringResource(R.string.chat_mesh_post_length,
                    new Object[]{length, limit}, composer);
            TextStyle style = ((Typography) composer.consume(TypographyKey.KEY)).counter;
            long color;
            // The error colour starts at the limit itself: 280 of 280 is already shown as an
            // error.
            if (length >= limit) {
                // Each branch uses its own replace-group key, so switching colour replaces that
                // group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1206122576);
                color = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).errorText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1206053787);
                color = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText;
                composer.endGroup(false);
            }
            Modifier modifier = EffectUtils.testTag(
                    FlowSharing.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 2.0F, 7), tag);
            // Bits 7-9 equal to 256 mean `description` changed. The semantics lambda captures it,
            // so it is rebuilt only then or on first use.
            boolean descriptionChanged = (flags2 & 0x380) == 256;
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == RememberMarker.EMPTY) {
                semantics = new TextSemanticsLambda(description, (byte) 12);
                composer.updateRememberedValue(semantics);
            }
            TextComposables.text(label, SemanticsModifiers.semantics(modifier, false, (Logger2) semantics), color, null,
                    0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 27648, 106488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PostLengthLabelRestart(length, limit, description, tag, changed);
        }
    }

    /**
     * Same layout as the transfer consent dialog. The flag switches the scope text between the
     * room and chat wordings.
     */
    public static final void LocationConsentDialog(boolean location_consent_scope_chat, fe4 clock, fe4 cancel, Composer composer, int changed) {
        composer.startRestartGroup(-9354572);
        int flags = changed | (composer.changed(location_consent_scope_chat) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16) | (composer.changedInstance(cancel) ? 256 : 128);
        // Three slots, 2 + 16 + 128 = 146. All of them must report "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingEach(
                    FlowSharing.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger3((byte) 4)), MeshSupport.topBias, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.neverEqualC;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = MeshSupport.neverEqualB;
            NodeUpdater.set(setLocals, composer, currentLocals);
            Integer integer = hashCode;
            NodeSetter setHash = MeshSupport.neverEqualD;
            NodeUpdater.set(setHash, composer, integer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.neverEqualA;
            NodeUpdater.set(setModifier, composer, materialize);

            String title = StringResources.stringResource(R.string.chat_location_consent_title, composer);
            LocalKey typographyKey = TypographyKey.KEY;
            TextComposables.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).title, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_can_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_can_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_cannot_title, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_cannot_body, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            String scope = StringResources.stringResource(location_consent_scope_chat
                    ? R.string.chat_location_consent_scope_room : R.string.chat_location_consent_scope_chat, composer);
            TextStyle caption = ((Typography) composer.consume(typographyKey)).caption;
            TextComposables.text(scope, null, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);

            // buttons row
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(
                    CoroutineIntrinsics.horizontalArrangement, MeshSupport.startBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Policy currentLocals2 = composer.getCurrentLocals();
            Modifier materialize2 = Delay2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(setLocals, composer, currentLocals2);
            Utils.applySlot(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialize2);
            // `flags >> 6 & 0xe` carries the `cancel` slot into the dismiss button's first slot.
            DialogButtons.dismissAction(cancel, null, false, null, null, null, LazyFactory.locationDismissLabel,
                    composer, flags >> 6 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            // `flags >> 3 & 0xe` carries the `clock` slot into the confirm button's first slot.
            DialogButtons.confirmAction(clock, EffectUtils.testTag(base, "chat_location_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.locationConfirmLabel, composer,
                    flags >> 3 & 0xe | 0x30000030, 508);
            // Closes the row and then the column, matching the two startNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(location_consent_scope_chat, clock, cancel, changed, (byte) 0);
        }
    }

    /**
     * Shows a notice for the LoRa status: ordinal 0 draws nothing, 1 to 6 each pick a string, and
     * any other ordinal calls le.p() and returns without registering a restart.
     */
    public static final void loraStatusNotice(LoraReach status, fe4 onTapped, cg4 composer, int changed) {
        composer.b0(503369448);
        int dirty;
        // The status is checked here only when bits 1 and 2 of changed are both clear; 4 or 2 is
        // then ORed in. onTapped is never checked, so its bits come only from changed.
        if ((changed & 6) == 0) {
            dirty = (composer.d(status.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        mx8 scope;
        LoraStatusNoticeLambda restart;
        // 0x13 keeps bits 0, 1 and 4, so the body is skipped only when those equal 18 (bits 1 and
        // 4 set, bit 0 clear). For example, dirty = 18 takes the else branch.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            int textRes;
            switch (status.ordinal()) {
                // Ordinal 0 registers its restart with tag 0 and returns early, so the restart
                // after the switch is never reached for it.
                case 0:
                    scope = composer.t();
                    if (scope != null) {
                        restart = new LoraStatusNoticeLambda(status, onTapped, changed, (byte) 0);
                        scope.d = restart;
                        return;
                    }
                    return;
                case 1:
                    textRes = R.string.chat_lora_only;
                    break;
                case 2:
                    textRes = R.string.chat_lora_only_dms_off;
                    break;
                case 3:
                    textRes = R.string.chat_lora_saturated;
                    break;
                case 4:
                    textRes = R.string.chat_lora_group;
                    break;
                case 5:
                    textRes = R.string.chat_lora_room_saturated;
                    break;
                case 6:
                    textRes = R.string.chat_lora_room_band_busy;
                    break;
                default:
                    le.p();
                    return;
            }
            ki3 colorSchemeLocal = i52.a;
            long containerColor = ((g52) composer.j(colorSchemeLocal)).r;
            long contentColor = ((g52) composer.j(colorSchemeLocal)).s;
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_lora_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1424088381, new RenderLambda((byte) 1, textRes, onTapped), composer), composer,
                    12582918, 114);
        } else {
            composer.U();
        }
        // Re-run with the same arguments on recomposition
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new LoraStatusNoticeLambda(status, onTapped, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Joins the origin's parts with " · ": node label, name, hop text, SNR, MQTT and signature
     * state. When no part is added, nothing is drawn.
     */
    public static final void meshInfo(MeshOrigin origin, String localNodeLabel, cg4 composer, int changed) {
        composer.b0(-1100432850);
        // Both arguments are checked on every call, whatever changed holds. localNodeLabel sets 32
        // or 16.
        int dirty = (composer.f(origin) ? 4 : 2) | changed | (composer.f(localNodeLabel) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.a0(-954009054);
            o56 parts = ft2.G();
            if (!je5.A(localNodeLabel, origin.nodeLabel)) {
                parts.add(origin.nodeLabel);
            }
            String name = origin.name;
            // A name equal to localNodeLabel is dropped, the same as a null name.
            if (name != null) {
                if (name.equals(localNodeLabel)) {
                    name = null;
                }
                if (name != null) {
                    parts.add(name);
                }
            }
            Number hops = origin.hops;
            if (hops == null) {
                composer.a0(270182707);
                composer.p(false);
            } else {
                composer.a0(270182708);
                int hopCount = hops.intValue();
                String hopsText;
                // Zero hops shows the direct string instead of a plural count.
                if (hopCount == 0) {
                    hopsText = vf1.i(composer, -113338158, R.string.chat_mesh_direct, composer, false);
                } else {
                    composer.a0(-113243391);
                    hopsText = dy8.i(R.plurals.chat_mesh_hops, hopCount, new Object[]{hopCount}, composer);
                    composer.p(false);
                }
                parts.add(hopsText);
                composer.p(false);
            }
            Number snrDeci = origin.snrDeci;
            if (snrDeci == null) {
                composer.a0(270505510);
            } else {
                composer.a0(270505511);
                // snrDeci is in tenths: 75 shows as 7.5 and -35 as -3.5.
                parts.add(dy8.k(R.string.chat_mesh_snr, new Object[]{Float.valueOf(snrDeci.intValue() / 10.0F)},
                        composer));
            }
            composer.p(false);
            if (origin.viaMqtt) {
                composer.a0(-1238197014);
                parts.add(dy8.j(R.string.chat_mesh_mqtt, composer));
            } else {
                composer.a0(270640516);
            }
            composer.p(false);
            // Ordinals 0 and 2 add nothing, 1 adds the signed text and 3 adds the mismatch text.
            // Any other ordinal throws through m62.h.
            int signedOrdinal = origin.signed.ordinal();
            if (signedOrdinal != 0) {
                if (signedOrdinal == 1) {
                    composer.a0(-1238179988);
                    parts.add(dy8.j(R.string.chat_mesh_signed, composer));
                    composer.p(false);
                } else if (signedOrdinal != 2) {
                    if (signedOrdinal != 3) {
                        throw m62.h(composer, -1238181729, false);
                    }
                    composer.a0(-1238177128);
                    parts.add(dy8.j(R.string.chat_mesh_signature_mismatch, composer));
                    composer.p(false);
                } else {
                    composer.a0(-1238173342);
                    composer.p(false);
                }
            } else {
                composer.a0(-1238173342);
                composer.p(false);
            }
            o56 builtParts = ft2.x(parts);
            composer.p(false);
            // With no parts, no text is drawn and the restart is registered with tag 0 before
            // returning.
            if (builtParts.isEmpty()) {
                mx8 scope = composer.t();
                if (scope != null) {
                    scope.d = new MeshInfoLambda(origin, localNodeLabel, changed, (byte) 0);
                    return;
                }
                return;
            }
            String text = o42.n1(builtParts, " \u00b7 ", null, null, null, 62);
            wza textStyle = ((dgb) composer.j(fgb.a)).o;
            long textColor = ((g52) composer.j(i52.a)).s;
            yya.b(text, ft2.D0(ab7.s, "chat_mesh_origin"), textColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 48, 0, 131064);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new MeshInfoLambda(origin, localNodeLabel, changed, (byte) 1);
        }
    }

    /**
     * Draws a 48 box that hands onFilePick to ai6.C, with a 24 icon inside described by the
     * attach-file string.
     */
    public static final void attachFileButton(Clock onFilePick, cg4 composer, int changed) {
        composer.b0(-1242516684);
        int dirty = (composer.h(onFilePick) ? 4 : 2) | changed;
        // Only bits 0 and 1 matter here. For example, dirty = 2 takes the else branch.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ab7 modifier = ab7.s;
            db7 clickable = ai6.C(x0b.k(ft2.D0(f5a.j(modifier, 48.0F), "chat_attach_file"), ga9.a), false, null,
                    new l99(0), onFilePick, 11);
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int compositeKey = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, clickable);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer boxedKey = compositeKey;
            cy8.k(xy8.E0, composer, boxedKey);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            a05 icon = cm.j0();
            String description = dy8.j(R.string.chat_attach_file, composer);
            long tint = ((g52) composer.j(i52.a)).s;
            ww4.a(icon, description, f5a.j(modifier, 24.0F), tint, composer, 384, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new CallbackRestartLambda(onFilePick, changed, (byte) 13);
        }
    }

    public static final void meshNotice(boolean hasUnit, fe4 onOpenUnits, cg4 composer, int changed) {
        composer.b0(70509771);
        // onOpenUnits is not checked here, so its bits come only from changed.
        int dirty = (composer.g(hasUnit) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ki3 colorSchemeLocal = i52.a;
            long containerColor = ((g52) composer.j(colorSchemeLocal)).r;
            long contentColor = ((g52) composer.j(colorSchemeLocal)).s;
            // The content lambda takes (onOpenUnits, hasUnit). The restart lambda below takes
            // (hasUnit, onOpenUnits, changed). Both are MeshRoomNotice (kinds 0 and 1).
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_mesh_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1085559322, new MeshRoomNotice((Clock2) onOpenUnits, hasUnit), composer), composer, 12582918,
                    114);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new MeshRoomNotice(hasUnit, (Clock2) onOpenUnits, changed);
        }
    }

    /**
     * Draws one of four states, in this order: a moderation placeholder while blurred and not
     * revealed, the image when it can be shown, an unavailable placeholder after an image error,
     * and otherwise progress with status text.
     */
    public static final void attachmentContent(String attachmentHash, String attachmentIv, String attachmentName,
            boolean hasImage, boolean moderationBlur, TransportMode transportMode, TransferSample entry,
            Map imageAspectRatios, he4 onImageClick, fe4 onLongClick, cg4 composer, int changed) {
        Object backgroundShape = ai6.p0;
        m38 verticalArrangement = dj.f;
        dg0 horizontalAlignment = xy8.u0;
        composer.b0(-1142342519);
        // Bits recording which arguments changed since the last composition
        int dirty = changed | (composer.f(attachmentHash) ? 4 : 2) | (composer.f(attachmentIv) ? 32 : 16)
                | (composer.f(attachmentName) ? 256 : 128) | (composer.g(hasImage) ? 2048 : 1024)
                | (composer.g(moderationBlur) ? 16384 : 8192)
                | (composer.d(transportMode.ordinal()) ? 131072 : 65536) | (composer.f(entry) ? 1048576 : 524288)
                | (composer.f(imageAspectRatios) ? 8388608 : 4194304)
                | (composer.h(onImageClick) ? 67108864 : 33554432);
        // Each argument has a 3-bit slot. 0x12492493 keeps bit 0 plus the low bit of all ten
        // slots, and the body is skipped only when all ten low bits are set and bit 0 is clear.
        // onLongClick is never checked, so its slot comes only from changed.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // A value of 4 in the hash slot means the hash changed. Each remembered flag below
            // (revealed, unavailable, loaded) is then reset to false, so a new attachment starts
            // blurred, retries loading and shows the spinner again.
            int hashBits = dirty & 0xe;
            int hashChanged = hashBits == 4 ? 1 : 0;
            Object revealedSlot = composer.O();
            bz0 empty = bc2.a;
            if (hashChanged != 0 || revealedSlot == empty) {
                revealedSlot = vr8.p(Boolean.FALSE);
                composer.k0(revealedSlot);
            }
            mg7 revealed = (mg7) revealedSlot;
            int blurred;
            // Blurring applies only when moderationBlur is set and revealed is still false.
            if (moderationBlur && !(Boolean) revealed.getValue()) {
                blurred = 1;
            } else {
                blurred = 0;
            }
            int unavailableHashChanged = hashBits == 4 ? 1 : 0;
            Object unavailableSlot = composer.O();
            if (unavailableHashChanged != 0 || unavailableSlot == empty) {
                unavailableSlot = vr8.p(Boolean.FALSE);
                composer.k0(unavailableSlot);
            }
            mg7 unavailable = (mg7) unavailableSlot;
            Float aspectRatio = null;
            String statusText = null;
            BlobImageKey imageKey;
            // An image is attempted only when hasImage is set, the hash is non-null and no earlier
            // load marked it unavailable.
            if (hasImage && attachmentHash != null && !(Boolean) unavailable.getValue()) {
                imageKey = new BlobImageKey(attachmentHash, attachmentIv, attachmentName);
            } else {
                imageKey = null;
            }
            ab7 modifier = ab7.s;
            db7 rounded = x0b.k(rga.b0(modifier, 0.0F, 2.0F, 1), ga9.a(12.0F));
            db7 clickModifier;
            // The blurred state takes taps ahead of the image, and both of these branches keep
            // onLongClick. With neither a blur nor an image, the plain modifier is used and no
            // click is attached.
            if (blurred != 0) {
                composer.a0(1796127182);
                boolean revealedChanged = composer.f(revealed);
                Object onClick = composer.O();
                if (revealedChanged || onClick == empty) {
                    onClick = new RevealClickLambda(revealed, (byte) 17);
                    composer.k0(onClick);
                }
                clickModifier = ai6.E(modifier, false, null, null, null, onLongClick, null, (fe4) onClick, 239);
                composer.p(false);
            } else if (imageKey != null) {
                composer.a0(1796442514);
                String viewLabel = dy8.j(R.string.chat_view_photo, composer);
                // 67108864 is 1 << 26, the changed bit in onImageClick's slot. The lambda is
                // rebuilt when the callback or the key changes.
                boolean clickChanged = (dirty & 0xe000000) == 67108864 | composer.h(imageKey);
                Object onClick = composer.O();
                if (clickChanged || onClick == empty) {
                    onClick = new ImageClickLambda(onImageClick, imageKey, (byte) 19);
                    composer.k0(onClick);
                }
                clickModifier = ai6.E(modifier, false, viewLabel, null, null, onLongClick, null, (fe4) onClick, 237);
                composer.p(false);
            } else {
                composer.a0(1796756761);
                composer.p(false);
                clickModifier = modifier;
            }
            db7 boxModifier = rounded.B(clickModifier);
            fg0 topStart = xy8.l0;
            ri6 boxPolicy = wu0.c(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, boxModifier);
            composer.d0();
            boolean inserting = composer.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, composer, boxPolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            w92 setCompositeKey = xy8.E0;
            cy8.k(setCompositeKey, composer, boxedKey);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            // The blurred branch comes first, so cy8.b is never called for a hidden image even
            // when imageKey is set.
            if (blurred != 0) {
                composer.a0(404045289);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.r(square, ((g52) composer.j(colorSchemeLocal)).r, backgroundShape);
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                ww4.a(c19.u(), null, null, ((g52) composer.j(colorSchemeLocal)).s, composer, 48, 4);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                String hiddenText = dy8.j(R.string.moderation_image_hidden, composer);
                wza textStyle = ((dgb) composer.j(fgb.a)).n;
                long textColor = ((g52) composer.j(colorSchemeLocal)).s;
                yya.b(hiddenText, rga.b0(modifier, 12.0F, 0.0F, 2), textColor, null, 0L, null, null, null, 0L,
                        new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                composer.p(true);
                composer.p(false);
            } else if (imageKey != null) {
                composer.a0(405183020);
                if (attachmentHash != null) {
                    aspectRatio = (Float) imageAspectRatios.get(attachmentHash);
                }
                db7 imageSize;
                // Worked sizes: ratio 2 gives 220 / 2 = 110 high and 2 × 110 = 220 wide. Ratio 0.5
                // gives 440, which is clamped to 260, so the box is 0.5 × 260 = 130 wide, not 220.
                // A missing, zero or negative ratio falls back to the fixed sizes below.
                if (aspectRatio != null && aspectRatio > 0.0F) {
                    // 220 wide, with the height capped at 260
                    float fittedHeight = 220.0F / aspectRatio;
                    od3 height = new od3(fittedHeight);
                    od3 maxHeight = new od3(260.0F);
                    od3 clampedHeight = height.compareTo(maxHeight) > 0 ? maxHeight : height;
                    float ratio = aspectRatio;
                    float clampedValue = clampedHeight.s;
                    imageSize = f5a.k(modifier, ratio * clampedValue, clampedValue);
                } else {
                    imageSize = f5a.g(f5a.n(modifier, 220.0F), 120.0F, 260.0F);
                }
                int loadedHashChanged = hashBits == 4 ? 1 : 0;
                Object loadedSlot = composer.O();
                if (loadedHashChanged != 0 || loadedSlot == empty) {
                    loadedSlot = vr8.p(Boolean.FALSE);
                    composer.k0(loadedSlot);
                }
                mg7 loaded = (mg7) loadedSlot;
                ri6 imageBoxPolicy = wu0.c(topStart, false);
                int imageBoxKey = Long.hashCode(composer.T);
                a88 imageBoxLocalMap = composer.l();
                db7 imageBoxModifier = lu0.C(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, imageBoxPolicy);
                cy8.k(setLocalMap, composer, imageBoxLocalMap);
                m62.z(imageBoxKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, imageBoxModifier);
                String description = dy8.j(R.string.chat_attachment_image_desc, composer);
                // The success callback is rebuilt when the hash changed, when the map changed
                // (8388608 is 1 << 23, in map's slot) or when loaded differs.
                boolean loadedChanged = hashBits == 4 | (dirty & 0x1c00000) == 8388608 | composer.f(loaded);
                Object onLoaded = composer.O();
                if (loadedChanged || onLoaded == empty) {
                    onLoaded = new ImageLoadedLambda(attachmentHash, imageAspectRatios, loaded, (byte) 8);
                    composer.k0(onLoaded);
                }
                he4 onSuccess = (he4) onLoaded;
                boolean unavailableChanged = composer.f(unavailable);
                Object onError = composer.O();
                if (unavailableChanged || onError == empty) {
                    onError = new ImageErrorLambda(unavailable, (byte) 7);
                    composer.k0(onError);
                }
                cy8.b(imageKey, description, imageSize, onSuccess, (he4) onError, oj2.b, composer, 0, 31352);
                // The 24 spinner stays until loaded becomes true.
                if (!(Boolean) loaded.getValue()) {
                    composer.a0(-1721634360);
                    lm8.a(f5a.j(modifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.p(false);
                } else {
                    composer.a0(-1721513274);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else if ((Boolean) unavailable.getValue()) {
                composer.a0(407983715);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.D0(ft2.r(square, ((g52) composer.j(colorSchemeLocal)).r, backgroundShape),
                        "chat_attachment_unavailable");
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                ww4.a(fj1.r(), null, null, ((g52) composer.j(colorSchemeLocal)).s, composer, 48, 4);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                String unavailableText = dy8.j(R.string.chat_attachment_unavailable, composer);
                wza textStyle = ((dgb) composer.j(fgb.a)).n;
                long textColor = ((g52) composer.j(colorSchemeLocal)).s;
                yya.b(unavailableText, rga.b0(modifier, 12.0F, 0.0F, 2), textColor, null, 0L, null, null, null, 0L,
                        new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(409157933);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.r(square, ((g52) composer.j(colorSchemeLocal)).p, backgroundShape);
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                AttachmentUi.showAttachmentState(attachmentHash, entry, 24.0F, null, 0L,
                        AttachmentUi.isCommonsUnavailable(transportMode), composer,
                        hashBits | 0x180 | dirty >> 15 & 0x70, 24);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                // Status text falls back in order: the size from entry, then the transport text,
                // then the loading-photo string.
                if (entry == null) {
                    composer.a0(1420733694);
                } else {
                    composer.a0(1420733695);
                    statusText = AttachmentUi.attachmentProgressLabel(entry, composer);
                }
                composer.p(false);
                if (statusText == null) {
                    composer.a0(-92716347);
                    statusText = AttachmentUi.commonsAttachmentText(transportMode, composer);
                } else {
                    composer.a0(-92717463);
                }
                composer.p(false);
                if (statusText == null) {
                    statusText = vf1.i(composer, -92715401, R.string.chat_loading_photo, composer, false);
                } else {
                    composer.a0(-92717416);
                    composer.p(false);
                }
                ki3 typographyLocal = fgb.a;
                wza statusStyle = ((dgb) composer.j(typographyLocal)).o;
                yya.b(statusText, rga.b0(modifier, 12.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, new eta(3),
                        0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 130044);
                // A null wait text adds no extra line and no 4 spacer.
                String waitText = AttachmentUi.attachmentWaitHint(transportMode, entry, composer);
                if (waitText == null) {
                    composer.a0(1421122682);
                    composer.p(false);
                } else {
                    composer.a0(1421122683);
                    nv8.a(composer, f5a.f(modifier, 4.0F));
                    wza waitStyle = ((dgb) composer.j(typographyLocal)).o;
                    long waitColor = ((g52) composer.j(colorSchemeLocal)).s;
                    yya.b(waitText, ft2.D0(rga.b0(modifier, 12.0F, 0.0F, 2), "chat_attachment_wait"), waitColor, null,
                            0L, null, null, null, 0L, new eta(3), 0L, 2, false, 3, 0, waitStyle, composer, 48, 24960,
                            109560);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Restarts with every argument and the original changed, not dirty.
            scope.d = new AttachmentContentLambda(attachmentHash, attachmentIv, attachmentName, hasImage,
                    moderationBlur, transportMode, entry, imageAspectRatios, onImageClick, onLongClick, changed);
        }
    }

    /**
     * Draws one chat message row: an optional author header, the message bubble, the context menu
     * while it is open, the delete confirmation while it is open, and reactions when there are
     * any. Parameters are counted from 0 (row) to 38 (cacheEntry5). Bit i of mask marks parameter
     * i as defaulted for i up to 30, and bit j of egContext does the same for parameter 31 + j.
     * stateRecord, heap and stack carry the caller's change fields for parameters 0-9, 10-19 and
     * 20-29, three bits per parameter starting at bit 1. Parameters 30-38 have no incoming change
     * field; their field is always computed here.
     */
    public static final void ChatMessageRow(final ChatRow row, final long highlightId, final boolean searchQuery, Density modifier, Map nameColor,  boolean animDurationMs, Logger2 queryFilters,  Logger2 filterList, Function4 mutationType, Logger2 offsetDp, Logger2 sheetHeight, BinaryFunction autoCloseDelay, boolean shouldSubmit,  boolean mgGetValue, boolean forgeVisible, final List authorLabel, Logger2 extractHndbrngs, Logger2 extractNodeLabel, Logger2 animatedAlpha, boolean isNegative, final BinaryFunction readProgress, final Logger2 readTimestamp, Logger2 readFlag, Logger2 packetCount, Logger2 childFilteredMeta, Logger2 linkTypesList, BinaryFunction recompositionHelper, final ChatAttachment packetLabel, final BinaryFunction isResetAlphaAnimationRequested, final BinaryFunction animateToVisibleAlpha, final ChatSender chatType, final BinaryFunction extractOutgoingMeta, ChatMessageStyle CURRENT, final Logger2 handleRecompositionIfSourceChanged,  final BinaryFunction accessTracker, final Logger2 expression_value, final BinaryFunction authorGlyph, final BinaryFunction flags, TransferSample cacheEntry5, Composer composer, int stateRecord, int heap, int stack, int mask, int egContext) {
        String senderName = row.senderName;
        String rowId = row.id;
        String text = row.body;
        boolean outgoing = row.mine;
        composer.startRestartGroup(-1917522966);

        // Change-tracking bits for each parameter
        int dirtyInit;
        // Each parameter gets a three-bit field: 2 means the value is the same as last time, 4
        // means it changed, and 6 means the default is in use and no comparison is made. A field
        // that is already non-zero in stateRecord is trusted as given. For example, a changed
        // highlightId writes 4 << 3 = 32, and an unchanged one writes 16.
        if ((stateRecord & 6) == 0) {
            // Bit 3 of stateRecord selects changedInstance over changed for row. The same bit is
            // tested again wherever row takes part in invalidating a remembered action.
            dirtyInit = stateRecord | (((stateRecord & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2);
        } else {
            dirtyInit = stateRecord;
        }
        int notChanged16 = 16;
        if ((stateRecord & 0x30) == 0) {
            dirtyInit |= composer.changedLong(highlightId) ? 32 : 16;
        }
        int dirty = (stateRecord & 0x180) == 0 ? dirtyInit | (composer.changedBoolean(searchQuery) ? 256 : 128) : dirtyInit;
        int modifierDefault = mask & 8;
        int notChanged1024 = 1024;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((stateRecord & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int notChanged8192 = 8192;
        if ((stateRecord & 0x6000) == 0) {
            dirty |= (mask & 0x10) == 0 && ((stateRecord & 0x8000) == 0 ? composer.changed(nameColor) : composer.changedInstance(nameColor)) ? 16384 : 8192;
        }
        int animDurationDefault = mask & 0x20;
        int notChanged65536 = 65536;
        if (animDurationDefault != 0) {
            dirty |= 0x30000;
        } else if ((stateRecord & 0x30000) == 0) {
            dirty |= composer.changedBoolean(animDurationMs) ? 131072 : 65536;
        }
        int notChanged524288 = 524288;
        if ((stateRecord & 0x180000) == 0) {
            dirty |= composer.changedInstance(queryFilters) ? 1048576 : 524288;
        }
        int notChanged4194304 = 4194304;
        int filterListDefault = mask & 0x80;
        if (filterListDefault != 0) {
            dirty |= 0xc00000;
        } else if ((stateRecord & 0xc00000) == 0) {
            dirty |= composer.changedInstance(filterList) ? 8388608 : 4194304;
        }
        int mutationTypeDefault = mask & 0x100;
        int notChanged33554432 = 33554432;
        if (mutationTypeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((stateRecord & 0x6000000) == 0) {
            dirty |= composer.changedInstance(mutationType) ? 67108864 : 33554432;
        }
        int notChanged268435456 = 268435456;
        int offsetDpDefault = mask & 0x200;
        if (offsetDpDefault != 0) {
            dirty |= 0x30000000;
        } else if ((stateRecord & 0x30000000) == 0) {
            dirty |= composer.changedInstance(offsetDp) ? 536870912 : 268435456;
        }
        int dirty1Start;
        if ((heap & 6) == 0) {
            dirty1Start = heap | (composer.changedInstance(sheetHeight) ? 4 : 2);
        } else {
            dirty1Start = heap;
        }
        int dirty1Callbacks = (heap & 0x30) == 0 ? dirty1Start | (composer.changedInstance(autoCloseDelay) ? 32 : 16) : dirty1Start;
        int shouldSubmitDefault = mask & 0x1000;
        int dirty1Submit;
        if (shouldSubmitDefault != 0) {
            dirty1Submit = dirty1Callbacks | 0x180;
        } else {
            dirty1Submit = dirty1Callbacks | (composer.changedBoolean(shouldSubmit) ? 256 : 128);
        }
        int mgGetValueDefault = mask & 0x2000;
        int dirty1Value;
        if (mgGetValueDefault != 0) {
            dirty1Value = dirty1Submit | 0xc00;
        } else {
            dirty1Value = dirty1Submit | (composer.changedBoolean(mgGetValue) ? 2048 : 1024);
        }
        int forgeVisibleDefault = mask & 0x4000;
        int dirty1List = (forgeVisibleDefault != 0 ? dirty1Value | 0x6000 : dirty1Value | (composer.changedBoolean(forgeVisible) ? 16384 : 8192))
                | ((mask & 0x8000) == 0 && composer.changed(authorLabel) ? 131072 : 65536);
        int hndbrngsDefault = mask & 0x10000;
        int dirty1Hndbrngs;
        if (hndbrngsDefault != 0) {
            dirty1Hndbrngs = dirty1List | 0x180000;
        } else {
            dirty1Hndbrngs = dirty1List | (composer.changedInstance(extractHndbrngs) ? 1048576 : 524288);
        }
        int nodeLabelDefault = mask & 0x20000;
        int dirty1NodeLabel;
        if (nodeLabelDefault != 0) {
            dirty1NodeLabel = dirty1Hndbrngs | 0xc00000;
        } else {
            dirty1NodeLabel = dirty1Hndbrngs | (composer.changedInstance(extractNodeLabel) ? 8388608 : 4194304);
        }
        int animatedAlphaDefault = mask & 0x40000;
        int dirty1Alpha;
        if (animatedAlphaDefault != 0) {
            dirty1Alpha = dirty1NodeLabel | 0x6000000;
        } else {
            dirty1Alpha = dirty1NodeLabel | (composer.changedInstance(animatedAlpha) ? 67108864 : 33554432);
        }
        int isNegativeDefault = mask & 0x80000;
        int dirty1;
        if (isNegativeDefault != 0) {
            dirty1 = dirty1Alpha | 0x30000000;
        } else {
            dirty1 = dirty1Alpha | (composer.changedBoolean(isNegative) ? 536870912 : 268435456);
        }
        int readProgressDefault = mask & 0x100000;
        int dirty2Start;
        if (readProgressDefault != 0) {
            dirty2Start = stack | 6;
        } else {
            dirty2Start = stack | (composer.changedInstance(readProgress) ? 4 : 2);
        }
        if ((stack & 0x30) == 0) {
            dirty2Start |= composer.changedInstance(readTimestamp) ? 32 : 16;
        }
        if ((stack & 0x180) == 0) {
            dirty2Start |= composer.changedInstance(readFlag) ? 256 : 128;
        }
        int dirty2Counts = (stack & 0xc00) == 0 ? dirty2Start | (composer.changedInstance(packetCount) ? 2048 : 1024) : dirty2Start;
        int childMetaDefault = mask & 0x1000000;
        int dirty2Meta;
        if (childMetaDefault != 0) {
            dirty2Meta = dirty2Counts | 0x6000;
        } else {
            dirty2Meta = dirty2Counts | (composer.changedInstance(childFilteredMeta) ? 16384 : 8192);
        }
        int linkTypesDefault = mask & 0x2000000;
        if (linkTypesDefault != 0) {
            dirty2Meta |= 0x30000;
        } else if ((stack & 0x30000) == 0) {
            dirty2Meta |= composer.changedInstance(linkTypesList) ? 131072 : 65536;
        }
        int recompositionDefault = mask & 0x4000000;
        if (recompositionDefault != 0) {
            dirty2Meta |= 0x180000;
        } else if ((stack & 0x180000) == 0) {
            dirty2Meta |= composer.changedInstance(recompositionHelper) ? 1048576 : 524288;
        }
        int packetLabelDefault = mask & 0x8000000;
        int dirty2Label;
        if (packetLabelDefault != 0) {
            dirty2Label = dirty2Meta | 0xc00000;
        } else {
            dirty2Label = dirty2Meta | (composer.changed(packetLabel) ? 8388608 : 4194304);
        }
        int resetRequestedDefault = mask & 0x10000000;
        int dirty2Reset;
        if (resetRequestedDefault != 0) {
            dirty2Reset = dirty2Label | 0x6000000;
        } else {
            dirty2Reset = dirty2Label | (composer.changedInstance(isResetAlphaAnimationRequested) ? 67108864 : 33554432);
        }
        int visibleAlphaDefault = mask & 0x20000000;
        int dirty2 = visibleAlphaDefault != 0 ? dirty2Reset | 0x30000000 : dirty2Reset | (composer.changedInstance(animateToVisibleAlpha) ? 536870912 : notChanged268435456);
        int chatTypeDefault = mask & 0x40000000;
        int dirty3Start;
        if (chatTypeDefault != 0) {
            dirty3Start = 6;
        } else if (composer.changed(chatType)) {
            dirty3Start = 4;
        } else {
            dirty3Start = 2;
        }
        int outgoingMetaDefault = egContext & 1;
        int dirty3Outgoing;
        if (outgoingMetaDefault != 0) {
            dirty3Outgoing = dirty3Start | 0x30;
        } else {
            dirty3Outgoing = dirty3Start | (composer.changedInstance(extractOutgoingMeta) ? 32 : notChanged16);
        }
        int styleDefault = egContext & 2;
        int dirty3Style;
        if (styleDefault != 0) {
            dirty3Style = dirty3Outgoing | 0x180;
        } else {
            dirty3Style = dirty3Outgoing | (composer.changed(CURRENT) ? 256 : 128);
        }
        int sourceChangedDefault = egContext & 4;
        int dirty3Source;
        if (sourceChangedDefault != 0) {
            dirty3Source = dirty3Style | 0xc00;
        } else {
            dirty3Source = dirty3Style | (composer.changedInstance(handleRecompositionIfSourceChanged) ? 2048 : notChanged1024);
        }
        int accessTrackerDefault = egContext & 8;
        int dirty3Access;
        if (accessTrackerDefault != 0) {
            dirty3Access = dirty3Source | 0x6000;
        } else {
            dirty3Access = dirty3Source | (composer.changedInstance(accessTracker) ? 16384 : notChanged8192);
        }
        int expressionDefault = egContext & 0x10;
        int dirty3Expression;
        if (expressionDefault != 0) {
            dirty3Expression = dirty3Access | 0x30000;
        } else {
            dirty3Expression = dirty3Access | (composer.changedInstance(expression_value) ? 131072 : notChanged65536);
        }
        int authorGlyphDefault = egContext & 0x20;
        int dirty3Glyph;
        if (authorGlyphDefault != 0) {
            dirty3Glyph = dirty3Expression | 0x180000;
        } else {
            dirty3Glyph = dirty3Expression | (composer.changedInstance(authorGlyph) ? 1048576 : notChanged524288);
        }
        int flagsDefault = egContext & 0x40;
        int dirty3Flags;
        if (flagsDefault != 0) {
            dirty3Flags = dirty3Glyph | 0xc00000;
        } else {
            dirty3Flags = dirty3Glyph | (composer.changed(flags) ? 8388608 : notChanged4194304);
        }
        int cacheEntryDefault = egContext & 0x80;
        int dirty3;
        if (cacheEntryDefault != 0) {
            dirty3 = dirty3Flags | 0x6000000;
        } else {
            dirty3 = dirty3Flags | (composer.changed(cacheEntry5) ? 67108864 : notChanged33554432);
        }
        Density modifierValue;
        List authorLabelValue;
        Logger2 filterListValue;
        Function4 mutationTypeValue;
        Logger2 offsetDpValue;
        Logger2 animatedAlphaValue;
        BinaryFunction accessTrackerValue;
        BinaryFunction authorGlyphValue;
        BinaryFunction readProgressValue;
        TransferSample cacheEntryValue;
        Map nameColorValue;
        Logger2 nodeLabelValue;
        Logger2 hndbrngsValue;
        boolean isNegativeValue;
        ChatAttachment packetLabelValue;
        ChatSender chatTypeValue;
        BinaryFunction recompositionValue;
        Logger2 sourceChangedValue;
        Logger2 expressionValue;
        BinaryFunction outgoingMetaValue;
        BinaryFunction resetRequestedValue;
        Logger2 childMetaValue;
        BinaryFunction flagsValue;
        ChatMessageStyle styleValue;
        BinaryFunction visibleAlphaValue;
        Logger2 linkTypesValue;
        // The body runs if any tracked field is not "unchanged" or "defaulted" (2 or 6 in its
        // field), or if the low flag of dirty asks for it. The masks test the low bit of every
        // field plus bit 0. When all fields read 2 or 6, each test yields the constant it is
        // compared with, and the old output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            EmptySlot emptySlot = SlotMarkers.EMPTY;
            Logger2 childMetaResolved;
            BinaryFunction resetRequestedResolved;
            BinaryFunction accessTrackerResolved;
            BinaryFunction authorGlyphResolved;
            TransferSample cacheEntryResolved;
            ChatSender chatTypeResolved;
            BinaryFunction visibleAlphaResolved;
            BinaryFunction outgoingMetaResolved;
            Function4 mutationTypeResolved;
            Map nameColorResolved;
            // When bit 0 of stateRecord is set and defaults are still valid, the defaults were
            // resolved on an earlier pass, so the passed values are used as they are. The
            // nameColor and authorLabel field clears are repeated here so both paths leave dirty
            // and dirty1 in the same state.
            if ((stateRecord & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (mask & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                dirty1 = (mask & 0x8000) != 0 ? dirty1 & ~0x70000 : dirty1;
                modifierValue = modifier;
                nameColorResolved = nameColor;
                filterListValue = filterList;
                mutationTypeResolved = mutationType;
                offsetDpValue = offsetDp;
                authorLabelValue = authorLabel;
                nodeLabelValue = extractNodeLabel;
                animatedAlphaValue = animatedAlpha;
                readProgressValue = readProgress;
                childMetaResolved = childFilteredMeta;
                linkTypesValue = linkTypesList;
                recompositionValue = recompositionHelper;
                packetLabelValue = packetLabel;
                resetRequestedResolved = isResetAlphaAnimationRequested;
                visibleAlphaResolved = animateToVisibleAlpha;
                chatTypeResolved = chatType;
                outgoingMetaResolved = extractOutgoingMeta;
                sourceChangedValue = handleRecompositionIfSourceChanged;
                accessTrackerResolved = accessTracker;
                authorGlyphResolved = authorGlyph;
                flagsValue = flags;
                cacheEntryResolved = cacheEntry5;
                hndbrngsValue = extractHndbrngs;
                styleValue = CURRENT;
                expressionValue = expression_value;
            } else {
                // Resolve default arguments
                modifierValue = modifierDefault != 0 ? emptyModifier : modifier;
                if ((mask & 0x10) != 0) {
                    nameColorResolved = new HashMap<>();
                    // A defaulted nameColor is a new HashMap on every pass, not a remembered one.
                    // Clearing its field to 0 stops it from being reported as unchanged.
                    dirty &= ~0xe000;
                } else {
                    nameColorResolved = nameColor;
                }
                animDurationMs = animDurationDefault != 0 ? false : animDurationMs;
                if (filterListDefault != 0) {
                    // Every remembered default takes exactly one slot, and only when its default
                    // bit is set. The set of default bits must therefore stay the same between
                    // passes, or later slots would be read out of order.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    filterListValue = (Logger2) remembered;
                } else {
                    filterListValue = filterList;
                }
                if (mutationTypeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultMutationHandlers((byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    mutationTypeResolved = (Function4) remembered;
                } else {
                    mutationTypeResolved = mutationType;
                }
                if (offsetDpDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    offsetDpValue = (Logger2) remembered;
                } else {
                    offsetDpValue = offsetDp;
                }
                if (shouldSubmitDefault != 0) {
                    shouldSubmit = true;
                }
                if (mgGetValueDefault != 0) {
                    mgGetValue = true;
                }
                if (forgeVisibleDefault != 0) {
                    forgeVisible = false;
                }
                if ((mask & 0x8000) != 0) {
                    authorLabelValue = EmptyLists.EMPTY;
                    // Cleared for the same reason as nameColor: the field was set to "unchanged"
                    // above, but the default value is substituted here.
                    dirty1 &= ~0x70000;
                } else {
                    authorLabelValue = authorLabel;
                }
                if (hndbrngsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    hndbrngsValue = (Logger2) remembered;
                } else {
                    hndbrngsValue = extractHndbrngs;
                }
                if (nodeLabelDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    nodeLabelValue = (Logger2) remembered;
                } else {
                    nodeLabelValue = extractNodeLabel;
                }
                if (animatedAlphaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    animatedAlphaValue = (Logger2) remembered;
                } else {
                    animatedAlphaValue = animatedAlpha;
                }
                if (isNegativeDefault != 0) {
                    isNegative = false;
                }
                if (readProgressDefault != 0) {
                    readProgressValue = null;
                } else {
                    readProgressValue = readProgress;
                }
                if (childMetaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    childMetaResolved = (Logger2) remembered;
                } else {
                    childMetaResolved = childFilteredMeta;
                }
                if (linkTypesDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    linkTypesValue = (Logger2) remembered;
                } else {
                    linkTypesValue = linkTypesList;
                }
                if (recompositionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    recompositionValue = (BinaryFunction) remembered;
                } else {
                    recompositionValue = recompositionHelper;
                }
                if (packetLabelDefault != 0) {
                    packetLabelValue = null;
                } else {
                    packetLabelValue = packetLabel;
                }
                if (resetRequestedDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    resetRequestedResolved = (BinaryFunction) remembered;
                } else {
                    resetRequestedResolved = isResetAlphaAnimationRequested;
                }
                if (visibleAlphaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    visibleAlphaResolved = (BinaryFunction) remembered;
                } else {
                    visibleAlphaResolved = animateToVisibleAlpha;
                }
                if (chatTypeDefault != 0) {
                    chatTypeResolved = null;
                } else {
                    chatTypeResolved = chatType;
                }
                if (outgoingMetaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    outgoingMetaResolved = (BinaryFunction) remembered;
                } else {
                    outgoingMetaResolved = extractOutgoingMeta;
                }
                if (styleDefault != 0) {
                    styleValue = null;
                } else {
                    styleValue = CURRENT;
                }
                sourceChangedValue = sourceChangedDefault != 0 ? null : handleRecompositionIfSourceChanged;
                if (accessTrackerDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    accessTrackerResolved = (BinaryFunction) remembered;
                } else {
                    accessTrackerResolved = accessTracker;
                }
                if (expressionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    expressionValue = (Logger2) remembered;
                } else {
                    expressionValue = expression_value;
                }
                if (authorGlyphDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = NoOpGlyphHandler.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    authorGlyphResolved = (BinaryFunction) remembered;
                } else {
                    authorGlyphResolved = authorGlyph;
                }
                if (flagsDefault != 0) {
                    flagsValue = null;
                } else {
                    flagsValue = flags;
                }
                if (cacheEntryDefault != 0) {
                    cacheEntryResolved = null;
                } else {
                    cacheEntryResolved = cacheEntry5;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-198452864);
            // The upper 32 bits of the packed container size are taken as the width in pixels and
            // converted to dp.
            float screenWidthDp = ((PixelDensity) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp((int) (((WindowInfoImpl) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize() >> 32));
            composer.endReplaceGroup();
            // Bubbles may take at most 80% of the width; a 400 dp wide window allows 320 dp.
            float maxBubbleWidth = screenWidthDp * 0.8F;
            // The two shapes differ only in which of the last two corners gets the 4-unit radius,
            // so outgoing and incoming bubbles mirror each other.
            BubbleShape bubbleShape = outgoing ? BubbleShapes.rounded(16.0F, 16.0F, 4.0F, 16.0F) : BubbleShapes.rounded(16.0F, 16.0F, 16.0F, 4.0F);
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == emptySlot) {
                menuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            MutableState2 menuVisible = (MutableState2) menuSlot;
            Object boundsSlot = composer.rememberedValue();
            if (boundsSlot == emptySlot) {
                boundsSlot = StateFactory.mutableStateOf(Bounds.ZERO);
                composer.updateRememberedValue(boundsSlot);
            }
            MutableState2 bubbleBounds = (MutableState2) boundsSlot;
            LayerSnapshot bubbleLayer = LayerSnapshots.remember(composer);
            Object deleteConfirmSlot = composer.rememberedValue();
            if (deleteConfirmSlot == emptySlot) {
                deleteConfirmSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteConfirmSlot);
            }
            MutableState2 deleteConfirmVisible = (MutableState2) deleteConfirmSlot;
            // The following states are reset whenever the message id changes
            boolean expandedKeyChanged = composer.changed(rowId);
            Object expandedSlot = composer.rememberedValue();
            if (expandedKeyChanged || expandedSlot == emptySlot) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState2 expanded = (MutableState2) expandedSlot;
            boolean contentKeyChanged = composer.changed(rowId);
            Object contentToggleSlot = composer.rememberedValue();
            if (contentKeyChanged || contentToggleSlot == emptySlot) {
                contentToggleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentToggleSlot);
            }
            MutableState2 contentToggle = (MutableState2) contentToggleSlot;
            boolean extraKeyChanged = composer.changed(rowId);
            Object extraToggleSlot = composer.rememberedValue();
            if (extraKeyChanged || extraToggleSlot == emptySlot) {
                extraToggleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(extraToggleSlot);
            }
            MutableState2 extraToggle = (MutableState2) extraToggleSlot;
            // Set to 1 only for non-blank text (no row of this version is collapsible). It later
            // gates the menu item built from handleRecompositionIfSourceChanged.
            int textActionAvailable = !TextUtil.isBlank(text) ? 1 : 0;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            List formatting = row.styles;
            // Non-short-circuit | is used so both changed() calls always run. Each call stores its
            // argument in its own slot, and skipping one would shift every slot read after it. The
            // same rule holds for every | in this method.
            boolean textChanged = composer.changed(text) | composer.changed(formatting);
            Object displayTextSlot = composer.rememberedValue();
            if (textChanged || displayTextSlot == emptySlot) {
                // The style spans stand beside the text (they are applied where it is drawn), so
                // the text shows as sent.
                displayTextSlot = text;
                composer.updateRememberedValue(displayTextSlot);
            }
            String displayText = (String) displayTextSlot;
            float highlightTarget;
            int highlightDurationMs;
            // When animDurationMs is true, the highlight rises to 1 over 120 ms. When it is false,
            // it falls back to 0 over 600 ms.
            if (animDurationMs) {
                highlightTarget = 1.0F;
                highlightDurationMs = 120;
            } else {
                highlightTarget = 0.0F;
                highlightDurationMs = 600;
            }
            FloatState highlightAlpha = Animations.animateFloat(highlightTarget, AnimationUtils.tween(highlightDurationMs, 6, null), "quoteHighlight", composer, 3072, 20);
            long baseBubbleColor;
            if (outgoing) {
                composer.startReplaceGroup(-198376742);
                baseBubbleColor = UiDefaults.colors(composer).primaryContainer;
            } else {
                composer.startReplaceGroup(-198375208);
                baseBubbleColor = UiDefaults.colors(composer).surfaceVariant;
            }
            composer.endReplaceGroup();
            // At full highlight, the bubble color moves 22% of the way toward primary; at half
            // highlight, 11%.
            long bubbleColor = ColorMath.lerp(baseBubbleColor, UiDefaults.colors(composer).primary, 0.22F * animatedValue(highlightAlpha));
            long contentColor = Primitives.contentColorFor(UiDefaults.colors(composer).primary, bubbleColor);
            Density rowModifier = Sizing.fillMaxWidth(modifierValue);
            // Outgoing rows are pushed to the end of the row, and incoming rows to the start.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(outgoing ? Arrangements.END : Arrangements.START, UiDefaults.ALIGN_TOP, composer, 48);
            int rowKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap rowLocals = composer.currentLocalMap();
            Density rowMaterialized = ComposeNodes.materialize(composer, rowModifier);
            // A node is created on the first insertion and reused afterwards. Its measure policy,
            // locals, key hash and modifier are set again on every pass.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiDefaults.SET_LOCAL_MAP;
            Updater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, rowKeyHashBoxed);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            Updater.set(setModifier, composer, rowMaterialized);
            // Author header for incoming messages
            if (!outgoing && searchQuery) {
                // Every branch opens its own replace group, even when empty, so the slots read
                // inside one branch never line up with another branch's slots.
                composer.startReplaceGroup(438648908);
                // This version's row holds a mesh post's origin (MeshOrigin) in place of a mesh author: a
                // post whose sender is a known Knit peer (peerId) counts as from a contact, named as the
                // row's sender, and as a verified contact when the board signature checked out.
                MeshOrigin meshAuthor = row.origin;
                String contactName;
                if (meshAuthor != null && meshAuthor.peerId != null) {
                    contactName = row.senderName;
                } else {
                    contactName = null;
                }
                String verifiedContact;
                if (meshAuthor != null) {
                    MeshOrigin contactAuthor;
                    // A contact name counts as verified only when the board signature is verified.
                    // Other contacts fall into the plain-contact branches below.
                    if (meshAuthor.signed == SignatureState.VERIFIED) {
                        contactAuthor = meshAuthor;
                    } else {
                        contactAuthor = null;
                    }
                    if (contactAuthor != null) {
                        verifiedContact = contactName;
                    } else {
                        verifiedContact = null;
                    }
                } else {
                    verifiedContact = null;
                }
                String avatarUrl = row.avatarHash;
                String avatarName = row.senderName;
                String displayName;
                // The name shown prefers the contact name, then the node name. Rows without a mesh
                // author use the sender's plain name.
                if (meshAuthor != null) {
                    displayName = contactName;
                    if (displayName == null) {
                        displayName = meshAuthor.name != null ? meshAuthor.name : meshAuthor.nodeLabel;
                    }
                } else {
                    displayName = row.senderPlainName;
                }
                String authorDescription;
                // The description checks in order: verified contact, any contact name, any mesh
                // author, no mesh author. All four branches format senderName, not displayName.
                if (verifiedContact != null) {
                    composer.startReplaceGroup(1399675528);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author_verified, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else if (contactName != null) {
                    composer.startReplaceGroup(1399679175);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author_contact, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else if (meshAuthor != null) {
                    composer.startReplaceGroup(1399682751);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1399685632);
                    authorDescription = StringResources.formattedString(R.string.chat_view_profile, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                }
                SimpleAction authorClick;
                if (verifiedContact != null) {
                    composer.startReplaceGroup(440763325);
                    // (dirty1 & 0xe) == 4 means sheetHeight changed, since sheetHeight is the
                    // first field of dirty1. The action is rebuilt when sheetHeight or the contact
                    // name changes.
                    boolean verifiedInvalid = (dirty1 & 0xe) == 4 | composer.changed(verifiedContact);
                    Object authorClickSlot = composer.rememberedValue();
                    if (verifiedInvalid || authorClickSlot == emptySlot) {
                        authorClickSlot = new BoundArgAction(sheetHeight, verifiedContact, (byte) 4);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                } else if (contactName != null) {
                    composer.startReplaceGroup(440844514);
                    // dirty2 bits 19-21 hold recompositionHelper's field, and 1048576 means it
                    // changed. The row test repeats the instance rule used for row elsewhere.
                    boolean contactInvalid = (dirty2 & 0x380000) == 1048576 | composer.changed(contactName)
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(row));
                    Object authorClickSlot = composer.rememberedValue();
                    if (contactInvalid || authorClickSlot == emptySlot) {
                        authorClickSlot = new BoundPairAction(recompositionValue, contactName, row, (byte) 6);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                } else if (row.origin != null) {
                    composer.startReplaceGroup(440947991);
                    composer.endReplaceGroup();
                    authorClick = null;
                } else {
                    composer.startReplaceGroup(440986649);
                    int profileInvalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object authorClickSlot = composer.rememberedValue();
                    if (profileInvalid != 0 || authorClickSlot == emptySlot) {
                        authorClickSlot = new ProfileClickAction(sheetHeight, row, (byte) 5);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                }
                String authorActionLabel;
                // The action label exists only for a contact name that is not verified.
                if (contactName != null && verifiedContact == null) {
                    composer.startReplaceGroup(1399703190);
                    authorActionLabel = StringResources.string(R.string.chat_mesh_author_action, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(441178135);
                    composer.endReplaceGroup();
                    authorActionLabel = null;
                }
                UiSupport.personAvatar(avatarUrl, avatarName, displayName, 40.0F, null, null, authorDescription, authorClick, authorActionLabel, false, composer, 3072, 560);
                Primitives.Spacer(composer, Sizing.height(emptyModifier, 8.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441247452);
                composer.endReplaceGroup();
            }
            // The column aligns its children to the same side as the row arrangement above.
            HorizontalAlignment columnAlignment = outgoing ? UiDefaults.ALIGN_END : UiDefaults.ALIGN_START;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap columnLocals = composer.currentLocalMap();
            Density columnMaterialized = ComposeNodes.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            UpdaterHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            // Created once; bubbleBounds is passed here and again to ChatOptionsPanel below.
            Object boundsTrackerSlot = composer.rememberedValue();
            if (boundsTrackerSlot == emptySlot) {
                boundsTrackerSlot = new BoundsRecorder(bubbleBounds, (byte) 3);
                composer.updateRememberedValue(boundsTrackerSlot);
            }
            Density positionedModifier = LayoutModifiers.onPositioned(emptyModifier, (Logger2) boundsTrackerSlot);
            // While the menu is open, the bubble is also drawn into a layer
            Density layerModifier;
            // The layer recorder is attached only while the menu is visible. bubbleLayer is also
            // passed to ChatOptionsPanel.
            if ((Boolean) menuVisible.getValue()) {
                composer.startReplaceGroup(-1984301871);
                boolean layerChanged = composer.changedInstance(bubbleLayer);
                Object layerSlot = composer.rememberedValue();
                if (layerChanged || layerSlot == emptySlot) {
                    layerSlot = new LayerRecorder(bubbleLayer, (byte) 6);
                    composer.updateRememberedValue(layerSlot);
                }
                layerModifier = LayoutModifiers.drawWithContent(emptyModifier, (Logger2) layerSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1984046958);
                composer.endReplaceGroup();
                layerModifier = emptyModifier;
            }
            Density boxModifier = positionedModifier.then(layerModifier);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(UiDefaults.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap boxLocals = composer.currentLocalMap();
            Density boxMaterialized = ComposeNodes.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            UpdaterHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            long bubbleContentColor;
            if (outgoing) {
                composer.startReplaceGroup(-851242700);
                bubbleContentColor = UiDefaults.colors(composer).onPrimaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-851137610);
                bubbleContentColor = UiDefaults.colors(composer).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            Density widthModifier = Sizing.maxWidth(emptyModifier, maxBubbleWidth);
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == emptySlot) {
                interactionSlot = InteractionSources.create(composer);
                composer.updateRememberedValue(interactionSlot);
            }
            InteractionSource interactionSource = (InteractionSource) interactionSlot;
            Object openMenuSlot = composer.rememberedValue();
            MutableState2 menuVisibleRef;
            if (openMenuSlot == emptySlot) {
                // Built once, because menuVisible is itself remembered once and never replaced.
                openMenuSlot = new StateToggleAction(menuVisibleRef = menuVisible, (byte) 18);
                composer.updateRememberedValue(openMenuSlot);
            } else {
                menuVisibleRef = menuVisible;
            }
            SimpleAction openMenu = (SimpleAction) openMenuSlot;
            int rowBits = dirty & 0xe;
            // Rebuilt when row or the expanded state object changes.
            boolean clickInvalid = (rowBits == 4 || (dirty & 8) != 0 && composer.changedInstance(row)) | composer.changed(expanded);
            Object clickSlot = composer.rememberedValue();
            if (clickInvalid || clickSlot == emptySlot) {
                clickSlot = new StatePairAction(row, expanded, (byte) 22);
                composer.updateRememberedValue(clickSlot);
            }
            Density bubbleModifier = Clickables.combinedClickable(widthModifier, interactionSource, openMenu, (SimpleAction) clickSlot, 444);
            long surfaceColor;
            MutableState2 menuState;
            // The assignments inside this argument list also fill the values handed to the restart
            // scope at the end. Each variable must be assigned on every path before
            // endRestartGroup.
            MessageBubbleContent bubbleContent = new MessageBubbleContent(row, searchQuery, cacheEntryValue = cacheEntryResolved, filterListValue, offsetDpValue, packetLabelValue, chatTypeValue = chatTypeResolved, resetRequestedValue = resetRequestedResolved,
                    visibleAlphaValue = visibleAlphaResolved, outgoingMetaValue = outgoingMetaResolved, mutationTypeValue = mutationTypeResolved, nameColorValue = nameColorResolved, queryFilters, displayText, contentColor, styleValue, contentToggle, context, extraToggle,
                    authorGlyphValue = authorGlyphResolved, accessTrackerValue = accessTrackerResolved, expressionValue, forgeVisible, linkTypesValue, surfaceColor = bubbleColor, expanded, animatedAlphaValue, menuState = menuVisibleRef, packetCount, highlightId);
            Surfaces.Surface(bubbleModifier, bubbleShape, surfaceColor, bubbleContentColor, 0.0F, 0.0F, null, ComposableLambdas.remember(574038863, bubbleContent, composer), composer, 12582912, 112);
            MutableState2 deleteConfirmState;
            // Long-press context menu
            if ((Boolean) menuState.getValue()) {
                composer.startReplaceGroup(-819400120);
                // Used as a key for produceState, so the state restarts when flags switches
                // between null and non-null.
                Boolean noFlagsHandler = flagsValue == null;
                // dirty3 bits 22-24 hold the field for flags, and 8388608 means it changed. The
                // loader is rebuilt when flags or row changes.
                int flagsInvalid = ((dirty3 & 0x1c00000) != 8388608 ? 0 : 1) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object flagsLoaderSlot = composer.rememberedValue();
                if (flagsInvalid != 0 || flagsLoaderSlot == emptySlot) {
                    flagsLoaderSlot = new FlagsLoader(flagsValue, row, null, (byte) 4);
                    composer.updateRememberedValue(flagsLoaderSlot);
                }
                // The produced state restarts when rowId changes or when flags switches between
                // null and non-null.
                MutableState2 flagsState = StateProducers.produceState(noFlagsHandler, rowId, (BinaryFunction) flagsLoaderSlot, composer, 0);
                SimpleAction nodeLabelAction;
                Logger2 nodeLabelResolved;
                // The node-label item exists only when mgGetValue is true; otherwise
                // nodeLabelAction stays null.
                if (mgGetValue) {
                    composer.startReplaceGroup(-818231699);
                    // dirty1 bits 22-24 hold extractNodeLabel's field.
                    int nodeLabelInvalid = ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0)
                            | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object nodeLabelSlot = composer.rememberedValue();
                    if (nodeLabelInvalid == 0 && nodeLabelSlot != emptySlot) {
                        nodeLabelResolved = nodeLabelValue;
                    } else {
                        nodeLabelSlot = new MenuItemAction(nodeLabelResolved = nodeLabelValue, row, menuState, (byte) 0);
                        composer.updateRememberedValue(nodeLabelSlot);
                    }
                    nodeLabelAction = (SimpleAction) nodeLabelSlot;
                    composer.endReplaceGroup();
                } else {
                    nodeLabelResolved = nodeLabelValue;
                    composer.startReplaceGroup(-818028556);
                    composer.endReplaceGroup();
                    nodeLabelAction = null;
                }
                // Text to copy: the message text, else the voice clip's transcript, if not blank
                if (TextUtil.isBlank(text)) {
                    text = null;
                }
                if (text == null) {
                    text = row.voiceTranscript;
                    if (text == null || TextUtil.isBlank(text)) {
                        text = null;
                    }
                }
                SimpleAction copyAction;
                // With nothing to copy, there is no copy action.
                if (text == null) {
                    composer.startReplaceGroup(-817607360);
                    composer.endReplaceGroup();
                    copyAction = null;
                } else {
                    composer.startReplaceGroup(-817607359);
                    // dirty2 bits 10-12 hold packetCount's field, and 2048 means it changed.
                    boolean copyInvalid = (dirty2 & 0x1c00) == 2048 | composer.changed(text);
                    Object copySlot = composer.rememberedValue();
                    if (copyInvalid || copySlot == emptySlot) {
                        copySlot = new BoundPairAction(packetCount, text, menuState, (byte) 7);
                        composer.updateRememberedValue(copySlot);
                    }
                    copyAction = (SimpleAction) copySlot;
                    composer.endReplaceGroup();
                }
                SimpleAction sourceAction;
                // The item needs both available text and a non-null handler.
                if (textActionAvailable != 0 && sourceChangedValue != null) {
                    composer.startReplaceGroup(-817286199);
                    // dirty3 bits 10-12 hold handleRecompositionIfSourceChanged's field.
                    int sourceInvalid = ((dirty3 & 0x1c00) == 2048 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object sourceSlot = composer.rememberedValue();
                    if (sourceInvalid != 0 || sourceSlot == emptySlot) {
                        sourceSlot = new MenuItemAction(sourceChangedValue, row, menuState, (byte) 1);
                        composer.updateRememberedValue(sourceSlot);
                    }
                    sourceAction = (SimpleAction) sourceSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-817079212);
                    composer.endReplaceGroup();
                    sourceAction = null;
                }
                SimpleAction readAction;
                // readProgress defaults to null, which removes the read item.
                if (readProgressValue == null) {
                    composer.startReplaceGroup(-816697107);
                    composer.endReplaceGroup();
                    // isNegativeValue is assigned on every path, including when the menu is
                    // closed, because the restart scope reads it.
                    isNegativeValue = isNegative;
                    readAction = null;
                } else {
                    composer.startReplaceGroup(-816697106);
                    // dirty1 bits 28-30 hold isNegative's field, and 536870912 means it changed.
                    // The action captures isNegative, so it has to be rebuilt when isNegative
                    // changes.
                    boolean readInvalid = composer.changedInstance(readProgressValue) | (rowBits == 4 || (dirty & 8) != 0 && composer.changedInstance(row)) | (dirty1 & 0x70000000) == 536870912;
                    Object readSlot = composer.rememberedValue();
                    if (!readInvalid && readSlot != emptySlot) {
                        isNegativeValue = isNegative;
                    } else {
                        readSlot = new ToggleMenuAction(readProgressValue, row, isNegativeValue = isNegative, menuState);
                        composer.updateRememberedValue(readSlot);
                    }
                    readAction = (SimpleAction) readSlot;
                    composer.endReplaceGroup();
                }
                SimpleAction flagAction;
                // The flag item is offered only for incoming messages.
                if (!outgoing) {
                    composer.startReplaceGroup(-815983424);
                    // dirty2 bits 7-9 hold readFlag's field.
                    int flagInvalid = ((dirty2 & 0x380) == 256 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object flagSlot = composer.rememberedValue();
                    if (flagInvalid != 0 || flagSlot == emptySlot) {
                        flagSlot = new MenuItemAction(readFlag, row, menuState, (byte) 2);
                        composer.updateRememberedValue(flagSlot);
                    }
                    flagAction = (SimpleAction) flagSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-815767788);
                    composer.endReplaceGroup();
                    flagAction = null;
                }
                // dirty1 bits 4-6 hold autoCloseDelay's field, and 32 means it changed.
                int callbackInvalid = ((dirty1 & 0x70) == 32 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object callbackSlot = composer.rememberedValue();
                if (callbackInvalid != 0 || callbackSlot == emptySlot) {
                    callbackSlot = new MessageMenuCallback(autoCloseDelay, row, menuState, (byte) 6);
                    composer.updateRememberedValue(callbackSlot);
                }
                Logger2 menuCallback = (Logger2) callbackSlot;
                // dirty1 bits 19-21 hold extractHndbrngs' field.
                int hndbrngsInvalid = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object hndbrngsSlot = composer.rememberedValue();
                Logger2 hndbrngsResolved;
                if (hndbrngsInvalid == 0 && hndbrngsSlot != emptySlot) {
                    hndbrngsResolved = hndbrngsValue;
                } else {
                    hndbrngsSlot = new MenuItemAction(hndbrngsResolved = hndbrngsValue, row, menuState, (byte) 3);
                    composer.updateRememberedValue(hndbrngsSlot);
                }
                SimpleAction hndbrngsAction = (SimpleAction) hndbrngsSlot;
                // dirty2 bits 13-15 hold childFilteredMeta's field.
                int childMetaInvalid = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object childMetaSlot = composer.rememberedValue();
                if (childMetaInvalid == 0 && childMetaSlot != emptySlot) {
                    childMetaValue = childMetaResolved;
                } else {
                    childMetaSlot = new MenuItemAction(childMetaValue = childMetaResolved, row, menuState, (byte) 4);
                    composer.updateRememberedValue(childMetaSlot);
                }
                SimpleAction childMetaAction = (SimpleAction) childMetaSlot;
                // Both actions depend only on remembered states, so they are built once.
                Object deleteActionSlot = composer.rememberedValue();
                if (deleteActionSlot == emptySlot) {
                    deleteActionSlot = new StatePairAction(menuState, deleteConfirmState = deleteConfirmVisible, (byte) 23);
                    composer.updateRememberedValue(deleteActionSlot);
                } else {
                    deleteConfirmState = deleteConfirmVisible;
                }
                SimpleAction deleteAction = (SimpleAction) deleteActionSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new StateUpdateAction(menuState, (byte) 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                SimpleAction dismissMenu = (SimpleAction) dismissSlot;
                // Rebuilt when produceState returns a different state object.
                boolean flagsStateChanged = composer.changed(flagsState);
                Object flagsActionSlot = composer.rememberedValue();
                if (flagsStateChanged || flagsActionSlot == emptySlot) {
                    flagsActionSlot = new StateUpdateAction(flagsState, (byte) 11);
                    composer.updateRememberedValue(flagsActionSlot);
                }
                SimpleAction flagsAction = (SimpleAction) flagsActionSlot;
                // The values resolved inside the menu branch are copied back so the restart scope
                // sees them.
                nodeLabelValue = nodeLabelResolved;
                hndbrngsValue = hndbrngsResolved;
                // Change fields are forwarded by shifting them into the child's layout.
                // authorLabel's field (dirty1 bits 16-18) moves to bits 7-9, the child's third
                // parameter. shouldSubmit's field (bits 7-9) moves to bits 4-6 of the second mask.
                // isNegative's field (bits 28-30) moves to bits 13-15 of the second mask.
                // Reordering ChatOptionsPanel's parameters requires changing these shifts.
                ChatOptionsPanel(bubbleBounds, bubbleLayer, authorLabelValue, menuCallback, hndbrngsAction, nodeLabelAction, copyAction, childMetaAction, deleteAction, flagAction, dismissMenu, shouldSubmit, sourceAction, flagsAction, isNegativeValue, readAction, composer,
                        0x6000046 | dirty1 >> 9 & 0x380, dirty1 >> 3 & 0x70 | 6 | dirty1 >> 15 & 0xe000, 0);
                composer.endReplaceGroup();
            } else {
                // The closed-menu path assigns the same variables the open-menu path does, because
                // the restart scope needs all of them.
                isNegativeValue = isNegative;
                childMetaValue = childMetaResolved;
                deleteConfirmState = deleteConfirmVisible;
                composer.startReplaceGroup(-815602248);
                composer.endReplaceGroup();
            }
            // Delete confirmation dialog
            int trueBit;
            // The dialog's confirm button is bound to readTimestamp, row and the dialog state; the
            // dismiss button is bound only to the state.
            if (isStateOn(deleteConfirmState)) {
                composer.startReplaceGroup(-815389960);
                String deleteTitle = StringResources.string(R.string.chat_delete_confirm_title, composer);
                Object dismissDialogSlot = composer.rememberedValue();
                MutableState2 dialogState;
                if (dismissDialogSlot == emptySlot) {
                    dismissDialogSlot = new StateUpdateAction(dialogState = deleteConfirmState, (byte) 12);
                    composer.updateRememberedValue(dismissDialogSlot);
                } else {
                    dialogState = deleteConfirmState;
                }
                SimpleAction dismissDialog = (SimpleAction) dismissDialogSlot;
                trueBit = 1;
                Dialogs.ConfirmDialog(deleteTitle, dismissDialog, ComposableLambdas.remember(-1651326442, new DeleteConfirmButton(readTimestamp, row, dialogState, (byte) 1), composer),
                        ComposableLambdas.remember(1515024919, new DismissButton(dialogState, (byte) 2), composer), composer, 224688);
                composer.endReplaceGroup();
            } else {
                trueBit = 1;
                composer.startReplaceGroup(-814234280);
                composer.endReplaceGroup();
            }
            // Closes the box opened last. The reactions below therefore belong to the column,
            // under the bubble.
            composer.endNode();
            // Reactions under the bubble
            if (!row.reactions.isEmpty()) {
                composer.startReplaceGroup(-1946719641);
                List reactions = row.reactions;
                // Rebuilt when shouldSubmit (dirty1 bits 7-9) or autoCloseDelay (bits 4-6)
                // changes, or when row changes. trueBit is 1 on both dialog paths.
                int reactionsInvalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0)
                        | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : trueBit);
                Object reactionSlot = composer.rememberedValue();
                if (reactionsInvalid != 0 || reactionSlot == emptySlot) {
                    reactionSlot = new ReactionClickHandler(shouldSubmit, autoCloseDelay, row);
                    composer.updateRememberedValue(reactionSlot);
                }
                ReactionsRow(reactions, (Logger2) reactionSlot, reactionsModifier(), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1946186286);
                composer.endReplaceGroup();
            }
            // Closes the column, and then the row opened first.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skipped pass, every value is passed through unchanged so the restart scope
            // repeats the last call.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            nameColorValue = nameColor;
            filterListValue = filterList;
            mutationTypeValue = mutationType;
            offsetDpValue = offsetDp;
            authorLabelValue = authorLabel;
            hndbrngsValue = extractHndbrngs;
            nodeLabelValue = extractNodeLabel;
            animatedAlphaValue = animatedAlpha;
            isNegativeValue = isNegative;
            readProgressValue = readProgress;
            childMetaValue = childFilteredMeta;
            linkTypesValue = linkTypesList;
            recompositionValue = recompositionHelper;
            packetLabelValue = packetLabel;
            resetRequestedValue = isResetAlphaAnimationRequested;
            visibleAlphaValue = animateToVisibleAlpha;
            chatTypeValue = chatType;
            outgoingMetaValue = extractOutgoingMeta;
            styleValue = CURRENT;
            sourceChangedValue = handleRecompositionIfSourceChanged;
            accessTrackerValue = accessTracker;
            expressionValue = expression_value;
            authorGlyphValue = authorGlyph;
            flagsValue = flags;
            cacheEntryValue = cacheEntry5;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A restart scope exists only when the composer needs to rerun this row later. The scope
        // receives the resolved values together with the original flag words.
        if (restartScope != null) {
            restartScope.updateScope(new ChatMessageRowRestarter(row, highlightId, searchQuery, modifierValue, nameColorValue, animDurationMs, queryFilters, filterListValue, mutationTypeValue, offsetDpValue, sheetHeight, autoCloseDelay, shouldSubmit, mgGetValue, forgeVisible, authorLabelValue, hndbrngsValue, nodeLabelValue, animatedAlphaValue,
                    isNegativeValue, readProgressValue, readTimestamp, readFlag, packetCount, childMetaValue, linkTypesValue, recompositionValue, packetLabelValue, resetRequestedValue, visibleAlphaValue, chatTypeValue, outgoingMetaValue, styleValue, sourceChangedValue, accessTrackerValue, expressionValue,
                    authorGlyphValue, flagsValue, cacheEntryValue, stateRecord, heap, stack, mask, egContext));
        }
    }

    /**
     * A message's options (the bubble's long-press menu): reactions, reply, copy, forward, report, delete, edit, pin
     * and info, in the chat's card host at the bubble (ChatMessageMenu) when there is one, else in a popup.
     */
    public static final void ChatOptionsPanel(MutableState2 sheet, LayerSnapshot chatState, List emojis,
            Logger2 nruPairing, Clock onMoreReactions, Clock onReply, Clock onCopy, Clock onForward, Clock onReport,
            Clock onDelete, fe4 onDismiss, boolean headerVerificationSymbol, Clock onEdit, Clock onPin,
            boolean pinned, Clock onInfo, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(261864742);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(sheet) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects changedInstance instead of changed for
            // chatState. Bit 0x200 does the same for emojis.
            dirty |= ((i & 0x40) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(emojis) : composer.changedInstance(emojis)) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(nruPairing) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMoreReactions) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((i & 0x30000) == 0) {
            dirty |= composer.changedInstance(onReply) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onForward) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReport) ? 67108864 : 33554432;
        }
        // onDelete takes bits 28 to 30, the last slot of the first word. Every later parameter is
        // tracked in i2.
        int dirtyFirst = (i & 0x30000000) == 0 ? dirty | (composer.changedInstance(onDelete) ? 536870912 : 268435456)
                : dirty;
        int dirtySecond;
        if ((i2 & 6) == 0) {
            dirtySecond = i2 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirtySecond = i2;
        }
        // Bits 0x800 to 0x8000 of i3 mark headerVerificationSymbol, onEdit, onPin, pinned and
        // onInfo as defaulted. A defaulted slot gets both bits set (0x30, 0x180, ...), so it is
        // treated as static and its argument is never compared.
        int defaultBit11 = i3 & 0x800;
        if (defaultBit11 != 0) {
            dirtySecond |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirtySecond |= composer.changedBoolean(headerVerificationSymbol) ? 32 : 16;
        }
        int defaultBit12 = i3 & 0x1000;
        int dirtyThird;
        if (defaultBit12 != 0) {
            dirtyThird = dirtySecond | 0x180;
        } else {
            dirtyThird = (i2 & 0x180) == 0 ? dirtySecond | (composer.changedInstance(onEdit) ? 256 : 128)
                    : dirtySecond;
        }
        int defaultBit13 = i3 & 0x2000;
        if (defaultBit13 != 0) {
            dirtyThird |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirtyThird |= !composer.changedInstance(onPin) ? 1024 : flag2048;
        }
        int defaultBit14 = i3 & 0x4000;
        if (defaultBit14 != 0) {
            dirtyThird |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            dirtyThird |= composer.changedBoolean(pinned) ? 16384 : flag8192;
        }
        int defaultBit15 = i3 & 0x8000;
        if (defaultBit15 != 0) {
            dirtyThird |= 0x30000;
        } else if ((i2 & 0x30000) == 0) {
            dirtyThird |= composer.changedInstance(onInfo) ? 131072 : flag65536;
        }
        boolean resolvedFlag;
        Clock resolvedEdit;
        Clock resolvedPin;
        Clock resolvedInfo;
        if (composer.shouldExecute(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtyThird & 0x12493) != 74898)) {
            // Defaults applied here are: the flag is true, there is no edit callback, the pin
            // callback is a remembered no-op, pinned is false and there is no info callback.
            boolean flag = defaultBit11 != 0 ? true : headerVerificationSymbol;
            if (defaultBit12 != 0) {
                resolvedEdit = null;
            } else {
                resolvedEdit = onEdit;
            }
            SlotMarker empty = SlotSentinel.EMPTY;
            if (defaultBit13 != 0) {
                // The default pin callback is remembered with no key. It is built once and keeps
                // the same identity on every later recomposition.
                Object noop = composer.rememberedValue();
                if (noop == empty) {
                    noop = new ClickCallback((byte) 27);
                    composer.updateRememberedValue(noop);
                }
                resolvedPin = (Clock) noop;
            } else {
                resolvedPin = onPin;
            }
            if (defaultBit14 != 0) {
                pinned = false;
            }
            Clock info = defaultBit15 != 0 ? null : onInfo;
            CompositionLocalKey densityLocal = CompositionLocals.localDensity;
            // This is 8 dp in pixels. The PaddingHolder below is rebuilt only when this pixel
            // value changes.
            int paddingPx = ((Density2) composer.consume(densityLocal)).toPixels(8.0F);
            composer.startReplaceGroup(-1750987268);
            // containerSize() is a packed long. Its upper 32 bits are read as the width in pixels
            // and converted to dp.
            float widthDp = ((Density2) composer.consume(densityLocal)).toDp(
                    (int) (((AnimatedValueHolder) composer.consume(CompositionLocals.localWindowInfo))
                            .containerSize() >> 32));
            composer.endGroup(false);
            // emoji columns that fit the window width, kept between 4 and 6
            int maxCols = Ranges.clamp(((int) widthDp - 16) / 52 - 1, 4, 6);
            boolean paddingChanged = composer.changedInt(paddingPx);
            Object provider = composer.rememberedValue();
            if (paddingChanged || provider == empty) {
                provider = new PaddingHolder(paddingPx);
                composer.updateRememberedValue(provider);
            }
            PaddingHolder edgeInsets = (PaddingHolder) provider;
            r92 content = FlowSharing.rememberComposableLambda(-969297729,
                    new ChatRowLambda(resolvedFlag = flag, onReply, onCopy, resolvedEdit, resolvedPin,
                            resolvedInfo = info, pinned, onForward, onDelete, onReport, emojis, maxCols,
                            onMoreReactions, nruPairing, (byte) 1),
                    composer);
            int useSharedHost;
            // The shared host is used only when sheet and chatState are both non-null and the
            // local holds a value. Otherwise the options open in a popup padded by edgeInsets.
            if (sheet != null && chatState != null) {
                composer.startReplaceGroup(-1750816054);
                useSharedHost = composer.consume(ChatMessageComposablesKt.CardKey) != null ? 1 : 0;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559278411);
                composer.endGroup(false);
                useSharedHost = 0;
            }
            if (useSharedHost != 0) {
                composer.startReplaceGroup(1559316856);
                // The slots of sheet and chatState stay in place. onDismiss's slot is shifted from
                // bits 1 to 3 of the second word into bits 7 to 9, because it is host's third
                // argument.
                ChatMessageComposablesKt.ChatMessageMenu(sheet, chatState, onDismiss, content, composer,
                        dirtyFirst & 0xe | 0xc40 | dirtyFirst & 0x70 | dirtyThird << 6 & 0x380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559425604);
                // onDismiss's slot moves from bits 1 to 3 into bits 4 to 6, because it is popup's
                // second argument.
                LoadingIndicator.popup(edgeInsets, onDismiss, new ShimmerSpec(true, 30), content, composer,
                        dirtyThird << 3 & 0x70 | 0xd80, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed values are kept so the restart handler replays
            // the same arguments. i3 is forwarded unchanged.
            resolvedFlag = headerVerificationSymbol;
            resolvedEdit = onEdit;
            resolvedPin = onPin;
            resolvedInfo = onInfo;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ChatOptionsUpdate(sheet, chatState, emojis, nruPairing, onMoreReactions,
                    onReply, onCopy, onForward, onReport, onDelete, onDismiss, resolvedFlag, resolvedEdit,
                    resolvedPin, pinned, resolvedInfo, i, i2, i3);
        }
    }

    public static final void AttachmentPreview(IngestedMedia attachment, AttachmentKind kind, boolean staged, Clock onRemove, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-436942073);
        int dirty;
        // changedFlags packs three bits per parameter, with bit 0 as the force flag. A slot of 0
        // means "unknown", so the value is compared here: 4 marks it changed and 2 marks it the
        // same. Bit 8 selects an instance comparison for the attachment.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(attachment) : composer.changedInstance(attachment)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // These are the slots for kind (0x30), staged (0x180) and onRemove (0xc00). Each one
        // follows the same pattern: the higher bit means changed, the lower bit means the same.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(staged) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // The body runs unless every parameter reported "same" and the force bit is clear. 1170 is
        // the "same" bit of all four slots (2 + 16 + 128 + 1024); 0x493 adds bit 0 to that.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Caption under the preview: staged attachments get the commons wording, others the plain title
            int reason = ChatWhenMappings.relayReasonSwitch[kind.ordinal()];
            Integer captionRes;
            switch (reason) {
                case 1:
                    captionRes = staged ? R.string.chat_relay_commons_staged_too_large : R.string.chat_relay_too_large_title;
                    break;
                case 2:
                    captionRes = staged ? R.string.chat_relay_commons_staged_unsupported : R.string.chat_relay_unsupported_title;
                    break;
                case 3:
                    captionRes = staged ? R.string.chat_relay_commons_staged_locked : R.string.chat_relay_locked_title;
                    break;
                default:
                    captionRes = null;
                    break;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 4)), LayoutConstants.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            // When inserting, a new layout node is created; otherwise the existing node is reused.
            // The setters below must then run for both paths.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            String name = attachment.name;
            LinkCard link = attachment.link;
            // Only one preview is shown: the link card, else an image built from name and hash. (The
            // staged media of this version carries no video or file: videos stage as PendingVideo,
            // files go as transfers.)
            if (link != null) {
                composer.startReplaceGroup(-340752003);
                LinkCardViews.LinkCardPreview(link, name, null, (Composer) composer, LinkCard.$stable);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-340531314);
                NodeUpdater.asyncImage(new BlobImage(4, name, attachment.hash), StringResources.stringResource(R.string.chat_attachment_preview_desc, composer),
                        ClipModifiers.clip(SizeModifiers.size(emptyModifier, 72.0F), Shapes.rounded(12.0F)), ContentScales.CROP, composer, 1572864);
                composer.endGroup(false);
            }
            BoxAlignment topEnd = LayoutConstants.TOP_END;
            // A 48dp clickable circle sits at the box's top end, with the remove icon inside it.
            UiModifier buttonBase = SizeModifiers.size(BoxAlignments.a.align(emptyModifier, topEnd), 48.0F);
            CornerShape circle = Shapes.CIRCLE;
            UiModifier buttonModifier = UiElements.clickable(ClipModifiers.clip(buttonBase, circle), false, null, new SemanticsRole(0), onRemove, 11);
            BoxPolicy buttonPolicy = BoxLayout.measurePolicy(topEnd, false);
            int buttonKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals buttonLocals = composer.currentCompositionLocalMap();
            UiModifier materializedButton = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            ComposeHelpers.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materializedButton);
            CompositionLocalKey colorsKey = ThemeColors.LOCAL;
            long iconTint = ((AppColors) composer.consume(colorsKey)).onSurface;
            Surfaces.surface(UiSupport.padding(emptyModifier, 2.0F), circle, iconTint, 0L, 0.0F, 0.0F, null, ChatLambdas.removeIconContent, composer, 12582918, 120);
            // The first call closes the remove-button node and the second closes the preview box.
            // The column is closed further down.
            composer.endGroup(true);
            composer.endGroup(true);
            if (captionRes != null) {
                composer.startReplaceGroup(-170540777);
                String caption = StringResources.stringResource(captionRes, composer);
                TextStyleSpec captionStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                long captionColor = ((AppColors) composer.consume(colorsKey)).onSurfaceVariant;
                TextComposables.text(caption, EffectUtils.testTag(emptyModifier, "chat_relay_staged_caption"), captionColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-170271387);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could trigger recomposition.
        // Otherwise the handler re-invokes this function with the original arguments and flags.
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new AttachmentPreviewRestart(attachment, kind, staged, onRemove, changedFlags);
        }
    }


    public static final void TileItem(Preset preset, boolean showAvatar, long color, UiComposer composer, int changedFlags) {
        ShapeSpec rectangle = UiElements.RECTANGLE;
        composer.startRestartGroup(-1250736072);
        // Unlike AttachmentPreview, this compares every argument without first checking the
        // caller's bits. 146 is the "same" bit of all three slots (2 + 16 + 128).
        int dirty = (composer.changed(preset) ? 4 : 2) | changedFlags | (composer.changedBoolean(showAvatar) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean enabled = preset.enabled;
            // Enabled presets align to the end and all others to the start.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(enabled ? Arrangements.END : Arrangements.START, LayoutConstants.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materializedRow);
            // The 40dp avatar circle and its 8dp gap appear only on start-aligned rows.
            if (!enabled && showAvatar) {
                composer.startReplaceGroup(560164011);
                BoxLayout.box(EffectUtils.background(ClipModifiers.clip(SizeModifiers.size(emptyModifier, 40.0F), Shapes.CIRCLE), color, rectangle), composer, 0);
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(560289902);
                composer.endGroup(false);
            }
            // For example, weight 0.52 and height 40 give a 40dp-tall shape that fills 52% of the
            // width. Its single 4dp corner differs between enabled and disabled presets.
            BoxLayout.box(EffectUtils.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, preset.weight), preset.heightDp),
                    enabled ? Shapes.roundedCorners(16.0F, 16.0F, 4.0F, 16.0F) : Shapes.roundedCorners(16.0F, 16.0F, 16.0F, 4.0F)), color, rectangle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new TileItemRestart(preset, showAvatar, color, changedFlags);
        }
    }




    /**
     * Resolves or reuses the chat view model and collects its flows into states. It wires effects,
     * launchers and callbacks, then draws ChatScreenContent followed by any open sheet, dialog or
     * alert. chatId drives the view model parameters, and viewModelParam is used only when the
     * caller's flags allow it.
     */
    public static final void ChatScreen(String chatId, Clock onFinished, Logger2 onNavigate, Logger2 onOpenLink,
            Logger2 onOpenMedia, Logger2 onOpenUser, String title, String subtitle, Clock onTitleClick, Clock onBack,
            ChatViewModel viewModelParam, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these four
        // callbacks must be non-null. The other callbacks, title and subtitle are not checked
        // here.
        onFinished.getClass();
        onNavigate.getClass();
        onOpenLink.getClass();
        onOpenMedia.getClass();
        composer.b0(-1950190810);
        // Each parameter gets its own 3-bit group in dirty, with one of two values per group: the
        // higher one when its f/h check is true, the lower one otherwise. For example, chatId
        // gives 4 or 2, onFinished gives 32 or 16, and onBack gives 536870912 or 268435456. The
        // bits from changed are ORed in on top. If you add, remove or reorder parameters, every
        // mask and shift below that reads dirty has to change to match.
        int dirty = changed | (composer.f(chatId) ? 4 : 2) | (composer.h(onFinished) ? 32 : 16)
                | (composer.h(onNavigate) ? 256 : 128) | (composer.h(onOpenLink) ? 2048 : 1024)
                | (composer.h(onOpenMedia) ? 16384 : 8192) | (composer.h(onOpenUser) ? 131072 : 65536)
                | (composer.f(title) ? 1048576 : 524288) | (composer.f(subtitle) ? 8388608 : 4194304)
                | (composer.h(onTitleClick) ? 67108864 : 33554432) | (composer.h(onBack) ? 536870912 : 268435456);
        ChatViewModel viewModel;
        // 306783378 is 0x12492492, which is the sum of the lower value of every group (2, 16, 128,
        // ... 268435456). The mask 0x12492493 adds bit 0 to that. So the second argument is false
        // only when every group holds its lower value and bit 0 is clear. When the call returns
        // false, the whole body is skipped and only the restart handler at the end is set.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.W();
            EmptyMarker empty = ComposerEmpty.VALUE;
            // When bit 0 of changed is set and A() is false, the passed viewModelParam is used as
            // is, and the lookup in the else branch is skipped.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                viewModel = viewModelParam;
            } else {
                // True only when the chatId group holds 4, its higher value. In that case the
                // parameters lambda is rebuilt, so a new chatId reaches the view model lookup.
                boolean chatIdChanged = (dirty & 0xe) == 4;
                Object parametersSlot = composer.O();
                // Every remembered value below follows the same rule. A new instance is built and
                // stored only when its key check is true or the slot still holds the empty marker;
                // otherwise the slot's value is cast and used. Each O() result is cast to a fixed
                // type right away, so the O()/k0 calls must keep this order.
                if (chatIdChanged || parametersSlot == empty) {
                    parametersSlot = new ValueSupplier(chatId, (byte) 0);
                    composer.k0(parametersSlot);
                }
                Clock parameters = (Clock) parametersSlot;
                ViewModelOwner storeOwner = SessionKeys.getSession(composer);
                // There is no view model without a store owner. If Logger3.illegalState returns
                // instead of throwing, the method ends here without registering the restart
                // handler at the bottom.
                if (storeOwner == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = Equality.creationExtras(storeOwner);
                Scope locator = ServiceLocators.current(composer);
                // The view model is resolved from the store owner's store, its creation extras,
                // the current locator and the chatId parameters lambda.
                viewModel = (ChatViewModel) ViewModelProviderHelper.getViewModel(Debug.kotlinClass(ChatViewModel.class),
                        storeOwner.getStore(), extras, locator, parameters);
            }
            composer.q();
            MutableState2 uiState = FlowStates.collectAsState(viewModel.uiStateFlow, composer);
            MutableState2 typingUsersState = FlowStates.collectAsState(viewModel.typingUsersFlow, composer);
            MutableState2 busyState = FlowStates.collectAsState(viewModel.busyFlow, composer);
            MutableState2 postState = FlowStates.collectAsState(viewModel.postFlow, composer);
            MutableState2 attachmentKindState = FlowStates.collectAsState(viewModel.attachmentKindFlow, composer);
            MutableState2 showingState = FlowStates.collectAsState(viewModel.showingFlow, composer);
            MutableState2 progressState = FlowStates.collectAsState(viewModel.progressFlow, composer);
            MutableState2 entryState = FlowStates.collectAsState(viewModel.entryFlow, composer);
            MutableState2 enabledState = FlowStates.collectAsState(viewModel.enabledFlow, composer);
            MutableState2 locationEventState = FlowStates.collectAsState(viewModel.locationEventFlow, composer);
            MutableState2 toggleState = FlowStates.collectAsState(viewModel.toggleFlow, composer);
            MutableState2 visibleState = FlowStates.collectAsState(viewModel.visibleFlow, composer);
            MutableState2 expandedState = FlowStates.collectAsState(viewModel.expandedFlow, composer);
            MutableState2 transferConsentState = FlowStates.collectAsState(viewModel.transferConsentFlow, composer);
            MutableState2 modelSourceState = FlowStates.collectAsState(viewModel.modelSourceFlow, composer);
            MutableState2 alertState = FlowStates.collectAsState(viewModel.alertFlow, composer);
            MutableState2 menuState = FlowStates.collectAsState(viewModel.menuFlow, composer);
            MutableState2 panelState = FlowStates.collectAsState(viewModel.panelFlow, composer);
            MutableState2 senderState = FlowStates.collectAsState(viewModel.senderFlow, composer);
            Object modelOfferSlot = composer.O();
            if (modelOfferSlot == empty) {
                modelOfferSlot = Ranges.mutableStateOf(null);
                composer.k0(modelOfferSlot);
            }
            MutableState2 modelOfferState = (MutableState2) modelOfferSlot;
            composer.a0(-1527532821);
            ModelDownloads downloads = (ModelDownloads) FlowStates.collectAsState(viewModel.downloadsFlow, composer).getValue();
            composer.s();
            composer.a0(-1527529205);
            TranslateAsk translateAsk = (TranslateAsk) FlowStates.collectAsState(viewModel.translateAskFlow, composer).getValue();
            composer.s();
            Object rowTranslationSlot = composer.O();
            if (rowTranslationSlot == empty) {
                rowTranslationSlot = Ranges.mutableStateOf(null);
                composer.k0(rowTranslationSlot);
            }
            MutableState2 rowTranslationState = (MutableState2) rowTranslationSlot;
            MutableState2 memberMapState = FlowStates.collectAsState(viewModel.memberMapFlow, composer);
            MutableState2 attachmentListState = FlowStates.collectAsState(viewModel.attachmentListFlow, composer);
            ConversationStore conversationStore = EffectUtils.rememberListState(composer);
            Scope loadStateLocator = ServiceLocators.current(composer);
            boolean loadStateKeys = composer.f(null) | composer.f(loadStateLocator);
            Object loadStateSlot = composer.O();
            // The LoadStateOwner lookup is rebuilt only when the key check on the locator, or on
            // the null key, is true, so it is not repeated every pass.
            if (loadStateKeys || loadStateSlot == empty) {
                loadStateSlot = loadStateLocator.get(Debug.kotlinClass(LoadStateOwner.class), null, null);
                composer.k0(loadStateSlot);
            }
            LoadStateOwner loadStateOwner = (LoadStateOwner) loadStateSlot;
            Scope configLocator = ServiceLocators.current(composer);
            boolean configLoaderKeys = composer.f(null) | composer.f(configLocator);
            Object configLoaderSlot = composer.O();
            if (configLoaderKeys || configLoaderSlot == empty) {
                configLoaderSlot = configLocator.get(Debug.kotlinClass(ConfigLoader.class), null, null);
                composer.k0(configLoaderSlot);
            }
            ConfigLoader configLoader = (ConfigLoader) configLoaderSlot;
            boolean configLoaderChanged = composer.h(configLoader);
            Object configEffectSlot = composer.O();
            // The config effect lambda is rebuilt when configLoader changes, and the effect below
            // is keyed on configLoader itself.
            if (configLoaderChanged || configEffectSlot == empty) {
                configEffectSlot = new ConfigLoadEffect(configLoader, null, (byte) 7);
                composer.k0(configEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) configEffectSlot, composer, configLoader);
            Object excludedSlot = composer.O();
            if (excludedSlot == empty) {
                // excludedSet is created only when its slot is empty, so its identity is fixed for
                // the life of the slot. That is why it is captured by SendAction, ListAction,
                // PairAction and SetAction without being a key.
                excludedSlot = Ranges.newExcludedSet();
                composer.k0(excludedSlot);
            }
            ExcludedSet excludedSet = (ExcludedSet) excludedSlot;
            composer.a0(-1527478677);
            TranslationSettings translationSettings = (TranslationSettings) FlowStates
                    .collectAsState(viewModel.translationSettingsFlow, composer).getValue();
            composer.s();
            composer.a0(-1527474805);
            TranslatePrompt prompt = (TranslatePrompt) FlowStates.collectAsState(viewModel.promptFlow, composer).getValue();
            composer.s();
            Object languageSlot = composer.O();
            if (languageSlot == empty) {
                languageSlot = Ranges.mutableStateOf(null);
                composer.k0(languageSlot);
            }
            // languageState, draftState, flagState, selectionState and listState are created here,
            // before the effects and actions that share them, and only when their slots are empty.
            // The lambdas capture them without listing them as keys.
            MutableState2 languageState = (MutableState2) languageSlot;
            Object draftSlot = composer.O();
            if (draftSlot == empty) {
                draftSlot = Ranges.mutableStateOf(null);
                composer.k0(draftSlot);
            }
            MutableState2 draftState = (MutableState2) draftSlot;
            Object flagSlot = composer.O();
            if (flagSlot == empty) {
                flagSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(flagSlot);
            }
            MutableState2 flagState = (MutableState2) flagSlot;
            Object selectionSlot = composer.O();
            if (selectionSlot == empty) {
                selectionSlot = Ranges.mutableStateOf(null);
                composer.k0(selectionSlot);
            }
            MutableState2 selectionState = (MutableState2) selectionSlot;
            Object listSlot = composer.O();
            if (listSlot == empty) {
                listSlot = Ranges.mutableStateOf(EmptyList.INSTANCE);
                composer.k0(listSlot);
            }
            MutableState2 listState = (MutableState2) listSlot;
            // The translation effect is rebuilt when the prompt, the list state or the view model
            // change, and it is keyed on the prompt, so each new prompt starts it again.
            boolean promptEffectKeys = composer.h(prompt) | composer.f(conversationStore) | composer.h(viewModel);
            Object promptEffectSlot = composer.O();
            if (promptEffectKeys || promptEffectSlot == empty) {
                promptEffectSlot = new TranslationStateEffect(prompt, conversationStore, viewModel, selectionState,
                        languageState, draftState, flagState, null);
                composer.k0(promptEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) promptEffectSlot, composer, prompt);
            boolean storeChanged = composer.f(conversationStore);
            Object preloadSlot = composer.O();
            if (storeChanged || preloadSlot == empty) {
                // Keyed on conversationStore alone; the states passed in are fixed instances, so
                // they do not need to be keys.
                preloadSlot = new ModelPreloader(conversationStore, languageState, draftState, selectionState, null);
                composer.k0(preloadSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) preloadSlot, composer, conversationStore);
            Object registrySlot = composer.O();
            if (registrySlot == empty) {
                registrySlot = new RegistryHolder();
                composer.k0(registrySlot);
            }
            RegistryHolder registryHolder = (RegistryHolder) registrySlot;
            CompositionKey contextKey = ConfigurationKey.LOCAL_CONTEXT;
            // Both the keyboard lambda and the context taken below come from the same
            // LOCAL_CONTEXT key.
            InputMethodManager inputMethodManager = ((Context) composer.j(contextKey)).getSystemService(InputMethodManager.class);
            // The keyboard effect is bracketed by its own a0/s pair. Keep the effect inside it
            // when moving code.
            composer.a0(-105313278);
            boolean keyboardKeys = composer.f(conversationStore) | composer.h(registryHolder) | composer.h(inputMethodManager);
            Object keyboardSlot = composer.O();
            if (keyboardKeys || keyboardSlot == empty) {
                keyboardSlot = new BackgroundWorkContinuation(conversationStore, registryHolder, inputMethodManager, null, (byte) 5);
                composer.k0(keyboardSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) keyboardSlot, composer, conversationStore);
            composer.s();
            Object replySlot = composer.O();
            if (replySlot == empty) {
                replySlot = Ranges.mutableStateOf(null);
                composer.k0(replySlot);
            }
            MutableState2 replyState = (MutableState2) replySlot;
            MutableState timeTicker = ChatUiUtilsKtKt.rememberTimeTicker(composer);
            Context context = (Context) composer.j(contextKey);
            // Three launchers are set up here: the first uses contract tag 1, the other two use
            // tag 0. Each forwards its result to a ChatViewModelCallback with its own tag, 2, 3 or 4,
            // rebuilt when viewModel changes.
            TaggedContract firstContract = new TaggedContract((byte) 1);
            boolean firstKeys = composer.h(viewModel);
            Object firstResultSlot = composer.O();
            if (firstKeys || firstResultSlot == empty) {
                firstResultSlot = new ChatViewModelCallback(viewModel, (byte) 2);
                composer.k0(firstResultSlot);
            }
            ActivityLauncher firstLauncher = CryptoPrimitive.rememberLauncher(firstContract, (Logger2) firstResultSlot, composer, 0);
            TaggedContract secondContract = new TaggedContract((byte) 0);
            boolean secondKeys = composer.h(viewModel);
            Object secondResultSlot = composer.O();
            if (secondKeys || secondResultSlot == empty) {
                secondResultSlot = new ChatViewModelCallback(viewModel, (byte) 3);
                composer.k0(secondResultSlot);
            }
            ActivityLauncher secondLauncher = CryptoPrimitive.rememberLauncher(secondContract, (Logger2) secondResultSlot, composer, 0);
            TaggedContract thirdContract = new TaggedContract((byte) 0);
            boolean thirdKeys = composer.h(viewModel);
            Object thirdResultSlot = composer.O();
            if (thirdKeys || thirdResultSlot == empty) {
                thirdResultSlot = new ChatViewModelCallback(viewModel, (byte) 4);
                composer.k0(thirdResultSlot);
            }
            ActivityLauncher thirdLauncher = CryptoPrimitive.rememberLauncher(thirdContract, (Logger2) thirdResultSlot, composer, 0);
            boolean launchEffectKeys = composer.h(viewModel) | composer.h(thirdLauncher) | composer.h(context);
            Object launchEffectSlot = composer.O();
            if (launchEffectKeys || launchEffectSlot == empty) {
                // Only this effect uses thirdLauncher. The first two launchers are used by the
                // LauncherAction handlers further down.
                launchEffectSlot = new BackgroundWorkContinuation(viewModel, thirdLauncher, context, null, (byte) 6);
                composer.k0(launchEffectSlot);
            }
            BinaryFunction launchEffect = (BinaryFunction) launchEffectSlot;
            Unit unit = UnitMarker.INSTANCE;
            // This effect and the later unit-keyed ones use a key that never changes. A rebuilt
            // lambda alone leaves that key the same.
            EffectUtils.launchedEffect(launchEffect, composer, unit);
            Object requestResultSlot = composer.O();
            if (requestResultSlot == empty) {
                requestResultSlot = Ranges.mutableStateOf(null);
                composer.k0(requestResultSlot);
            }
            MutableState2 requestResultState = (MutableState2) requestResultSlot;
            Object pendingSaveSlot = composer.O();
            if (pendingSaveSlot == empty) {
                pendingSaveSlot = Ranges.mutableStateOf(null);
                composer.k0(pendingSaveSlot);
            }
            MutableState2 pendingSaveState = (MutableState2) pendingSaveSlot;
            RequestContract requestContract = new RequestContract();
            boolean requestCallbackKeys = composer.h(viewModel);
            Object requestCallbackSlot = composer.O();
            if (requestCallbackKeys || requestCallbackSlot == empty) {
                // The request result is written to requestResultState. The same state is passed to
                // the SwitchLambda3 request action below, so both share one value.
                requestCallbackSlot = new StateCallback(viewModel, requestResultState, (byte) 1);
                composer.k0(requestCallbackSlot);
            }
            ActivityLauncher requestLauncher = CryptoPrimitive.rememberLauncher(requestContract, (Logger2) requestCallbackSlot, composer, 8);
            boolean requestActionKeys = composer.h(requestLauncher) | composer.h(context);
            Object requestActionSlot = composer.O();
            if (requestActionKeys || requestActionSlot == empty) {
                requestActionSlot = new SwitchLambda3(requestLauncher, context, requestResultState, (byte) 4);
                composer.k0(requestActionSlot);
            }
            Logger2 requestAction = (Logger2) requestActionSlot;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(LifecycleLocals.owner);
            boolean lifecycleKeys = composer.h(viewModel) | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.O();
            if (lifecycleKeys || lifecycleSlot == empty) {
                lifecycleSlot = new PairCallback(lifecycleOwner, viewModel, (byte) 10);
                composer.k0(lifecycleSlot);
            }
            // The lifecycle effect is keyed on lifecycleOwner, so it is set up again for a new
            // owner.
            EffectUtils.disposableEffect(lifecycleOwner, (Logger2) lifecycleSlot, composer);
            boolean firstContextKeys = composer.h(viewModel) | composer.h(context);
            Object firstContextSlot = composer.O();
            if (firstContextKeys || firstContextSlot == empty) {
                firstContextSlot = new ContextEffect(viewModel, context, null, (byte) 0);
                composer.k0(firstContextSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) firstContextSlot, composer, unit);
            boolean requestEffectKeys = composer.h(viewModel) | composer.f(requestAction);
            Object requestEffectSlot = composer.O();
            if (requestEffectKeys || requestEffectSlot == empty) {
                requestEffectSlot = new ViewModelEffect(viewModel, requestAction, null, (byte) 8);
                composer.k0(requestEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) requestEffectSlot, composer, unit);
            boolean secondContextKeys = composer.h(viewModel) | composer.h(context);
            Object secondContextSlot = composer.O();
            if (secondContextKeys || secondContextSlot == empty) {
                secondContextSlot = new ContextEffect(viewModel, context, null, (byte) 1);
                composer.k0(secondContextSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) secondContextSlot, composer, unit);
            Object locationDeniedSlot = composer.O();
            if (locationDeniedSlot == empty) {
                locationDeniedSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(locationDeniedSlot);
            }
            MutableState2 locationDeniedState = (MutableState2) locationDeniedSlot;
            // The denied text is a key for the permission callback, so a change of string resource
            // rebuilds that callback.
            String deniedText = StringResources.stringResource(R.string.chat_location_denied, composer);
            boolean permissionKeys = composer.h(context) | composer.f(deniedText);
            Object permissionSlot = composer.O();
            if (permissionKeys || permissionSlot == empty) {
                permissionSlot = new SwitchLambda3(context, deniedText, locationDeniedState, (byte) 2);
                composer.k0(permissionSlot);
            }
            PermissionLauncher permissionLauncher = EcdsaKeyParser.rememberPermissionLauncher((Logger2) permissionSlot, composer);
            boolean permissionEffectKeys = composer.h(viewModel) | composer.h(permissionLauncher);
            Object permissionEffectSlot = composer.O();
            if (permissionEffectKeys || permissionEffectSlot == empty) {
                permissionEffectSlot = new ViewModelEffect(viewModel, permissionLauncher, null, (byte) 9);
                composer.k0(permissionEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) permissionEffectSlot, composer, unit);
            // The denied dialog shows while locationDeniedState is true. StateSetter with tag 6 is
            // its dismiss action.
            if (isSelectedState(locationDeniedState)) {
                composer.a0(-99199024);
                ImageVector deniedIcon = CryptoPrimitive.deniedIcon();
                Object deniedDismissSlot = composer.O();
                if (deniedDismissSlot == empty) {
                    deniedDismissSlot = new StateSetter(locationDeniedState, (byte) 6);
                    composer.k0(deniedDismissSlot);
                }
                DeniedDialogs.showDeniedDialog((a05) deniedIcon, R.string.chat_location_denied_title,
                        R.string.chat_location_denied_settings, (Clock) deniedDismissSlot, null, composer, 3072);
                composer.s();
            } else {
                composer.a0(-98941476);
                composer.s();
            }
            boolean replyEffectKeys = composer.h(viewModel) | composer.f(conversationStore);
            Object replyEffectSlot = composer.O();
            if (replyEffectKeys || replyEffectSlot == empty) {
                // This effect receives replyState and excludedSet; the keys are only viewModel and
                // conversationStore.
                replyEffectSlot = new ModelPreloader(viewModel, conversationStore, excludedSet, replyState, null);
                composer.k0(replyEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) replyEffectSlot, composer, unit);
            boolean loadEffectKeys = composer.h(loadStateOwner) | composer.f(conversationStore) | composer.h(viewModel);
            Object loadEffectSlot = composer.O();
            if (loadEffectKeys || loadEffectSlot == empty) {
                loadEffectSlot = new LoadStateEffect(loadStateOwner, conversationStore, viewModel, null, (byte) 0);
                composer.k0(loadEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) loadEffectSlot, composer, unit);
            boolean storeEffectKeys = composer.h(viewModel) | composer.f(conversationStore);
            Object storeEffectSlot = composer.O();
            if (storeEffectKeys || storeEffectSlot == empty) {
                storeEffectSlot = new ViewModelEffect(viewModel, conversationStore, null, (byte) 10);
                composer.k0(storeEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) storeEffectSlot, composer, unit);
            composer.a0(-95080612);
            composer.s();
            // The onFinished group is (dirty & 0x70); the value 32 is its higher value. The finish
            // effect lambda is rebuilt when that group holds 32 or when the h check on viewModel
            // is true.
            boolean finishKeys = composer.h(viewModel) | (dirty & 0x70) == 32;
            Object finishSlot = composer.O();
            if (finishKeys || finishSlot == empty) {
                finishSlot = new ViewModelEffect(viewModel, onFinished, null, (byte) 11);
                composer.k0(finishSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) finishSlot, composer, unit);
            ConfigSource configSource = (ConfigSource) composer.j(LocalKeys.CONFIG);
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                // The scope is created only when its slot is empty, so the same scope is kept
                // across passes.
                scopeSlot = EffectUtils.rememberScope(composer);
                composer.k0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object promptVisibleSlot = composer.O();
            if (promptVisibleSlot == empty) {
                promptVisibleSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(promptVisibleSlot);
            }
            MutableState2 promptVisibleState = (MutableState2) promptVisibleSlot;
            // Only the prompt is shown while this flag is true. onShowPrompt sets it, and the
            // StateSetter with tag 7 is handed to showPrompt as its dismiss action.
            if (isExpandedState(promptVisibleState)) {
                composer.a0(-94554945);
                boolean promptConfirmKeys = composer.h(viewModel);
                Object promptConfirmSlot = composer.O();
                if (promptConfirmKeys || promptConfirmSlot == empty) {
                    promptConfirmSlot = new StateCallback(viewModel, promptVisibleState, (byte) 0);
                    composer.k0(promptConfirmSlot);
                }
                Logger2 promptConfirm = (Logger2) promptConfirmSlot;
                Object promptDismissSlot = composer.O();
                if (promptDismissSlot == empty) {
                    promptDismissSlot = new StateSetter(promptVisibleState, (byte) 7);
                    composer.k0(promptDismissSlot);
                }
                ChatScreenHelpers.cameraScreen(promptConfirm, (Clock) promptDismissSlot, null, composer, 48);
                composer.s();
                // This is the early-exit path taken while promptVisibleState is true. The restart
                // handler is registered with tag 0 before returning. ChatScreenContent, the
                // sheets, the dialogs and the alert below are not reached on this pass.
                EventRelay earlyScope = composer.t();
                if (earlyScope != null) {
                    earlyScope.setHandler(new ChatScreenRestarter(chatId, onFinished, onNavigate, onOpenLink, onOpenMedia,
                            onOpenUser, title, subtitle, onTitleClick, onBack, viewModel, changed, (byte) 0));
                    return;
                }
                // When no restart scope is returned, the method still ends here. The content below
                // is never drawn while the prompt is visible.
                return;
            }
            composer.a0(-94342564);
            composer.s();
            ChatUiState chatUiState = getConversationInfo(uiState);
            // These reads take the current value of each collected state for this pass. The
            // collected flows themselves were set up above, in a fixed order.
            boolean busy = isBusy(busyState);
            IngestedMedia post = readChatPost(postState);
            AttachmentKind attachmentKind = readAttachmentKind(attachmentKindState);
            ReplyRef replyRef = unwrapReplyRef(replyState);
            long now = unwrapLong(timeTicker);
            boolean enabled = readEnabled(enabledState);
            boolean taskKeys10 = composer.h(viewModel);
            Object taskSlot10 = composer.O();
            if (taskKeys10 || taskSlot10 == empty) {
                taskSlot10 = new ChatActionTask(viewModel, (byte) 10);
                composer.k0(taskSlot10);
            }
            FunctionReference taskRef10 = (FunctionReference) taskSlot10;
            boolean taskKeys11 = composer.h(viewModel);
            Object taskSlot11 = composer.O();
            if (taskKeys11 || taskSlot11 == empty) {
                taskSlot11 = new ChatActionTask(viewModel, (byte) 11);
                composer.k0(taskSlot11);
            }
            FunctionReference taskRef11 = (FunctionReference) taskSlot11;
            StagedLocation locationEvent = readStagedLocation(locationEventState);
            boolean expanded = readExpanded(expandedState);
            boolean taskKeys12 = composer.h(viewModel);
            Object taskSlot12 = composer.O();
            if (taskKeys12 || taskSlot12 == empty) {
                taskSlot12 = new ChatActionTask(viewModel, (byte) 12);
                composer.k0(taskSlot12);
            }
            FunctionReference taskRef12 = (FunctionReference) taskSlot12;
            boolean taskKeys13 = composer.h(viewModel);
            Object taskSlot13 = composer.O();
            if (taskKeys13 || taskSlot13 == empty) {
                taskSlot13 = new ChatActionTask(viewModel, (byte) 13);
                composer.k0(taskSlot13);
            }
            FunctionReference taskRef13 = (FunctionReference) taskSlot13;
            boolean taskKeys14 = composer.h(viewModel);
            Object taskSlot14 = composer.O();
            if (taskKeys14 || taskSlot14 == empty) {
                taskSlot14 = new ChatActionTask(viewModel, (byte) 14);
                composer.k0(taskSlot14);
            }
            FunctionReference taskRef14 = (FunctionReference) taskSlot14;
            boolean taskKeys15 = composer.h(viewModel);
            Object taskSlot15 = composer.O();
            if (taskKeys15 || taskSlot15 == empty) {
                taskSlot15 = new ChatActionTask(viewModel, (byte) 15);
                composer.k0(taskSlot15);
            }
            FunctionReference taskRef15 = (FunctionReference) taskSlot15;
            boolean taskKeys16 = composer.h(viewModel);
            Object taskSlot16 = composer.O();
            if (taskKeys16 || taskSlot16 == empty) {
                taskSlot16 = new ChatActionTask(viewModel, (byte) 16);
                composer.k0(taskSlot16);
            }
            FunctionReference taskRef16 = (FunctionReference) taskSlot16;
            boolean funcKeys14 = composer.h(viewModel);
            Object funcSlot14 = composer.O();
            if (funcKeys14 || funcSlot14 == empty) {
                funcSlot14 = new ActionContinuation(viewModel, (byte) 14);
                composer.k0(funcSlot14);
            }
            FunctionReference funcRef14 = (FunctionReference) funcSlot14;
            boolean taskKeys17 = composer.h(viewModel);
            Object taskSlot17 = composer.O();
            if (taskKeys17 || taskSlot17 == empty) {
                taskSlot17 = new ChatActionTask(viewModel, (byte) 17);
                composer.k0(taskSlot17);
            }
            FunctionReference taskRef17 = (FunctionReference) taskSlot17;
            boolean taskKeys18 = composer.h(viewModel);
            Object taskSlot18 = composer.O();
            if (taskKeys18 || taskSlot18 == empty) {
                taskSlot18 = new ChatActionTask(viewModel, (byte) 18);
                composer.k0(taskSlot18);
            }
            FunctionReference taskRef18 = (FunctionReference) taskSlot18;
            boolean taskKeys19 = composer.h(viewModel);
            Object taskSlot19 = composer.O();
            if (taskKeys19 || taskSlot19 == empty) {
                taskSlot19 = new ChatActionTask(viewModel, (byte) 19);
                composer.k0(taskSlot19);
            }
            FunctionReference taskRef19 = (FunctionReference) taskSlot19;
            boolean toggle = readToggle(toggleState);
            boolean visible = readVisible(visibleState);
            TransferConsent transferConsent = readTransferConsent(transferConsentState);
            boolean taskKeys20 = composer.h(viewModel);
            Object taskSlot20 = composer.O();
            if (taskKeys20 || taskSlot20 == empty) {
                taskSlot20 = new ChatActionTask(viewModel, (byte) 20);
                composer.k0(taskSlot20);
            }
            FunctionReference taskRef20 = (FunctionReference) taskSlot20;
            boolean taskKeys21 = composer.h(viewModel);
            Object taskSlot21 = composer.O();
            if (taskKeys21 || taskSlot21 == empty) {
                taskSlot21 = new ChatActionTask(viewModel, (byte) 21);
                composer.k0(taskSlot21);
            }
            FunctionReference taskRef21 = (FunctionReference) taskSlot21;
            ModelSource modelSource = getSheetState(modelSourceState);
            boolean taskKeys22 = composer.h(viewModel);
            Object taskSlot22 = composer.O();
            if (taskKeys22 || taskSlot22 == empty) {
                taskSlot22 = new ChatActionTask(viewModel, (byte) 22);
                composer.k0(taskSlot22);
            }
            FunctionReference taskRef22 = (FunctionReference) taskSlot22;
            boolean taskKeys23 = composer.h(viewModel);
            Object taskSlot23 = composer.O();
            if (taskKeys23 || taskSlot23 == empty) {
                taskSlot23 = new ChatActionTask(viewModel, (byte) 23);
                composer.k0(taskSlot23);
            }
            FunctionReference taskRef23 = (FunctionReference) taskSlot23;
            boolean funcKeys15 = composer.h(viewModel);
            Object funcSlot15 = composer.O();
            if (funcKeys15 || funcSlot15 == empty) {
                funcSlot15 = new ActionContinuation(viewModel, (byte) 15);
                composer.k0(funcSlot15);
            }
            FunctionReference funcRef15 = (FunctionReference) funcSlot15;
            boolean taskKeys24 = composer.h(viewModel);
            Object taskSlot24 = composer.O();
            if (taskKeys24 || taskSlot24 == empty) {
                taskSlot24 = new ChatActionTask(viewModel, (byte) 24);
                composer.k0(taskSlot24);
            }
            FunctionReference taskRef24 = (FunctionReference) taskSlot24;
            boolean funcKeys16 = composer.h(viewModel);
            Object funcSlot16 = composer.O();
            if (funcKeys16 || funcSlot16 == empty) {
                funcSlot16 = new ActionContinuation(viewModel, (byte) 16);
                composer.k0(funcSlot16);
            }
            FunctionReference funcRef16 = (FunctionReference) funcSlot16;
            boolean funcKeys17 = composer.h(viewModel);
            Object funcSlot17 = composer.O();
            if (funcKeys17 || funcSlot17 == empty) {
                funcSlot17 = new ActionContinuation(viewModel, (byte) 17);
                composer.k0(funcSlot17);
            }
            FunctionReference funcRef17 = (FunctionReference) funcSlot17;
            boolean funcKeys18 = composer.h(viewModel);
            Object funcSlot18 = composer.O();
            if (funcKeys18 || funcSlot18 == empty) {
                funcSlot18 = new ActionContinuation(viewModel, (byte) 18);
                composer.k0(funcSlot18);
            }
            FunctionReference funcRef18 = (FunctionReference) funcSlot18;
            boolean funcKeys19 = composer.h(viewModel);
            Object funcSlot19 = composer.O();
            if (funcKeys19 || funcSlot19 == empty) {
                funcSlot19 = new ActionContinuation(viewModel, (byte) 19);
                composer.k0(funcSlot19);
            }
            FunctionReference funcRef19 = (FunctionReference) funcSlot19;
            boolean taskKeys25 = composer.h(viewModel);
            Object taskSlot25 = composer.O();
            if (taskKeys25 || taskSlot25 == empty) {
                taskSlot25 = new ChatActionTask(viewModel, (byte) 25);
                composer.k0(taskSlot25);
            }
            FunctionReference taskRef25 = (FunctionReference) taskSlot25;
            boolean funcKeys20 = composer.h(viewModel);
            Object funcSlot20 = composer.O();
            if (funcKeys20 || funcSlot20 == empty) {
                funcSlot20 = new ActionContinuation(viewModel, (byte) 20);
                composer.k0(funcSlot20);
            }
            FunctionReference funcRef20 = (FunctionReference) funcSlot20;
            boolean funcKeys21 = composer.h(viewModel);
            Object funcSlot21 = composer.O();
            if (funcKeys21 || funcSlot21 == empty) {
                funcSlot21 = new ActionContinuation(viewModel, (byte) 21);
                composer.k0(funcSlot21);
            }
            FunctionReference funcRef21 = (FunctionReference) funcSlot21;
            boolean funcKeys22 = composer.h(viewModel);
            Object funcSlot22 = composer.O();
            if (funcKeys22 || funcSlot22 == empty) {
                funcSlot22 = new ActionContinuation(viewModel, (byte) 22);
                composer.k0(funcSlot22);
            }
            FunctionReference funcRef22 = (FunctionReference) funcSlot22;
            TranslationBanner banner;
            // No banner is built until the downloads value is non-null, even when translation
            // settings exist.
            if (downloads != null) {
                TranslationDirection settingsDirection = translationSettings != null ? translationSettings.direction : null;
                boolean settingsActive;
                // A null translationSettings gives false here and null for the direction and
                // label.
                if (translationSettings != null && translationSettings.active) {
                    settingsActive = true;
                } else {
                    settingsActive = false;
                }
                String settingsLabel = translationSettings != null ? translationSettings.label : null;
                boolean noPrompt = Equality.areEqual(prompt, NoPrompt.INSTANCE);
                FlagPrompt flagPrompt;
                if (prompt instanceof FlagPrompt) {
                    flagPrompt = (FlagPrompt) prompt;
                } else {
                    flagPrompt = null;
                }
                // promptFlag is null unless the prompt is a FlagPrompt, which keeps "no flag"
                // distinct from false.
                Boolean promptFlag = flagPrompt != null ? Boolean.valueOf(flagPrompt.flag) : null;
                LanguageCode language = (LanguageCode) languageState.getValue();
                String languageCode = language != null ? language.code : null;
                boolean pendingFlag = readPendingFlag(flagState);
                TranslationDirection candidateDirection = translationSettings != null ? translationSettings.direction : null;
                DownloadPrompt downloadPrompt;
                if (prompt instanceof DownloadPrompt) {
                    downloadPrompt = (DownloadPrompt) prompt;
                } else {
                    downloadPrompt = null;
                }
                // The list holds the settings direction first and the download prompt's direction
                // second, with nulls dropped. It can be empty, in which case percent stays null.
                ArrayList directions = (ArrayList) ByteArrays.filterNotNull(new TranslationDirection[]{candidateDirection,
                        downloadPrompt != null ? downloadPrompt.direction : null});
                int size = directions.size();
                // Percentage of the first direction that has a known download progress
                Integer percent = null;
                for (int index = 0; index < size; index++) {
                    TranslationDirection direction = (TranslationDirection) directions.get(index);
                    // Progress entries that are not DownloadProgress are treated as absent, and
                    // the loop moves on to the next direction.
                    Object progressValue = downloads.progress.get(direction);
                    DownloadProgress downloadProgress;
                    if (progressValue instanceof DownloadProgress) {
                        downloadProgress = (DownloadProgress) progressValue;
                    } else {
                        downloadProgress = null;
                    }
                    if (downloadProgress != null) {
                        long total = downloadProgress.total;
                        // The multiplication happens in long before dividing, so large byte counts
                        // do not overflow int. Integer division truncates: done 30 and total 120
                        // give 25, and done 1 and total 3 give 33. A total of 0 or less gives 0
                        // instead of dividing by zero.
                        percent = total > 0L ? (int) (downloadProgress.done * 100L / total) : 0;
                        break;
                    }
                }
                banner = new TranslationBanner(settingsDirection, settingsActive, settingsLabel, noPrompt, promptFlag,
                        languageCode, pendingFlag, percent);
            } else {
                banner = null;
            }
            boolean actionKeys8 = composer.h(viewModel);
            Object actionSlot8 = composer.O();
            if (actionKeys8 || actionSlot8 == empty) {
                actionSlot8 = new SuspendDispatchLambda(viewModel, (byte) 8);
                composer.k0(actionSlot8);
            }
            FunctionReference actionRef8 = (FunctionReference) actionSlot8;
            boolean actionKeys9 = composer.h(viewModel);
            Object actionSlot9 = composer.O();
            if (actionKeys9 || actionSlot9 == empty) {
                actionSlot9 = new SuspendDispatchLambda(viewModel, (byte) 9);
                composer.k0(actionSlot9);
            }
            FunctionReference actionRef9 = (FunctionReference) actionSlot9;
            boolean showing = readShowing(showingState);
            Float progress = readFloat(progressState);
            boolean taskKeys26 = composer.h(viewModel);
            Object taskSlot26 = composer.O();
            if (taskKeys26 || taskSlot26 == empty) {
                taskSlot26 = new ChatActionTask(viewModel, (byte) 26);
                composer.k0(taskSlot26);
            }
            FunctionReference taskRef26 = (FunctionReference) taskSlot26;
            PendingVideo entry = readTimedEntry(entryState);
            Long entryTimestamp;
            // entryTimestamp is null when no entry is present.
            if (entry != null) {
                entryTimestamp = entry.timestamp;
            } else {
                entryTimestamp = null;
            }
            boolean taskKeys27 = composer.h(viewModel);
            Object taskSlot27 = composer.O();
            if (taskKeys27 || taskSlot27 == empty) {
                taskSlot27 = new ChatActionTask(viewModel, (byte) 27);
                composer.k0(taskSlot27);
            }
            FunctionReference taskRef27 = (FunctionReference) taskSlot27;
            boolean taskKeys28 = composer.h(viewModel);
            Object taskSlot28 = composer.O();
            if (taskKeys28 || taskSlot28 == empty) {
                taskSlot28 = new ChatActionTask(viewModel, (byte) 28);
                composer.k0(taskSlot28);
            }
            FunctionReference taskRef28 = (FunctionReference) taskSlot28;
            boolean actionKeys10 = composer.h(viewModel);
            Object actionSlot10 = composer.O();
            if (actionKeys10 || actionSlot10 == empty) {
                actionSlot10 = new SuspendDispatchLambda(viewModel, (byte) 10);
                composer.k0(actionSlot10);
            }
            FunctionReference actionRef10 = (FunctionReference) actionSlot10;
            List attachmentList = getAttachmentList(attachmentListState);
            boolean funcKeys23 = composer.h(viewModel);
            Object funcSlot23 = composer.O();
            if (funcKeys23 || funcSlot23 == empty) {
                funcSlot23 = new ActionContinuation(viewModel, (byte) 23);
                composer.k0(funcSlot23);
            }
            FunctionReference funcRef23 = (FunctionReference) funcSlot23;
            List typingUsers = getTypingUsers(typingUsersState);
            boolean actionKeys11 = composer.h(viewModel);
            Object actionSlot11 = composer.O();
            if (actionKeys11 || actionSlot11 == empty) {
                actionSlot11 = new SuspendDispatchLambda(viewModel, (byte) 11);
                composer.k0(actionSlot11);
            }
            FunctionReference actionRef11 = (FunctionReference) actionSlot11;
            boolean funcKeys24 = composer.h(viewModel);
            Object funcSlot24 = composer.O();
            if (funcKeys24 || funcSlot24 == empty) {
                funcSlot24 = new ActionContinuation(viewModel, (byte) 24);
                composer.k0(funcSlot24);
            }
            FunctionReference funcRef24 = (FunctionReference) funcSlot24;
            boolean funcKeys25 = composer.h(viewModel);
            Object funcSlot25 = composer.O();
            if (funcKeys25 || funcSlot25 == empty) {
                funcSlot25 = new ActionContinuation(viewModel, (byte) 25);
                composer.k0(funcSlot25);
            }
            FunctionReference funcRef25 = (FunctionReference) funcSlot25;
            boolean suspendKeys3 = composer.h(viewModel);
            Object suspendSlot3 = composer.O();
            if (suspendKeys3 || suspendSlot3 == empty) {
                suspendSlot3 = new SuspendFunctionAdapter(viewModel, (byte) 3);
                composer.k0(suspendSlot3);
            }
            FunctionReference suspendRef3 = (FunctionReference) suspendSlot3;
            boolean suspendKeys4 = composer.h(viewModel);
            Object suspendSlot4 = composer.O();
            if (suspendKeys4 || suspendSlot4 == empty) {
                suspendSlot4 = new SuspendFunctionAdapter(viewModel, (byte) 4);
                composer.k0(suspendSlot4);
            }
            FunctionReference suspendRef4 = (FunctionReference) suspendSlot4;
            boolean suspendKeys5 = composer.h(viewModel);
            Object suspendSlot5 = composer.O();
            if (suspendKeys5 || suspendSlot5 == empty) {
                suspendSlot5 = new SuspendFunctionAdapter(viewModel, (byte) 5);
                composer.k0(suspendSlot5);
            }
            FunctionReference suspendRef5 = (FunctionReference) suspendSlot5;
            boolean taskKeys29 = composer.h(viewModel);
            Object taskSlot29 = composer.O();
            if (taskKeys29 || taskSlot29 == empty) {
                taskSlot29 = new ChatActionTask(viewModel, (byte) 29);
                composer.k0(taskSlot29);
            }
            FunctionReference taskRef29 = (FunctionReference) taskSlot29;
            boolean funcKeys26 = composer.h(viewModel);
            Object funcSlot26 = composer.O();
            if (funcKeys26 || funcSlot26 == empty) {
                funcSlot26 = new ActionContinuation(viewModel, (byte) 26);
                composer.k0(funcSlot26);
            }
            FunctionReference funcRef26 = (FunctionReference) funcSlot26;
            boolean vmKeys0 = composer.h(viewModel);
            Object vmSlot0 = composer.O();
            if (vmKeys0 || vmSlot0 == empty) {
                vmSlot0 = new ViewModelReference(viewModel, (byte) 0);
                composer.k0(vmSlot0);
            }
            FunctionReference vmRef0 = (FunctionReference) vmSlot0;
            RecordingState menu = getMenuState(menuState);
            UiSettings panel = getPanelState(panelState);
            Map memberMap = getMemberMap(memberMapState);
            boolean vmKeys1 = composer.h(viewModel);
            Object vmSlot1 = composer.O();
            if (vmKeys1 || vmSlot1 == empty) {
                vmSlot1 = new ViewModelReference(viewModel, (byte) 1);
                composer.k0(vmSlot1);
            }
            FunctionReference vmRef1 = (FunctionReference) vmSlot1;
            boolean vmKeys2 = composer.h(viewModel);
            Object vmSlot2 = composer.O();
            if (vmKeys2 || vmSlot2 == empty) {
                vmSlot2 = new ViewModelReference(viewModel, (byte) 2);
                composer.k0(vmSlot2);
            }
            FunctionReference vmRef2 = (FunctionReference) vmSlot2;
            boolean vmKeys3 = composer.h(viewModel);
            Object vmSlot3 = composer.O();
            if (vmKeys3 || vmSlot3 == empty) {
                vmSlot3 = new ViewModelReference(viewModel, (byte) 3);
                composer.k0(vmSlot3);
            }
            FunctionReference vmRef3 = (FunctionReference) vmSlot3;
            boolean actionKeys12 = composer.h(viewModel);
            Object actionSlot12 = composer.O();
            if (actionKeys12 || actionSlot12 == empty) {
                actionSlot12 = new SuspendDispatchLambda(viewModel, (byte) 12);
                composer.k0(actionSlot12);
            }
            FunctionReference actionRef12 = (FunctionReference) actionSlot12;
            boolean actionKeys13 = composer.h(viewModel);
            Object actionSlot13 = composer.O();
            if (actionKeys13 || actionSlot13 == empty) {
                actionSlot13 = new SuspendDispatchLambda(viewModel, (byte) 13);
                composer.k0(actionSlot13);
            }
            FunctionReference actionRef13 = (FunctionReference) actionSlot13;
            ChatSender sender = (ChatSender) senderState.getValue();
            boolean funcKeys27 = composer.h(viewModel);
            Object funcSlot27 = composer.O();
            if (funcKeys27 || funcSlot27 == empty) {
                funcSlot27 = new ActionContinuation(viewModel, (byte) 27);
                composer.k0(funcSlot27);
            }
            FunctionReference funcRef27 = (FunctionReference) funcSlot27;
            // SendAction captures the reply, draft and language states and the excluded set. Only
            // the store, registry holder and view model are keys, because the rest are fixed
            // instances.
            boolean sendKeys = composer.f(conversationStore) | composer.h(registryHolder) | composer.h(viewModel);
            Object sendSlot = composer.O();
            if (sendKeys || sendSlot == empty) {
                sendSlot = new SendAction(conversationStore, excludedSet, registryHolder, viewModel, replyState,
                        draftState, languageState);
                composer.k0(sendSlot);
            }
            Clock onSend = (Clock) sendSlot;
            Clock onTask10 = (Clock) taskRef10;
            Clock onTask11 = (Clock) taskRef11;
            Clock onTask12 = (Clock) taskRef12;
            Clock onTask13 = (Clock) taskRef13;
            Clock onTask14 = (Clock) taskRef14;
            Clock onTask15 = (Clock) taskRef15;
            Clock onTask16 = (Clock) taskRef16;
            boolean contextActionKeys = composer.h(context);
            Object contextActionSlot = composer.O();
            if (contextActionKeys || contextActionSlot == empty) {
                contextActionSlot = new ContextAction(context, (byte) 4);
                composer.k0(contextActionSlot);
            }
            Clock onContextAction = (Clock) contextActionSlot;
            boolean firstLaunchKeys = composer.h(firstLauncher) | composer.h(context);
            Object firstLaunchSlot = composer.O();
            if (firstLaunchKeys || firstLaunchSlot == empty) {
                firstLaunchSlot = new LauncherAction(firstLauncher, context, (byte) 0);
                composer.k0(firstLaunchSlot);
            }
            Clock onFirstLaunch = (Clock) firstLaunchSlot;
            // The prompt flag setter has no key because promptVisibleState is a fixed instance.
            // Setting the flag leads to the early-exit branch on a later pass.
            Object showPromptSlot = composer.O();
            if (showPromptSlot == empty) {
                showPromptSlot = new StateSetter(promptVisibleState, (byte) 8);
                composer.k0(showPromptSlot);
            }
            Clock onShowPrompt = (Clock) showPromptSlot;
            boolean secondLaunchKeys = composer.h(secondLauncher) | composer.h(context);
            Object secondLaunchSlot = composer.O();
            if (secondLaunchKeys || secondLaunchSlot == empty) {
                secondLaunchSlot = new LauncherAction(secondLauncher, context, (byte) 1);
                composer.k0(secondLaunchSlot);
            }
            Clock onSecondLaunch = (Clock) secondLaunchSlot;
            boolean trackerKeys = composer.h(viewModel);
            Object trackerSlot = composer.O();
            if (trackerKeys || trackerSlot == empty) {
                trackerSlot = new ViewModelStateAction(viewModel, pendingSaveState, (byte) 0);
                composer.k0(trackerSlot);
            }
            Function4 tracker = (Function4) trackerSlot;
            Logger2 onFuncRef14 = (Logger2) funcRef14;
            Clock onTask17 = (Clock) taskRef17;
            Clock onTask18 = (Clock) taskRef18;
            Clock onTask19 = (Clock) taskRef19;
            Clock onTask20 = (Clock) taskRef20;
            Clock onTask21 = (Clock) taskRef21;
            Clock onTask22 = (Clock) taskRef22;
            Clock onTask23 = (Clock) taskRef23;
            Logger2 onFuncRef15 = (Logger2) funcRef15;
            Clock onTask24 = (Clock) taskRef24;
            Logger2 onFuncRef16 = (Logger2) funcRef16;
            Logger2 onFuncRef17 = (Logger2) funcRef17;
            Logger2 onFuncRef18 = (Logger2) funcRef18;
            Logger2 onFuncRef19 = (Logger2) funcRef19;
            Clock onTask25 = (Clock) taskRef25;
            Logger2 onFuncRef20 = (Logger2) funcRef20;
            Logger2 onFuncRef21 = (Logger2) funcRef21;
            Logger2 onFuncRef22 = (Logger2) funcRef22;
            boolean listActionKeys = composer.f(conversationStore) | composer.h(viewModel);
            Object listActionSlot = composer.O();
            if (listActionKeys || listActionSlot == empty) {
                listActionSlot = new SegmentListUpdater(conversationStore, viewModel, excludedSet, listState);
                composer.k0(listActionSlot);
            }
            BinaryFunction onListAction = (BinaryFunction) listActionSlot;
            boolean stateActionKeys = composer.f(conversationStore);
            Object stateActionSlot = composer.O();
            if (stateActionKeys || stateActionSlot == empty) {
                stateActionSlot = new StateAction(selectionState, conversationStore, listState, languageState, draftState, (byte) 1);
                composer.k0(stateActionSlot);
            }
            Clock onStateAction = (Clock) stateActionSlot;
            boolean pairActionKeys = composer.h(viewModel);
            Object pairActionSlot = composer.O();
            if (pairActionKeys || pairActionSlot == empty) {
                pairActionSlot = new PairAction(viewModel, excludedSet, selectionState, languageState, (byte) 2);
                composer.k0(pairActionSlot);
            }
            Clock onPairAction = (Clock) pairActionSlot;
            BinaryFunction onActionRef8 = (BinaryFunction) actionRef8;
            BinaryFunction onActionRef9 = (BinaryFunction) actionRef9;
            Clock onTask26 = (Clock) taskRef26;
            Clock onTask27 = (Clock) taskRef27;
            Clock onTask28 = (Clock) taskRef28;
            Object setAddSlot = composer.O();
            if (setAddSlot == empty) {
                setAddSlot = new SetAction(excludedSet, (byte) 0);
                composer.k0(setAddSlot);
            }
            Logger2 onSetAdd = (Logger2) setAddSlot;
            Object setRemoveSlot = composer.O();
            if (setRemoveSlot == empty) {
                setRemoveSlot = new SetAction(excludedSet, (byte) 1);
                composer.k0(setRemoveSlot);
            }
            Logger2 onSetRemove = (Logger2) setRemoveSlot;
            Object replyUpdateSlot = composer.O();
            if (replyUpdateSlot == empty) {
                replyUpdateSlot = new StateUpdate(replyState, (byte) 2);
                composer.k0(replyUpdateSlot);
            }
            Logger2 onReply = (Logger2) replyUpdateSlot;
            Object clearReplySlot = composer.O();
            if (clearReplySlot == empty) {
                clearReplySlot = new StateSetter(replyState, (byte) 9);
                composer.k0(clearReplySlot);
            }
            Clock onClearReply = (Clock) clearReplySlot;
            BinaryFunction onActionRef10 = (BinaryFunction) actionRef10;
            Logger2 onFuncRef23 = (Logger2) funcRef23;
            Logger2 onFuncRef24 = (Logger2) funcRef24;
            Logger2 onFuncRef25 = (Logger2) funcRef25;
            // onConfig captures the remembered scope, the CONFIG source and the view model, and is
            // rebuilt when any of them change.
            boolean configKeys = composer.h(scope) | composer.h(configSource) | composer.h(viewModel);
            Object configSlot = composer.O();
            if (configKeys || configSlot == empty) {
                configSlot = new SwitchLambda3(scope, configSource, viewModel, (byte) 3);
                composer.k0(configSlot);
            }
            Logger2 onConfig = (Logger2) configSlot;
            SuspendFunction3 onSuspendRef3 = (SuspendFunction3) suspendRef3;
            SuspendFunction3 onSuspendRef4 = (SuspendFunction3) suspendRef4;
            SuspendFunction3 onSuspendRef5 = (SuspendFunction3) suspendRef5;
            Clock onVmRef0 = (Clock) vmRef0;
            boolean callbackKeys0 = composer.h(viewModel);
            Object callbackSlot0 = composer.O();
            if (callbackKeys0 || callbackSlot0 == empty) {
                callbackSlot0 = new ChatViewModelCallback(viewModel, (byte) 0);
                composer.k0(callbackSlot0);
            }
            Logger2 onViewModelCallback0 = (Logger2) callbackSlot0;
            Clock onVmRef1 = (Clock) vmRef1;
            Clock onVmRef2 = (Clock) vmRef2;
            Clock onVmRef3 = (Clock) vmRef3;
            BinaryFunction onActionRef12 = (BinaryFunction) actionRef12;
            BinaryFunction onActionRef13 = (BinaryFunction) actionRef13;
            boolean modelOfferKeys = composer.h(viewModel);
            Object modelOfferActionSlot = composer.O();
            if (modelOfferKeys || modelOfferActionSlot == empty) {
                modelOfferActionSlot = new ViewModelStateCallback(viewModel, modelOfferState, (byte) 0);
                composer.k0(modelOfferActionSlot);
            }
            BinaryFunction onModelOffer = (BinaryFunction) modelOfferActionSlot;
            boolean callbackKeys1 = composer.h(viewModel);
            Object callbackSlot1 = composer.O();
            if (callbackKeys1 || callbackSlot1 == empty) {
                callbackSlot1 = new ChatViewModelCallback(viewModel, (byte) 1);
                composer.k0(callbackSlot1);
            }
            Logger2 onViewModelCallback1 = (Logger2) callbackSlot1;
            boolean rowTranslationKeys = composer.h(viewModel);
            Object rowTranslationActionSlot = composer.O();
            if (rowTranslationKeys || rowTranslationActionSlot == empty) {
                rowTranslationActionSlot = new ViewModelStateCallback(viewModel, rowTranslationState, (byte) 1);
                composer.k0(rowTranslationActionSlot);
            }
            BinaryFunction onRowTranslation = (BinaryFunction) rowTranslationActionSlot;
            Logger2 onFuncRef27 = (Logger2) funcRef27;
            Clock onTask29 = (Clock) taskRef29;
            Logger2 onFuncRef26 = (Logger2) funcRef26;
            BinaryFunction onActionRef11 = (BinaryFunction) actionRef11;
            // The chatId group (dirty & 0xe) is passed in the same bit position it has in dirty.
            // The stable values of IngestedMedia and ReplyRef are moved to bits 12 and 18 of the first
            // flag word.
            int firstFlags = dirty & 0xe | IngestedMedia.STABLE_VERSION << 12 | ReplyRef.$stable << 18;
            // Shifting dirty left by 21 moves the onFinished group (16/32) to 0x2000000/0x4000000,
            // which falls inside mask 0xe000000. It moves the onNavigate group (128/256) to
            // 0x10000000/0x20000000, which falls inside 0x70000000. Both masks below depend on
            // those two groups staying at bits 4-9.
            int shiftedDirty = dirty << 21;
            int bannerFlags = TranslationBanner.stable << 3;
            // The flag words after composer are built from dirty. dirty >> 9 & 0x3fe maps
            // onOpenLink 1024/2048 to 2/4, onOpenMedia to 16/32 and onOpenUser to 128/256. dirty
            // >> 3 & 0xfff0000 maps title 524288 to 65536 and carries subtitle, onTitleClick and
            // onBack above it. If the argument order here changes, these words must change with
            // it.
            ChatRowContent(chatId, chatUiState, busy, conversationStore, post, attachmentKind, replyRef, now,
                    onFinished, onNavigate, onOpenLink, onOpenMedia, onOpenUser, onSend, enabled, onTask10, onTask11,
                    locationEvent, expanded, onTask12, onTask13, onTask14, onTask15, onTask16, onContextAction,
                    onFirstLaunch, onShowPrompt, onSecondLaunch, tracker, onFuncRef14, onTask17, onTask18, onTask19,
                    toggle, visible, transferConsent, onTask20, onTask21, modelSource, onTask22, onTask23,
                    onFuncRef15, onTask24, onFuncRef16, onFuncRef17, onFuncRef18, onFuncRef19, onTask25,
                    onFuncRef20, onFuncRef21, onFuncRef22, banner, onListAction, onStateAction, onPairAction,
                    onActionRef8, onActionRef9, showing, progress, onTask26, entryTimestamp, onTask27, onTask28,
                    excludedSet, onSetAdd, onSetRemove, onReply, onClearReply, onActionRef10, attachmentList,
                    onFuncRef23, onFuncRef24, onFuncRef25, onConfig, onSuspendRef3, onSuspendRef4, onSuspendRef5,
                    onVmRef0, menu, panel, memberMap, onViewModelCallback0, onVmRef1, onVmRef2, onVmRef3,
                    onActionRef12, onActionRef13, sender, onModelOffer, downloads, onViewModelCallback1,
                    onRowTranslation, onFuncRef27, onTask29, onFuncRef26, title, subtitle, onTitleClick, onBack,
                    typingUsers, onActionRef11, composer,
                    firstFlags | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, dirty >> 9 & 0x3fe,
                    1572864, 0, bannerFlags, 14380032, 0, dirty >> 3 & 0xfff0000, 0, 0, 0, 0);
            // The offer dialog appears only while modelOfferState holds a pair of key and label.
            // StateSetter with tag 10 is its dismiss action.
            Pair2 modelOffer = readModelOffer(modelOfferState);
            if (modelOffer == null) {
                // The empty branch still makes an a0/s pair with its own constant, mirroring the
                // filled branch. Keep both sides paired when editing.
                composer.a0(-85107820);
                composer.s();
            } else {
                composer.a0(-85107819);
                String offerKey = (String) modelOffer.first;
                String offerLabel = (String) modelOffer.second;
                ChatSender currentSender = (ChatSender) senderState.getValue();
                // A missing sender gives a size of 0 bytes for the offer dialog.
                long sizeBytes = currentSender != null ? currentSender.sizeBytes : 0L;
                boolean offerKeyChanged = composer.f(offerKey);
                Object canOfferSlot = composer.O();
                if (offerKeyChanged || canOfferSlot == empty) {
                    // canOfferModel() is called once per offerKey and the result is stored. A
                    // later change in its answer is not seen until the key changes.
                    canOfferSlot = viewModel.canOfferModel();
                    composer.k0(canOfferSlot);
                }
                // The slot holds a boxed Boolean, and unboxing it here assumes it was set by the
                // branch above.
                boolean canOffer = (Boolean) canOfferSlot;
                boolean acceptKeys = composer.h(viewModel) | composer.f(offerKey) | composer.f(offerLabel);
                Object acceptSlot = composer.O();
                if (acceptKeys || acceptSlot == empty) {
                    acceptSlot = new PairAction(viewModel, offerKey, offerLabel, modelOfferState, (byte) 3);
                    composer.k0(acceptSlot);
                }
                Clock onAcceptOffer = (Clock) acceptSlot;
                Object offerDismissSlot = composer.O();
                if (offerDismissSlot == empty) {
                    offerDismissSlot = new StateSetter(modelOfferState, (byte) 10);
                    composer.k0(offerDismissSlot);
                }
                VoiceModelOffer.show(3072, sizeBytes, onAcceptOffer, (Clock) offerDismissSlot, composer, canOffer);
                composer.s();
            }
            // The choice sheet for translateAsk is separate from the prompt sheets below. Both can
            // be shown in the same pass.
            if (translateAsk == null) {
                composer.a0(-84705285);
                composer.s();
            } else {
                composer.a0(-84705284);
                ArrayList askOptions = translateAsk.choices;
                boolean askKeys = composer.h(viewModel) | composer.h(translateAsk);
                Object askSelectSlot = composer.O();
                if (askKeys || askSelectSlot == empty) {
                    askSelectSlot = new PairCallback(viewModel, translateAsk, (byte) 3);
                    composer.k0(askSelectSlot);
                }
                Logger2 onAskSelect = (Logger2) askSelectSlot;
                boolean askDismissKeys = composer.h(viewModel);
                Object askDismissSlot = composer.O();
                if (askDismissKeys || askDismissSlot == empty) {
                    askDismissSlot = new ViewModelReference(viewModel, (byte) 4);
                    composer.k0(askDismissSlot);
                }
                // The ask sheet is dismissed through ViewModelReference with tag 4, and a
                // selection goes to PairCallback with tag 3.
                TranslationComposables.TranslateFromDialog(0, (Clock) (FunctionReference) askDismissSlot, onAskSelect, composer, askOptions);
                composer.s();
            }
            // The direction sheet appears while rowTranslationState holds a row and direction
            // pair. StateSetter with tag 11 dismisses it.
            Pair2 rowTranslation = readRowTranslation(rowTranslationState);
            if (rowTranslation == null) {
                composer.a0(-84429881);
                composer.s();
            } else {
                composer.a0(-84429880);
                ChatRow row = (ChatRow) rowTranslation.first;
                TranslationDirection rowDirection = (TranslationDirection) rowTranslation.second;
                boolean rowKeys = composer.h(viewModel) | composer.h(row) | composer.h(rowDirection);
                Object rowTranslateSlot = composer.O();
                if (rowKeys || rowTranslateSlot == empty) {
                    rowTranslateSlot = new PairAction(viewModel, row, rowDirection, rowTranslationState, (byte) 4);
                    composer.k0(rowTranslateSlot);
                }
                Clock onTranslateRow = (Clock) rowTranslateSlot;
                Object rowDismissSlot = composer.O();
                if (rowDismissSlot == empty) {
                    rowDismissSlot = new StateSetter(rowTranslationState, (byte) 11);
                    composer.k0(rowDismissSlot);
                }
                Clock onDismissRow = (Clock) rowDismissSlot;
                DirectionCompanion companion = TranslationDirection.Companion;
                TranslationComposables.TranslateLanguagePicker(rowDirection, onTranslateRow, onDismissRow, composer, 392);
                composer.s();
            }
            // Only ChoicePrompt, ListPrompt and DownloadPrompt open a sheet. Any other prompt,
            // NoPrompt and FlagPrompt included, takes the empty branch.
            if (prompt instanceof ChoicePrompt) {
                composer.a0(-84041450);
                ChoicePrompt choicePrompt = (ChoicePrompt) prompt;
                ArrayList choices = choicePrompt.choices;
                boolean choiceKeys = composer.h(viewModel) | composer.h(prompt);
                Object choiceSelectSlot = composer.O();
                if (choiceKeys || choiceSelectSlot == empty) {
                    choiceSelectSlot = new PairCallback(viewModel, choicePrompt, (byte) 4);
                    composer.k0(choiceSelectSlot);
                }
                Logger2 onChoiceSelect = (Logger2) choiceSelectSlot;
                boolean choiceDismissKeys = composer.h(viewModel);
                Object choiceDismissSlot = composer.O();
                if (choiceDismissKeys || choiceDismissSlot == empty) {
                    choiceDismissSlot = new ViewModelReference(viewModel, (byte) 5);
                    composer.k0(choiceDismissSlot);
                }
                // The choice and list sheets dismiss through ViewModelReference with tags 5 and 6.
                // The download sheet's dismiss uses ChatActionTask with tag 9.
                TranslationComposables.TranslateFromDialog(0, (Clock) (FunctionReference) choiceDismissSlot, onChoiceSelect, composer, choices);
                composer.s();
            } else if (prompt instanceof ListPrompt) {
                composer.a0(-83690220);
                ListPrompt listPrompt = (ListPrompt) prompt;
                List items = listPrompt.items;
                boolean listKeys = composer.h(viewModel) | composer.h(prompt);
                Object listSelectSlot = composer.O();
                if (listKeys || listSelectSlot == empty) {
                    listSelectSlot = new PairCallback(viewModel, listPrompt, (byte) 5);
                    composer.k0(listSelectSlot);
                }
                Logger2 onListSelect = (Logger2) listSelectSlot;
                boolean listDismissKeys = composer.h(viewModel);
                Object listDismissSlot = composer.O();
                if (listDismissKeys || listDismissSlot == empty) {
                    listDismissSlot = new ViewModelReference(viewModel, (byte) 6);
                    composer.k0(listDismissSlot);
                }
                TranslationComposables.TranslateToDialog(0, (Clock) (FunctionReference) listDismissSlot, onListSelect, composer, items);
                composer.s();
            } else if (prompt instanceof DownloadPrompt) {
                composer.a0(-83121494);
                DownloadPrompt downloadPrompt = (DownloadPrompt) prompt;
                TranslationDirection downloadDirection = downloadPrompt.direction;
                // metered is computed once for each downloadPrompt value and stored. A network
                // change while the same prompt is shown does not update it.
                boolean downloadPromptChanged = composer.f(downloadPrompt);
                Object meteredSlot = composer.O();
                if (downloadPromptChanged || meteredSlot == empty) {
                    // Metered when the connection is cellular or otherwise flagged by the monitor
                    NetworkMonitor monitor = viewModel.networkMonitor;
                    // A null network monitor counts as not metered. Otherwise the connection counts
                    // as metered when its type is CELLULAR or when isMetered() is true. For
                    // example, a non-cellular connection reporting not metered gives false.
                    boolean metered = true;
                    if (monitor != null) {
                        if (monitor.networkType() != NetworkType.CELLULAR && !monitor.isMetered()) {
                            metered = false;
                        }
                    } else {
                        metered = false;
                    }
                    meteredSlot = metered;
                    composer.k0(meteredSlot);
                }
                boolean metered = (Boolean) meteredSlot;
                boolean downloadKeys = composer.h(viewModel) | composer.h(prompt);
                Object downloadSlot = composer.O();
                if (downloadKeys || downloadSlot == empty) {
                    downloadSlot = new PairBinding(viewModel, downloadPrompt, (byte) 19);
                    composer.k0(downloadSlot);
                }
                Clock onDownload = (Clock) downloadSlot;
                boolean downloadDismissKeys = composer.h(viewModel);
                Object downloadDismissSlot = composer.O();
                if (downloadDismissKeys || downloadDismissSlot == empty) {
                    downloadDismissSlot = new ChatActionTask(viewModel, (byte) 9);
                    composer.k0(downloadDismissSlot);
                }
                Clock onDownloadDismiss = (Clock) (FunctionReference) downloadDismissSlot;
                DirectionCompanion companion = TranslationDirection.Companion;
                ChatScreenHelpers.downloadPrompt(downloadDirection, metered, onDownload, onDownloadDismiss, composer, 8);
                composer.s();
            } else {
                composer.a0(-82748006);
                composer.s();
            }
            // The save dialog appears while pendingSaveState is non-null. That state is handed to
            // ViewModelStateAction with tag 0 as tracker, and StateSetter with tag 12 is the
            // dialog's dismiss action.
            PendingSave pendingSave = readPendingSave(pendingSaveState);
            if (pendingSave == null) {
                composer.a0(-82300274);
                composer.s();
            } else {
                composer.a0(-82300273);
                Object saveDismissSlot = composer.O();
                if (saveDismissSlot == empty) {
                    saveDismissSlot = new StateSetter(pendingSaveState, (byte) 12);
                    composer.k0(saveDismissSlot);
                }
                CoroutineIntrinsics.alertDialog((Clock) saveDismissSlot,
                        FlowSharing.composableLambda(-351892987, new SaveDialogContent(requestAction, pendingSave, pendingSaveState, (byte) 3), composer),
                        null, FlowSharing.composableLambda(332067719, new SaveDialogButton(pendingSaveState, (byte) 6), composer),
                        null, LazyFactory.DIALOG_SHAPE,
                        FlowSharing.composableLambda(-789474870, new TaggedLambda2(pendingSave, (byte) 3), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.s();
            }
            // The input array is empty, so no input ever resets the saved value; it is rebuilt
            // only through the SaverFactory.
            Object[] saveInputs = new Object[0];
            Object saverSlot = composer.O();
            if (saverSlot == empty) {
                saverSlot = new SaverFactory((byte) 0);
                composer.k0(saverSlot);
            }
            // This holds the alert id compared at the check below. PairBinding with tag 20
            // receives both the alert and this state as the alert's dismiss action.
            MutableState2 savedState = (MutableState2) Saveables.rememberSaveable(saveInputs, (Clock) saverSlot, composer, 48);
            IdFormatter alert = getAlertState(alertState);
            // An alert whose id equals the value kept in savedState is suppressed. Because
            // savedState comes from rememberSaveable, the match outlives this pass and is restored
            // with the saved state.
            if (alert == null || Equality.areEqual(alert.id, getReplyState(savedState))) {
                alert = null;
            }
            if (alert == null) {
                composer.a0(-80915690);
                composer.s();
            } else {
                composer.a0(-80915689);
                boolean alertActionKeys = composer.h(viewModel) | composer.h(alert);
                Object alertActionSlot = composer.O();
                if (alertActionKeys || alertActionSlot == empty) {
                    alertActionSlot = new PairCallback(viewModel, alert, (byte) 9);
                    composer.k0(alertActionSlot);
                }
                Logger2 onAlertAction = (Logger2) alertActionSlot;
                boolean alertDismissKeys = composer.f(savedState) | composer.h(alert);
                Object alertDismissSlot = composer.O();
                if (alertDismissKeys || alertDismissSlot == empty) {
                    alertDismissSlot = new PairBinding(alert, savedState, (byte) 20);
                    composer.k0(alertDismissSlot);
                }
                FreeUploadsNotice(alert, onAlertAction, (Clock) alertDismissSlot, composer, 0);
                composer.s();
            }
        } else {
            composer.U();
            viewModel = viewModelParam;
        }
        // The handler is given the resolved viewModel and the original changed value, so a restart
        // reuses the same view model instance. Tag 1 marks this exit; tag 0 marks the early exit.
        EventRelay restartScope = composer.t();
        if (restartScope != null) {
            restartScope.setHandler(new ChatScreenRestarter(chatId, onFinished, onNavigate, onOpenLink, onOpenMedia,
                    onOpenUser, title, subtitle, onTitleClick, onBack, viewModel, changed, (byte) 1));
        }
    }

    /**
     * The chat screen composable. It resolves omitted arguments, derives mention suggestions and
     * send state, starts the conversation effects, and then draws the input bar (ChatInputBar) inside a surface.
     * $default/$default1 carry one bit per omitted argument, and $changed/$changed1/$changed2
     * carry what the caller already knows about each argument.
     */
    public static final void ChatScreenContent(ConversationStore conversation, boolean isGroup, IngestedMedia self, AttachmentKind mentionTargetSeed, boolean showTypingIndicator, List replyCandidates, List emptyActions, ReplyRef edge,
            String linkedRow, Clock onJump, List modifier, ClickAction composerLabel, ClickAction attachLabel, Clock uploadLabel, Clock extraAction, boolean isUploading, Clock sendLabel, boolean isSending, StagedLocation locationState,
            Clock onPickLocation, Clock photoLabel, Clock videoLabel, Clock fileLabel, ClickAction modifier2, Clock placeholder4, ClickAction modifier3, ClickAction modifier4, boolean enabled, DraftState target, Function2 valueContent,
            Clock startLabel, Clock valueContent2, boolean replyQuoted, Float profile, Clock valueContent3, Integer onDismiss, int controller, Integer intent, String context,
            boolean onSolicitationClick, boolean onApprove, RecordingState intent2, UiSettings valueContent4, ClickAction mention, Clock intent3, Clock intent4, Clock intent5, Function2 message, Function2 aria, Composer $composer,
            int $changed, int $changed1, int $changed2, int $default, int $default1) {
        List candidateResult = replyCandidates;
        $composer.startRestartGroup(11159435);
        // Collect which parameters changed since the last composition
        int dirty;
        // Slot 0 sits in bits 1-2. 4 means "different" and 2 means "same". Non-zero caller bits
        // are trusted and no comparison is made.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(conversation) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int isGroupDefault = $default & 2;
        if (isGroupDefault != 0) {
            // An omitted argument is marked 0x30 ("static") so it never counts as changed.
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(isGroup) ? 32 : 16;
        }
        int unchangedFlag128 = 128;
        if (($changed & 0x180) == 0) {
            // Bit 0x200 says the caller could not vouch for the stability of self. Identity
            // comparison replaces equals() in that case.
            dirty |= (($changed & 0x200) == 0 ? $composer.changed(self) : $composer.changedInstance(self)) ? 256 : 128;
        }
        int mentionTargetSeedDefault = $default & 8;
        int unchangedFlag1024 = 1024;
        if (mentionTargetSeedDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            // The enum is compared by ordinal, and null maps to -1. A change between null and a
            // real value still counts as "different".
            dirty |= $composer.changed(mentionTargetSeed == null ? -1 : mentionTargetSeed.ordinal()) ? 2048 : 1024;
        }
        int showTypingIndicatorDefault = $default & 0x10;
        int unchangedFlag8192 = 8192;
        if (showTypingIndicatorDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(showTypingIndicator) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= (($changed & 0x40000) == 0 ? $composer.changed(replyCandidates) : $composer.changedInstance(replyCandidates)) ? 131072 : 65536;
        }
        int emptyActionsDefault = $default & 0x40;
        int unchangedFlag524288 = 524288;
        if (emptyActionsDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= (($changed & 0x200000) == 0 ? $composer.changed(emptyActions) : $composer.changedInstance(emptyActions)) ? 1048576 : 524288;
        }
        int edgeDefault = $default & 0x80;
        int unchangedFlag4194304 = 4194304;
        if (edgeDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= (($changed & 0x1000000) == 0 ? $composer.changed(edge) : $composer.changedInstance(edge)) ? 8388608 : 4194304;
        }
        int linkedRowDefault = $default & 0x100;
        int unchangedFlag33554432 = 33554432;
        if (linkedRowDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changed(linkedRow) ? 67108864 : 33554432;
        }
        int onJumpDefault = $default & 0x200;
        int unchangedFlag268435456 = 268435456;
        if (onJumpDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onJump) ? 536870912 : 268435456;
        }
        int modifierDefault = $default & 0x400;
        int dirtyModifier;
        if (modifierDefault != 0) {
            dirtyModifier = $changed1 | 6;
        } else {
            dirtyModifier = $changed1 | ($composer.changed(modifier) ? 4 : 2);
        }
        // composerLabel has no default bit. It is compared by identity only when the caller passed
        // no information for it.
        int dirtyComposerLabel = ($changed1 & 0x30) == 0 ? dirtyModifier | ($composer.changedInstance(composerLabel) ? 32 : 16) : dirtyModifier;
        int attachLabelDefault = $default & 0x1000;
        int dirtyAttachLabel;
        if (attachLabelDefault != 0) {
            dirtyAttachLabel = dirtyComposerLabel | 0x180;
        } else {
            dirtyAttachLabel = dirtyComposerLabel | ($composer.changedInstance(attachLabel) ? 256 : 128);
        }
        int dirtyUploadLabel = ($changed1 & 0xc00) == 0 ? dirtyAttachLabel | ($composer.changedInstance(uploadLabel) ? 2048 : 1024) : dirtyAttachLabel;
        int extraActionDefault = $default & 0x4000;
        int dirtyExtraAction;
        if (extraActionDefault != 0) {
            dirtyExtraAction = dirtyUploadLabel | 0x6000;
        } else {
            dirtyExtraAction = dirtyUploadLabel | ($composer.changedInstance(extraAction) ? 16384 : 8192);
        }
        int isUploadingDefault = $default & 0x8000;
        int dirtyIsUploading;
        if (isUploadingDefault != 0) {
            dirtyIsUploading = dirtyExtraAction | 0x30000;
        } else {
            dirtyIsUploading = dirtyExtraAction | ($composer.changed(isUploading) ? 131072 : 65536);
        }
        int sendLabelDefault = $default & 0x10000;
        int dirtySendLabel;
        if (sendLabelDefault != 0) {
            dirtySendLabel = dirtyIsUploading | 0x180000;
        } else {
            dirtySendLabel = dirtyIsUploading | ($composer.changedInstance(sendLabel) ? 1048576 : 524288);
        }
        int isSendingDefault = $default & 0x20000;
        int dirtyIsSending;
        if (isSendingDefault != 0) {
            dirtyIsSending = dirtySendLabel | 0xc00000;
        } else {
            dirtyIsSending = dirtySendLabel | ($composer.changed(isSending) ? 8388608 : 4194304);
        }
        int locationStateDefault = $default & 0x40000;
        int dirtyLocationState;
        if (locationStateDefault != 0) {
            dirtyLocationState = dirtyIsSending | 0x6000000;
        } else {
            dirtyLocationState = dirtyIsSending | ($composer.changed(locationState) ? 67108864 : 33554432);
        }
        int onPickLocationDefault = $default & 0x80000;
        // dirty1 now holds every slot for $changed1's parameters. The last one, onPickLocation,
        // occupies bits 28-30.
        int dirty1 = onPickLocationDefault != 0 ? dirtyLocationState | 0x30000000 : dirtyLocationState | ($composer.changedInstance(onPickLocation) ? 536870912 : 268435456);
        int photoLabelDefault = $default & 0x100000;
        int dirty2;
        if (photoLabelDefault != 0) {
            dirty2 = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            dirty2 = $changed2 | ($composer.changedInstance(photoLabel) ? 4 : 2);
        } else {
            dirty2 = $changed2;
        }
        int videoLabelDefault = $default & 0x200000;
        if (videoLabelDefault != 0) {
            dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            dirty2 |= $composer.changedInstance(videoLabel) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            dirty2 |= $composer.changedInstance(fileLabel) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            dirty2 |= $composer.changedInstance(modifier2) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            dirty2 |= $composer.changedInstance(placeholder4) ? 16384 : 8192;
        }
        int modifier3Default = $default & 0x2000000;
        if (modifier3Default != 0) {
            dirty2 |= 0x30000;
        } else if (($changed2 & 0x30000) == 0) {
            dirty2 |= $composer.changedInstance(modifier3) ? 131072 : 65536;
        }
        int modifier4Default = $default & 0x4000000;
        if (modifier4Default != 0) {
            dirty2 |= 0x180000;
        } else if (($changed2 & 0x180000) == 0) {
            dirty2 |= $composer.changedInstance(modifier4) ? 1048576 : 524288;
        }
        int enabledDefault = $default & 0x8000000;
        if (enabledDefault != 0) {
            dirty2 |= 0xc00000;
        } else if (($changed2 & 0xc00000) == 0) {
            dirty2 |= $composer.changed(enabled) ? 8388608 : 4194304;
        }
        int targetDefault = $default & 0x10000000;
        if (targetDefault != 0) {
            dirty2 |= 0x6000000;
        } else if (($changed2 & 0x6000000) == 0) {
            dirty2 |= (($changed2 & 0x8000000) == 0 ? $composer.changed(target) : $composer.changedInstance(target)) ? 67108864 : 33554432;
        }
        int valueContentDefault = $default & 0x20000000;
        if (valueContentDefault != 0) {
            dirty2 |= 0x30000000;
        } else if (($changed2 & 0x30000000) == 0) {
            dirty2 |= $composer.changedInstance(valueContent) ? 536870912 : 268435456;
        }
        int startLabelDefault = $default & 0x40000000;
        int dirtyStartLabel;
        if (startLabelDefault != 0) {
            // No $changed3 exists, so parameters from startLabel onward start with a fresh mask.
            // Each of them is compared on every call, whatever the caller knew.
            dirtyStartLabel = 6;
        } else if ($composer.changedInstance(startLabel)) {
            dirtyStartLabel = 4;
        } else {
            dirtyStartLabel = 2;
        }
        int valueContent2Default = $default1 & 1;
        int dirtyValueContent2;
        if (valueContent2Default != 0) {
            dirtyValueContent2 = dirtyStartLabel | 0x30;
        } else {
            dirtyValueContent2 = dirtyStartLabel | ($composer.changedInstance(valueContent2) ? 32 : 16);
        }
        int replyQuotedDefault = $default1 & 2;
        int dirtyReplyQuoted;
        if (replyQuotedDefault != 0) {
            dirtyReplyQuoted = dirtyValueContent2 | 0x180;
        } else {
            dirtyReplyQuoted = dirtyValueContent2 | ($composer.changed(replyQuoted) ? 256 : 128);
        }
        int profileDefault = $default1 & 4;
        int dirtyProfile;
        if (profileDefault != 0) {
            dirtyProfile = dirtyReplyQuoted | 0xc00;
        } else {
            dirtyProfile = dirtyReplyQuoted | ($composer.changed(profile) ? 2048 : 1024);
        }
        int valueContent3Default = $default1 & 8;
        int dirtyValueContent3;
        if (valueContent3Default != 0) {
            dirtyValueContent3 = dirtyProfile | 0x6000;
        } else {
            dirtyValueContent3 = dirtyProfile | ($composer.changedInstance(valueContent3) ? 16384 : 8192);
        }
        int onDismissDefault = $default1 & 0x10;
        // The controller slot ORs in 1048576 only when the argument was passed and compared
        // unequal. An omitted controller is always "same".
        int dirtyController = (onDismissDefault != 0 ? dirtyValueContent3 | 0x30000 : dirtyValueContent3 | ($composer.changed(onDismiss) ? 131072 : 65536))
                | (($default1 & 0x20) == 0 && $composer.changed(controller) ? 1048576 : 524288);
        int intentDefault = $default1 & 0x40;
        int dirtyIntent;
        if (intentDefault != 0) {
            dirtyIntent = dirtyController | 0xc00000;
        } else {
            dirtyIntent = dirtyController | ($composer.changed(intent) ? 8388608 : 4194304);
        }
        int contextDefault = $default1 & 0x80;
        int dirtyContext;
        if (contextDefault != 0) {
            dirtyContext = dirtyIntent | 0x6000000;
        } else {
            dirtyContext = dirtyIntent | ($composer.changed(context) ? 67108864 : 33554432);
        }
        int onSolicitationClickDefault = $default1 & 0x100;
        int dirty3;
        if (onSolicitationClickDefault != 0) {
            dirty3 = dirtyContext | 0x30000000;
        } else {
            dirty3 = dirtyContext | ($composer.changed(onSolicitationClick) ? 536870912 : unchangedFlag268435456);
        }
        int onApproveDefault;
        int dirtyOnApprove;
        if ((onApproveDefault = $default1 & 0x200) != 0) {
            // onApprove opens another fresh mask (dirty4). Its slots restart at bit 1, the same
            // layout as dirtyStartLabel.
            dirtyOnApprove = 6;
        } else if ($composer.changed(onApprove)) {
            dirtyOnApprove = 4;
        } else {
            dirtyOnApprove = 2;
        }
        int intent2Default = $default1 & 0x400;
        int dirtyIntent2;
        if (intent2Default != 0) {
            dirtyIntent2 = dirtyOnApprove | 0x30;
        } else {
            dirtyIntent2 = dirtyOnApprove | ($composer.changed(intent2) ? 32 : 16);
        }
        int valueContent4Default = $default1 & 0x800;
        int dirtyValueContent4;
        if (valueContent4Default != 0) {
            dirtyValueContent4 = dirtyIntent2 | 0x180;
        } else {
            dirtyValueContent4 = dirtyIntent2 | ($composer.changed(valueContent4) ? 256 : unchangedFlag128);
        }
        int mentionDefault = $default1 & 0x1000;
        int dirtyMention;
        if (mentionDefault != 0) {
            dirtyMention = dirtyValueContent4 | 0xc00;
        } else {
            dirtyMention = dirtyValueContent4 | ($composer.changedInstance(mention) ? 2048 : unchangedFlag1024);
        }
        int intent3Default = $default1 & 0x2000;
        int dirtyIntent3;
        if (intent3Default != 0) {
            dirtyIntent3 = dirtyMention | 0x6000;
        } else {
            dirtyIntent3 = dirtyMention | ($composer.changedInstance(intent3) ? 16384 : unchangedFlag8192);
        }
        int intent4Default = $default1 & 0x4000;
        int dirtyIntent4;
        if (intent4Default != 0) {
            dirtyIntent4 = dirtyIntent3 | 0x30000;
        } else {
            dirtyIntent4 = dirtyIntent3 | ($composer.changedInstance(intent4) ? 131072 : 65536);
        }
        int intent5Default = $default1 & 0x8000;
        int dirtyIntent5;
        if (intent5Default != 0) {
            dirtyIntent5 = dirtyIntent4 | 0x180000;
        } else {
            dirtyIntent5 = dirtyIntent4 | ($composer.changedInstance(intent5) ? 1048576 : unchangedFlag524288);
        }
        int messageDefault = $default1 & 0x10000;
        int dirtyMessage;
        if (messageDefault != 0) {
            dirtyMessage = dirtyIntent5 | 0xc00000;
        } else {
            dirtyMessage = dirtyIntent5 | ($composer.changedInstance(message) ? 8388608 : unchangedFlag4194304);
        }
        int ariaDefault = $default1 & 0x20000;
        int dirty4 = ariaDefault != 0 ? dirtyMessage | 0x6000000 : dirtyMessage | ($composer.changedInstance(aria) ? 67108864 : unchangedFlag33554432);
        boolean finalOnApprove;
        Clock finalIntent3;
        Float finalProfile;
        Clock finalValueContent3;
        Function2 finalAria;
        AttachmentKind finalMentionTargetSeed;
        ReplyRef finalEdge;
        String finalLinkedRow;
        Integer finalOnDismiss;
        DraftState finalTarget;
        Clock finalStartLabel;
        Clock finalIntent4;
        Clock finalIntent5;
        ClickAction finalMention;
        Clock finalSendLabel;
        String finalContext;
        List finalEmptyActions;
        ClickAction finalModifier3;
        UiSettings finalValueContent4;
        boolean finalShowTypingIndicator;
        boolean finalIsSending;
        Clock finalOnPickLocation;
        Clock finalVideoLabel;
        Clock finalOnJump;
        int finalController;
        RecordingState finalIntent2;
        Function2 finalValueContent;
        ClickAction finalAttachLabel;
        Integer finalIntent;
        Clock finalExtraAction;
        Function2 finalMessage;
        StagedLocation finalLocationState;
        Clock finalPhotoLabel;
        Clock finalValueContent2;
        ClickAction finalModifier4;
        List finalModifier;
        // Each parameter owns a 3-bit slot in its mask after bit 0. The mask 0x12492493 keeps bit
        // 0 and the low bit of every slot. Matching 0x12492492 means bit 0 is clear and every
        // parameter is "same" (2) or "static" (6), so the body can be skipped. dirty4 uses nine
        // slots, which is why its mask and target are shorter.
        if ($composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x2492493) != 38347922)) {
            $composer.startDefaults();
            // Shared empty list. It is used both for an omitted modifier and for "no matches".
            List emptyList = EmptyList.INSTANCE;
            RememberSentinel empty = RememberSentinels.EMPTY;
            AttachmentKind mentionTargetSeedValue;
            Float profileValue;
            Clock valueContent3Value;
            Integer onDismissValue;
            String contextValue;
            RecordingState intent2Value;
            UiSettings valueContent4Value;
            ClickAction mentionValue;
            Function2 messageValue;
            Function2 ariaValue;
            StagedLocation locationStateValue;
            Clock onPickLocationValue;
            // Bit 0 of $changed together with still-valid defaults means defaults were resolved on
            // an earlier pass. The group is skipped and the incoming values are kept as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                mentionTargetSeedValue = mentionTargetSeed;
                finalEmptyActions = emptyActions;
                finalEdge = edge;
                finalLinkedRow = linkedRow;
                finalOnJump = onJump;
                finalModifier = modifier;
                finalAttachLabel = attachLabel;
                finalExtraAction = extraAction;
                finalSendLabel = sendLabel;
                locationStateValue = locationState;
                finalVideoLabel = videoLabel;
                finalModifier3 = modifier3;
                finalModifier4 = modifier4;
                finalTarget = target;
                finalValueContent = valueContent;
                finalStartLabel = startLabel;
                finalValueContent2 = valueContent2;
                profileValue = profile;
                valueContent3Value = valueContent3;
                onDismissValue = onDismiss;
                finalIntent = intent;
                contextValue = context;
                intent2Value = intent2;
                valueContent4Value = valueContent4;
                mentionValue = mention;
                finalIntent3 = intent3;
                messageValue = message;
                ariaValue = aria;
                onPickLocationValue = onPickLocation;
                finalPhotoLabel = photoLabel;
                finalIntent4 = intent4;
                finalIntent5 = intent5;
            } else {
                // Apply default values for the parameters that were not passed
                if (isGroupDefault != 0) {
                    isGroup = false;
                }
                // An omitted mentionTargetSeed becomes AttachmentKind.Silent, not null.
                mentionTargetSeedValue = mentionTargetSeedDefault != 0 ? AttachmentKind.Silent : mentionTargetSeed;
                showTypingIndicator = showTypingIndicatorDefault != 0 ? false : showTypingIndicator;
                // An omitted emptyActions stays null, which disables the "everyone" suggestions
                // below.
                finalEmptyActions = emptyActionsDefault != 0 ? null : emptyActions;
                finalEdge = edgeDefault != 0 ? null : edge;
                // An omitted linkedRow becomes the empty string rather than null.
                finalLinkedRow = linkedRowDefault != 0 ? "" : linkedRow;
                if (onJumpDefault != 0) {
                    // Every rememberedValue/updateRememberedValue pair takes the next positional
                    // slot. The order and the conditions of these default blocks must stay fixed,
                    // or later reads will land on another parameter's slot.
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        // The default lambda is created once and then reused. Its identity stays
                        // stable across recompositions, so it does not mark downstream calls as
                        // changed.
                        remembered = new DefaultChatAction((byte) 4);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalOnJump = (Clock) remembered;
                } else {
                    finalOnJump = onJump;
                }
                if (modifierDefault != 0) {
                    finalModifier = emptyList;
                } else {
                    finalModifier = modifier;
                }
                if (attachLabelDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatCallback((byte) 17);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalAttachLabel = (ClickAction) remembered;
                } else {
                    finalAttachLabel = attachLabel;
                }
                if (extraActionDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 10);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalExtraAction = (Clock) remembered;
                } else {
                    finalExtraAction = extraAction;
                }
                if (isUploadingDefault != 0) {
                    isUploading = false;
                }
                if (sendLabelDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 11);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalSendLabel = (Clock) remembered;
                } else {
                    finalSendLabel = sendLabel;
                }
                if (isSendingDefault != 0) {
                    isSending = false;
                }
                locationStateValue = locationStateDefault != 0 ? null : locationState;
                if (onPickLocationDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 12);
                        $composer.updateRememberedValue(remembered);
                    }
                    onPickLocationValue = (Clock) remembered;
                } else {
                    onPickLocationValue = onPickLocation;
                }
                if (photoLabelDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 13);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalPhotoLabel = (Clock) remembered;
                } else {
                    finalPhotoLabel = photoLabel;
                }
                if (videoLabelDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 14);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalVideoLabel = (Clock) remembered;
                } else {
                    finalVideoLabel = videoLabel;
                }
                if (modifier3Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatCallback((byte) 18);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalModifier3 = (ClickAction) remembered;
                } else {
                    finalModifier3 = modifier3;
                }
                if (modifier4Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatCallback((byte) 19);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalModifier4 = (ClickAction) remembered;
                } else {
                    finalModifier4 = modifier4;
                }
                if (enabledDefault != 0) {
                    enabled = false;
                }
                finalTarget = targetDefault != 0 ? null : target;
                if (valueContentDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = ChatDefaultLambdas.VALUE_CONTENT;
                        $composer.updateRememberedValue(remembered);
                    }
                    finalValueContent = (Function2) remembered;
                } else {
                    finalValueContent = valueContent;
                }
                if (startLabelDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 15);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalStartLabel = (Clock) remembered;
                } else {
                    finalStartLabel = startLabel;
                }
                if (valueContent2Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalValueContent2 = (Clock) remembered;
                } else {
                    finalValueContent2 = valueContent2;
                }
                if (replyQuotedDefault != 0) {
                    replyQuoted = false;
                }
                profileValue = profileDefault != 0 ? null : profile;
                if (valueContent3Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 6);
                        $composer.updateRememberedValue(remembered);
                    }
                    valueContent3Value = (Clock) remembered;
                } else {
                    valueContent3Value = valueContent3;
                }
                if (onDismissDefault != 0) {
                    onDismissValue = null;
                } else {
                    onDismissValue = onDismiss;
                }
                // When omitted, controller falls back to the chat_lora_long_message string
                // resource id.
                controller = ($default1 & 0x20) != 0 ? R.string.chat_lora_long_message : controller;
                finalIntent = intentDefault != 0 ? null : intent;
                contextValue = contextDefault != 0 ? null : context;
                // onSolicitationClick defaults to true, unlike the other flags. By default the
                // input handler below is therefore created.
                onSolicitationClick = onSolicitationClickDefault != 0 ? true : onSolicitationClick;
                onApprove = onApproveDefault != 0 ? false : onApprove;
                intent2Value = intent2Default != 0 ? null : intent2;
                valueContent4Value = valueContent4Default != 0 ? null : valueContent4;
                if (mentionDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatCallback((byte) 16);
                        $composer.updateRememberedValue(remembered);
                    }
                    mentionValue = (ClickAction) remembered;
                } else {
                    mentionValue = mention;
                }
                if (intent3Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 7);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalIntent3 = (Clock) remembered;
                } else {
                    finalIntent3 = intent3;
                }
                if (intent4Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 8);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalIntent4 = (Clock) remembered;
                } else {
                    finalIntent4 = intent4;
                }
                if (intent5Default != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatAction((byte) 9);
                        $composer.updateRememberedValue(remembered);
                    }
                    finalIntent5 = (Clock) remembered;
                } else {
                    finalIntent5 = intent5;
                }
                if (messageDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatHandler((byte) 19);
                        $composer.updateRememberedValue(remembered);
                    }
                    messageValue = (Function2) remembered;
                } else {
                    messageValue = message;
                }
                if (ariaDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatHandler((byte) 20);
                        $composer.updateRememberedValue(remembered);
                    }
                    ariaValue = (Function2) remembered;
                } else {
                    ariaValue = aria;
                }
            }
            // Defaults must be closed before any other remembered slot is read. The slots that
            // follow must not shift when defaults are skipped.
            $composer.endDefaults();
            ex8 inputHandler;
            if (!onSolicitationClick) {
                // Each branch has its own replace-group key. Without it, the remembered handler
                // slot in one branch would line up with unrelated slots in the other whenever
                // onSolicitationClick flips.
                $composer.startReplaceGroup(1743786491);
                $composer.end(false);
                inputHandler = null;
            } else {
                $composer.startReplaceGroup(1743840896);
                // 2048 in bits 10-12 means modifier2 was reported "different". Only then is the
                // handler rebuilt; a "same" or "static" modifier2 reuses the remembered one.
                int modifier2Changed = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = $composer.rememberedValue();
                if (modifier2Changed != 0 || remembered == empty) {
                    remembered = new CallbackInputHandler(modifier2);
                    $composer.updateRememberedValue(remembered);
                }
                inputHandler = (ex8) remembered;
                $composer.end(false);
            }
            // Sending is allowed when the input has non-blank text, when self is set, or when a
            // location is attached. Any one of the three is enough.
            boolean canSend = !StringChecks.isBlank(conversation.currentValue().text) || self != null || locationStateValue != null;
            Object remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The toggle starts as false. It is remembered once, so it survives recomposition
                // but not removal from the composition.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState2 toggleState = (MutableState2) remembered;
            Listener inputFocus = (Listener) $composer.consume(UiLocals.INPUT_FOCUS);
            Boolean isGroupKey = isGroup;
            // 32 in bits 4-6 means isGroup changed. The effect is then rebuilt with the new flag,
            // and launchedEffect restarts because its key changed too.
            int isGroupChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object groupEffect = $composer.rememberedValue();
            if (isGroupChanged != 0 || groupEffect == empty) {
                groupEffect = new GroupFlagEffect((byte) 2, null, toggleState, isGroup);
                $composer.updateRememberedValue(groupEffect);
            }
            CoreUtils.launchedEffect((Function2) groupEffect, $composer, isGroupKey);
            Object rememberedQueryState = $composer.rememberedValue();
            if (rememberedQueryState == empty) {
                // The mention query starts as null, meaning no active mention. The conversation
                // effect and the filter below share this single state.
                rememberedQueryState = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedQueryState);
            }
            MutableState2 mentionQueryState = (MutableState2) rememberedQueryState;
            int conversationBits = dirty & 0xe;
            int conversationChanged = conversationBits == 4 ? 1 : 0;
            Object conversationEffect = $composer.rememberedValue();
            // The effect captures conversation and the shared mention-query state. It is rebuilt
            // only when conversation is reported "different".
            if (conversationChanged != 0 || conversationEffect == empty) {
                conversationEffect = new ConversationEffect(conversation, mentionQueryState, null, (byte) 14);
                $composer.updateRememberedValue(conversationEffect);
            }
            CoreUtils.launchedEffect((Function2) conversationEffect, $composer, conversation);
            // The effect object is rebuilt when conversation or modifier3 changes. launchedEffect
            // is keyed only on conversation, so a new modifier3 alone does not restart a running
            // effect.
            int modifier3Changed = (conversationBits == 4 ? 1 : 0) | ((dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object modifier3Effect = $composer.rememberedValue();
            if (modifier3Changed != 0 || modifier3Effect == empty) {
                modifier3Effect = new ConversationCallbackEffect(conversation, finalModifier3, null);
                $composer.updateRememberedValue(modifier3Effect);
            }
            CoreUtils.launchedEffect((Function2) modifier3Effect, $composer, conversation);
            // Same rule as above: a new modifier4 replaces the remembered object, but only a
            // conversation change restarts the effect.
            int modifier4Changed = (conversationBits == 4 ? 1 : 0) | ((dirty2 & 0x380000) == 1048576 ? 1 : 0);
            Object modifier4Effect = $composer.rememberedValue();
            if (modifier4Changed != 0 || modifier4Effect == empty) {
                modifier4Effect = new ConversationCallbackEffect(finalModifier4, conversation, null);
                $composer.updateRememberedValue(modifier4Effect);
            }
            CoreUtils.launchedEffect((Function2) modifier4Effect, $composer, conversation);
            FormattingLabels formatLabels = new FormattingLabels(ResourceStrings.stringResource(R.string.chat_format_bold, $composer), ResourceStrings.stringResource(R.string.chat_format_italic, $composer),
                    ResourceStrings.stringResource(R.string.chat_format_strikethrough, $composer), ResourceStrings.stringResource(R.string.chat_format_monospace, $composer),
                    ResourceStrings.stringResource(R.string.chat_format_clear, $composer));
            // The filtered list is recomputed only when the mention query or replyCandidates
            // changes. Bit 0x40000 again switches that comparison to identity.
            boolean mentionInputsChanged = $composer.changed((MentionQuery) mentionQueryState.getValue()) | ((dirty & 0x70000) == 131072 || (dirty & 0x40000) != 0 && $composer.changed(replyCandidates));
            Object filteredCandidates = $composer.rememberedValue();
            if (mentionInputsChanged || filteredCandidates == empty) {
                // Keep the candidates whose name or handle contains the typed mention text
                MentionQuery query = (MentionQuery) mentionQueryState.getValue();
                if (query != null) {
                    String queryText = query.query;
                    MentionPattern mentionPattern = MentionParser.PATTERN;
                    // getClass() on null throws NullPointerException. While a mention query is
                    // active, replyCandidates and the query text must be non-null.
                    replyCandidates.getClass();
                    queryText.getClass();
                    // The query is trimmed and lowercased with Locale.ROOT, so results do not
                    // depend on the device language. Example: " Ann " becomes "ann".
                    String normalizedQuery = StringChecks.trim(queryText).toString().toLowerCase(Locale.ROOT);
                    normalizedQuery.getClass();
                    // An empty query after trimming skips the filter. candidateResult still holds
                    // replyCandidates, so every candidate is offered.
                    if (normalizedQuery.length() != 0) {
                        ArrayList matches = new ArrayList<>();
                        Iterator iterator = replyCandidates.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object element = next = iterator.next();
                            MentionCandidate candidate = (MentionCandidate) next;
                            // Spaces are removed from the name before matching. The display name
                            // "Jo Ann" becomes "joann", which contains the query "ann".
                            String compactName = StringOps.replace(candidate.displayName, " ", "");
                            Locale locale = Locale.ROOT;
                            String lowerName = compactName.toLowerCase(locale);
                            lowerName.getClass();
                            // Both sides are already lowercase, so the case-sensitive contains()
                            // still matches without regard to case.
                            if (!StringChecks.contains(lowerName, normalizedQuery, false)) {
                                // The handle is tried only when the name misses. A candidate is
                                // dropped only if neither contains the query.
                                String lowerHandle = StringOps.replace(candidate.alias, " ", "").toLowerCase(locale);
                                lowerHandle.getClass();
                                if (!StringChecks.contains(lowerHandle, normalizedQuery, false)) {
                                    continue;
                                }
                            }
                            matches.add(element);
                        }
                        candidateResult = matches;
                    }
                } else {
                    // No active query produces an empty list rather than null. Later code can call
                    // isEmpty() without a null check.
                    candidateResult = null;
                }
                if (candidateResult == null) {
                    candidateResult = emptyList;
                }
                $composer.updateRememberedValue(candidateResult);
                filteredCandidates = candidateResult;
            }
            List mentionMatches = (List) filteredCandidates;
            List everyoneMentions;
            if (finalEmptyActions != null) {
                MentionQuery query = (MentionQuery) mentionQueryState.getValue();
                if (query != null) {
                    String queryText = query.query;
                    MentionPattern mentionPattern = MentionParser.PATTERN;
                    queryText.getClass();
                    String normalizedQuery = StringChecks.trim(queryText).toString().toLowerCase(Locale.ROOT);
                    normalizedQuery.getClass();
                    // finalEmptyActions is offered when the query is empty or is a prefix of
                    // "everyone". "ev" matches, but "evx" and "one" do not.
                    if (normalizedQuery.length() == 0 || StringOps.startsWith("everyone", normalizedQuery, false)) {
                        everyoneMentions = finalEmptyActions;
                    } else {
                        everyoneMentions = null;
                    }
                } else {
                    everyoneMentions = null;
                }
            } else {
                everyoneMentions = null;
            }
            // The popup needs an active query plus something to show. An empty query with at least
            // one reply candidate is enough, because the filter then returns all candidates.
            boolean showMentionPopup = (MentionQuery) mentionQueryState.getValue() != null && (everyoneMentions != null || !mentionMatches.isEmpty());
            // Lambdas in the body read the latest modifier list through this state. A changed list
            // does not force them to be rebuilt.
            MutableState2 modifierState = StateFactory.rememberUpdatedState(finalModifier, $composer);
            CompositionLocalKey colorsLocal = ThemeLocals.COLORS;
            long codeTextColor = ((ThemeColors) $composer.consume(colorsLocal)).codeText;
            long codeBackgroundColor = ((ThemeColors) $composer.consume(colorsLocal)).codeBackground;
            FontSpec codeFont = FontSpec.CODE;
            SpanStyleSpec codeStyle = new SpanStyleSpec(codeTextColor, 0L, codeFont, null, null, null, null, 0L, null, null, null, codeBackgroundColor, null, null, 63482);
            Context androidContext = (Context) $composer.consume(AndroidLocals.CONTEXT);
            String tooLongMessage;
            // The two message sources sit in separate replace groups. Switching finalIntent
            // between null and non-null cannot misalign their slots.
            if (finalIntent != null) {
                tooLongMessage = ComposeOutlines.stringResourceInGroup($composer, 1141791143, R.string.chat_mesh_post_too_long, $composer, false);
            } else {
                $composer.startReplaceGroup(1141869914);
                // The plural form is picked for a count of 2000, and the same 2000 fills the
                // format argument.
                tooLongMessage = ResourceStrings.pluralStringResource(R.plurals.chat_message_too_long, 2000, new Object[]{2000}, $composer);
                $composer.end(false);
            }
            // A new action object, with a fresh ObjectHolder, is created only when the context or
            // the message text changes. Otherwise the remembered one is reused.
            boolean messageInputsChanged = $composer.changed(androidContext) | $composer.changed(tooLongMessage);
            Object showTooLongAction = $composer.rememberedValue();
            if (messageInputsChanged || showTooLongAction == empty) {
                kotlin.jvm.internal.Ref.ObjectRef messageHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                showTooLongAction = new ShowMessageAction(messageHolder, androidContext, tooLongMessage, (byte) 4);
                $composer.updateRememberedValue(showTooLongAction);
            }
            fe4 onMessageTooLong = (fe4) showTooLongAction;
            Surfaces.surface(Modifiers.fillMaxSize(Modifiers.insetsPadding(ModifierRoot.INSTANCE)), null, 0L, 0L, 2.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-462276314,
                    new ChatInputBar(showMentionPopup, finalProfile = profileValue, finalValueContent3 = valueContent3Value, self, finalValueContent4 = valueContent4Value, finalMessage = messageValue, finalAria = ariaValue, fileLabel, finalMentionTargetSeed = mentionTargetSeedValue, finalShowTypingIndicator = showTypingIndicator,
                    finalLocationState = locationStateValue, finalIsSending = isSending, finalOnPickLocation = onPickLocationValue, finalPhotoLabel, finalVideoLabel, replyQuoted, finalEdge, finalLinkedRow, finalOnJump, finalOnDismiss = onDismissValue, finalController = controller, finalTarget,
                    finalIntent2 = intent2Value, conversation, finalValueContent, finalStartLabel, finalValueContent2, finalOnApprove = onApprove, canSend, isUploading, everyoneMentions, finalAttachLabel, mentionMatches, mentionQueryState, composerLabel, toggleState, finalIntent4, onSolicitationClick, finalIntent5,
                    finalMention = mentionValue, finalIntent3, finalSendLabel, finalContext = contextValue, inputHandler, enabled, formatLabels, placeholder4, finalIntent, onMessageTooLong, codeStyle, modifierState, finalExtraAction, inputFocus, uploadLabel), $composer),
                    $composer, 12607488, 110);
        } else {
            // On a skip, every parameter passes through unchanged. The restart scope then receives
            // exactly what this call received.
            $composer.skipToGroupEnd();
            finalMentionTargetSeed = mentionTargetSeed;
            finalShowTypingIndicator = showTypingIndicator;
            finalEmptyActions = emptyActions;
            finalEdge = edge;
            finalLinkedRow = linkedRow;
            finalOnJump = onJump;
            finalModifier = modifier;
            finalAttachLabel = attachLabel;
            finalExtraAction = extraAction;
            finalSendLabel = sendLabel;
            finalIsSending = isSending;
            finalLocationState = locationState;
            finalOnPickLocation = onPickLocation;
            finalPhotoLabel = photoLabel;
            finalVideoLabel = videoLabel;
            finalModifier3 = modifier3;
            finalModifier4 = modifier4;
            finalTarget = target;
            finalValueContent = valueContent;
            finalStartLabel = startLabel;
            finalValueContent2 = valueContent2;
            finalProfile = profile;
            finalValueContent3 = valueContent3;
            finalOnDismiss = onDismiss;
            finalController = controller;
            finalIntent = intent;
            finalContext = context;
            finalOnApprove = onApprove;
            finalIntent2 = intent2;
            finalValueContent4 = valueContent4;
            finalMention = mention;
            finalIntent3 = intent3;
            finalIntent4 = intent4;
            finalIntent5 = intent5;
            finalMessage = message;
            finalAria = aria;
        }
        // A null scope means nothing was read that could trigger recomposition, so no restart
        // block is stored.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The block re-invokes this function with the resolved values and the original masks.
            // Any new parameter must be added here in the same position.
            scope.block = new ChatScreenRestart(conversation, isGroup, self, finalMentionTargetSeed, finalShowTypingIndicator, replyCandidates, finalEmptyActions, finalEdge, finalLinkedRow, finalOnJump, finalModifier, composerLabel, finalAttachLabel, uploadLabel, finalExtraAction, isUploading, finalSendLabel, finalIsSending,
                    finalLocationState, finalOnPickLocation, finalPhotoLabel, finalVideoLabel, fileLabel, modifier2, placeholder4, finalModifier3, finalModifier4, enabled, finalTarget, finalValueContent, finalStartLabel, finalValueContent2, replyQuoted, finalProfile, finalValueContent3, finalOnDismiss,
                    finalController, finalIntent, finalContext, onSolicitationClick, finalOnApprove, finalIntent2, finalValueContent4, finalMention, finalIntent3, finalIntent4, finalIntent5, finalMessage, finalAria, $changed, $changed1, $changed2, $default, $default1);
        }
    }

    public static final Float readFloat(mg7 state) {
        return (Float) state.getValue();
    }

    public static final boolean readFlag2(mg7 state) {
        // Unboxing throws NullPointerException if the state holds null, so this state must always
        // hold a Boolean.
        return (boolean) ((Boolean) state.getValue());
    }


    public static final void composeMessageLength(eya store, cg4 composer, int changed) {
        composer.b0(700089622);
        // Each parameter takes a three-bit group in dirty. Here store's group is the lowest, and
        // it gets value 4 when composer.f(store) is true, otherwise 2.
        int dirty = (composer.f(store) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits of dirty equal 2. That needs
        // changed to leave bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // This is true only when bits 1 to 3 of dirty equal exactly 4, so that group comes
            // from the store check and not from changed.
            boolean storeChanged = (dirty & 0xe) == 4;
            Object cached = composer.O();
            if (storeChanged || cached == bc2.a) {
                cached = f8a.b(new StoreLengthLambda(store, (byte) 0));
                composer.k0(cached);
            }
            Integer length = (Integer) ((jfa) cached).getValue();
            // A null length draws no label, but it still takes its own a0 key and p(false) pair,
            // like the other branch.
            if (length == null) {
                composer.a0(8984775);
                composer.p(false);
            } else {
                composer.a0(8984776);
                Object[] formatArgs = new Object[2];
                int lengthValue = length.intValue();
                formatArgs[0] = lengthValue;
                // The cap 2000 is written twice, here as the format argument and again as
                // PostLengthLabel's max. Keep both literals equal or the spoken text will disagree
                // with the label.
                formatArgs[1] = 2000;
                PostLengthLabel(lengthValue, 2000, dy8.k(R.string.chat_message_length_a11y, formatArgs, composer),
                        "chat_message_length", (Composer) composer, 3120);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart stores the caller's changed bits, not dirty, so the next pass works its
            // own change bits out again.
            endRestartGroup.d = new TaggedLambda2(store, changed, (byte) 2);
        }
    }

    public static final boolean readEnabled(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeVoiceRecord(kotlin.jvm.functions.Function1 onSendVoice, Clock onPress, Clock onRelease, Clock onLockChange, db7 modifier, boolean enabled, cg4 composer, int changed) {
        composer.b0(167288390);
        int dirty = changed | (composer.h(onSendVoice) ? 4 : 2) | (composer.h(onPress) ? 32 : 16)
                | (composer.h(onRelease) ? 256 : 128) | (composer.h(onLockChange) ? 2048 : 1024)
                | 0x6000 | (composer.g(enabled) ? 131072 : 65536);
        mx8 endRestartGroup;
        VoiceRecordRestart restart;
        db7 usedModifier;
        // The mask 0x12493 picks the value-2 bit of every group, plus bit 0. With changed 0 and no
        // reported changes, dirty & 0x12493 is 0x12492 (74898), so the second argument is false.
        // The 0x6000 group always sets bit 13, so modifier never counts as changed here.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.j(ej.b);
            String deniedMessage = dy8.j(R.string.chat_voice_mic_denied, composer);
            Object cached = composer.O();
            bz0 empty = bc2.a;
            if (cached == empty) {
                // micDenied starts false. Only the permission callback and the dismiss lambda
                // below receive it.
                cached = vr8.p(Boolean.FALSE);
                composer.k0(cached);
            }
            mg7 micDenied = (mg7) cached;
            // Bitwise | instead of || means both checks always run, whatever the first one
            // returns.
            boolean permissionInputsChanged = composer.h(context) | composer.f(deniedMessage);
            Object permissionCallback = composer.O();
            if (permissionInputsChanged || permissionCallback == empty) {
                permissionCallback = new PermissionResultLambda(context, deniedMessage, micDenied, (byte) 9);
                composer.k0(permissionCallback);
            }
            t77 gate = n52.O((he4) permissionCallback, composer);
            if ((Boolean) micDenied.getValue()) {
                composer.a0(1527431578);
                a05 micIcon = j72.C();
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new StateLambda(micDenied, (byte) 18);
                    composer.k0(dismiss);
                }
                DeniedDialogs.showDeniedDialog(micIcon, R.string.chat_voice_mic_denied_title, R.string.chat_voice_mic_denied_settings,
                        (fe4) dismiss, null, (Composer) composer, 3072);
                composer.p(false);
            } else {
                composer.a0(1527679516);
                composer.p(false);
            }
            boolean granted = gate.a();
            ab7 baseModifier = ab7.s;
            // Without the grant, the method registers a restart and returns. The denial dialog
            // above may be shown, but the record button is not drawn.
            if (!granted) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new VoiceRecordRestart(onSendVoice, onPress, onRelease, onLockChange, baseModifier, enabled,
                            changed, (byte) 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            String recordLabel = dy8.j(R.string.chat_voice_record, composer);
            String startHint = dy8.j(R.string.chat_voice_record_start, composer);
            fp4 feedback = (fp4) composer.j(gf2.l);
            // dragging toward the start edge records, so the sign flips with the layout direction
            float dragSign = composer.j(gf2.n) == yp5.Rtl ? 1.0F : -1.0F;
            db7 tagged = ft2.D0(f5a.j(baseModifier, 48.0F), "chat_voice_record");
            boolean semanticsChanged = composer.f(recordLabel) | composer.f(startHint) | composer.h(gate);
            int sendChangedBits = dirty & 0xe;
            // onSendVoice's group reads 4 when its check was true, so a new onSendVoice also
            // rebuilds the semantics lambda.
            boolean semanticsInputsChanged = semanticsChanged | sendChangedBits == 4;
            Object semantics = composer.O();
            if (semanticsInputsChanged || semantics == empty) {
                VoiceRecordSemantics created = new VoiceRecordSemantics(recordLabel, startHint, gate, onSendVoice, (byte) 3);
                composer.k0(created);
                semantics = created;
            }
            db7 withSemantics = hr9.b(tagged, true, (he4) semantics);
            Float boxedSign = dragSign;
            // The handler is rebuilt when gate, onSendVoice, feedback, onPress, dragSign,
            // onLockChange or onRelease reports a change. Because dragSign is included, a layout
            // direction flip yields a new handler with the opposite sign.
            boolean handlerChanged = composer.h(gate) | sendChangedBits == 4 | composer.h(feedback)
                    | (dirty & 0x70) == 32 | composer.c(dragSign) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256;
            Object handlerObject = composer.O();
            if (handlerChanged || handlerObject == empty) {
                VoiceRecordPointerHandler created = new VoiceRecordPointerHandler(gate, feedback, onPress, dragSign,
                        onLockChange, onRelease, onSendVoice);
                composer.k0(created);
                handlerObject = created;
            }
            PointerInputEventHandler dragHandler = (PointerInputEventHandler) handlerObject;
            ac8 pointerKey = qna.a;
            db7 withPointer = withSemantics.B(new pna(gate, boxedSign, null, dragHandler, 4));
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, withPointer);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            fa9 circle = ga9.a;
            long containerColor;
            long contentColor;
            // Enabled takes both colors from i52.a. Disabled uses w42.f for the container and
            // field s of i52.a for the content.
            if (enabled) {
                composer.a0(1373468563);
                ki3 colorsLocal = i52.a;
                containerColor = ((g52) composer.j(colorsLocal)).a;
                composer.p(false);
                composer.a0(-372056117);
                contentColor = ((g52) composer.j(colorsLocal)).b;
                composer.p(false);
            } else {
                composer.a0(1373469175);
                composer.p(false);
                containerColor = w42.f;
                composer.a0(-371975548);
                contentColor = ((g52) composer.j(i52.a)).s;
                composer.p(false);
            }
            vma.a(f5a.j(baseModifier, 40.0F), circle, containerColor, contentColor, 0.0F, 0.0F, null, l2a.l0, composer,
                    12582918, 112);
            composer.p(true);
            usedModifier = baseModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        restart = new VoiceRecordRestart(onSendVoice, onPress, onRelease, onLockChange, usedModifier, enabled, changed,
                (byte) 1);
        endRestartGroup.d = restart;
    }


    public static final void composeRelayMarker(boolean isCommons, fe4 onClick, cg4 composer, int changed) {
        composer.b0(1946845732);
        // Only groups two and three take bits from these checks. The lowest group comes from
        // changed alone.
        int dirty = changed | (composer.g(isCommons) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            dg0 markerAlignment = xy8.v0;
            db7 markerModifier = ft2.D0(rga.a0(ai6.C(x0b.k(new ks4(markerAlignment), ga9.a(4.0F)), false, null,
                    new l99(0), onClick, 11), 2.0F, 1.0F), "chat_relay_marker");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(new ny(3.0F, true, new InlineClassHelper((byte) 4)), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, markerModifier);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            a05 icon = y22.w();
            // isCommons picks both the description and the label, so the two strings always come
            // from the same pair.
            String description = dy8.j(isCommons ? R.string.chat_relay_commons_not_uploaded_desc
                    : R.string.chat_relay_not_relayed_desc, composer);
            ki3 colorsLocal = i52.a;
            long color = ((g52) composer.j(colorsLocal)).s;
            ww4.a(icon, description, f5a.j(ab7.s, 12.0F), color, composer, 384, 0);
            String label = dy8.j(isCommons ? R.string.chat_relay_commons_not_uploaded : R.string.chat_relay_not_relayed,
                    composer);
            wza labelStyle = ((dgb) composer.j(fgb.a)).o;
            yya.b(label, null, ((g52) composer.j(colorsLocal)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FlagClickRestart(isCommons, onClick, changed, (byte) 3);
        }
    }

    public static final boolean readToggle(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeLoadingOlder(int changed, cg4 composer) {
        composer.b0(1485772873);
        // With no parameters, the body runs whenever changed is nonzero.
        if (composer.R(changed & 1, changed != 0)) {
            String label = dy8.j(R.string.chat_loading_older, composer);
            db7 padded = rga.b0(f5a.d(ab7.s, 1.0F), 0.0F, 12.0F, 1);
            boolean labelChanged = composer.f(label);
            Object semantics = composer.O();
            if (labelChanged || semantics == bc2.a) {
                semantics = new TextSemanticsLambda(label, (byte) 13);
                composer.k0(semantics);
            }
            db7 withSemantics = hr9.b(padded, false, (he4) semantics);
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, withSemantics);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            wza textStyle = ((dgb) composer.j(fgb.a)).n;
            yya.b(label, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda(changed, (byte) 0);
        }
    }

    public static final boolean readVisible(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeNoticeText(a05 icon, String text, fe4 onTap, long color, cg4 composer, int changed, int defaults) {
        composer.b0(1339732173);
        // The color group is filled from composer.e only when defaults bit 8 is clear, that is,
        // when the caller supplied the color.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.h(onTap) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.e(color) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            // If this branch skips, a defaulted color's bits are still cleared, since the passed
            // value is not the one in use.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // A defaulted color is replaced by field a of ej2.a, and its dirty group is
                // dropped because the passed value no longer applies.
                color = ((w42) composer.j(ej2.a)).a;
                dirty &= ~0x1c00;
            }
            composer.q();
            ab7 baseModifier = ab7.s;
            db7 fillWidth = f5a.d(baseModifier, 1.0F);
            boolean tapChanged = (dirty & 0x380) == 256;
            Object click = composer.O();
            if (tapChanged || click == bc2.a) {
                click = new ClickLambda(onTap, (byte) 0);
                composer.k0(click);
            }
            db7 clickable = rga.a0(ai6.C(fillWidth, false, null, null, (fe4) click, 15), 16.0F, 12.0F);
            ua9 rowPolicy = sa9.a(new ny(12.0F, true, new InlineClassHelper((byte) 4)), xy8.r0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, clickable);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // icon and color sit in the same groups here as in ww4.a, so their bits pass
            // unshifted. 0x1b0 (0x30 | 0x180) puts value 6 in the null-description group and in
            // the modifier group.
            ww4.a(icon, null, f5a.j(baseModifier, 20.0F), color, composer, dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            yya.b(text, null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) composer.j(fgb.a)).k,
                    composer, dirty >> 3 & 0x38e, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NoticeTextRestart(icon, text, onTap, color, changed, defaults);
        }
    }

    public static final boolean readExpanded(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }


    public static final String readString(mg7 state) {
        return (String) state.getValue();
    }

    public static final void composeMeshPostLength(eya message, int max, cg4 composer, int changed) {
        composer.b0(-357334850);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.d(max) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            int maxChangedBits = dirty & 0x70;
            boolean inputsChanged = (dirty & 0xe) == 4 | maxChangedBits == 32;
            Object cached = composer.O();
            if (inputsChanged || cached == bc2.a) {
                cached = f8a.b(new PostLengthLambda(message, max, (byte) 0));
                composer.k0(cached);
            }
            Integer length = (Integer) ((jfa) cached).getValue();
            if (length == null) {
                composer.a0(1861763184);
                composer.p(false);
            } else {
                composer.a0(1861763185);
                Object[] formatArgs = new Object[2];
                int lengthValue = length.intValue();
                formatArgs[0] = lengthValue;
                formatArgs[1] = max;
                PostLengthLabel(lengthValue, max, dy8.k(R.string.chat_mesh_post_length_a11y, formatArgs, composer),
                        "chat_public_post_length", (Composer) composer, maxChangedBits | 0xc00);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MeshPostLengthRestart(message, max, changed);
        }
    }


    public static final void ChatMeshConsent(Clock clock, Clock clock2, Composer composer, int i) {
        composer.startRestartGroup(-1207568892);
        // Each argument owns a 3-bit slot. 4 or 32 marks it changed, and 2 or 16 marks it
        // unchanged.
        int i2 = i | (composer.changedInstance(clock) ? 4 : 2) | (composer.changedInstance(clock2) ? 32 : 16);
        // Bit 0 forces the body to run. Otherwise it is skipped only when both slots read
        // unchanged, that is, when masking with 0x13 gives 18.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingWithDefaults(
                    FlowSharing.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 4)), MeshSupport.startAlignment,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = MeshSupportKt.materializeModifier(composer, columnModifier);
            // A new layout node is created on first insertion and reused on recomposition. The
            // measure policy, locals, key hash and modifier are then written to it in this order.
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocals = MeshSupport.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = MeshSupport.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.setModifier;
            Updater.set(setModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.chat_mesh_consent_title, composer);
            CompositionLocalKey typographyLocal = TypographyLocals.local;
            PanelBuilder.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).headlineSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_can_title, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_can_body, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_cannot_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_cannot_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
            String scope = StringResources.stringResource(R.string.chat_mesh_consent_scope, composer);
            TextStyle scopeStyle = ((ResourcesHolder) composer.consume(typographyLocal)).bodySmall;
            PanelBuilder.text(scope, null, ((ThemeColors) composer.consume(ThemeColorLocals.local)).textSecondary, null,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, scopeStyle, composer, 0, 0, 131066);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.horizontalEnd,
                    MeshSupport.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = MeshSupportKt.materializeModifier(composer, rowModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setCompositionLocals, composer, rowLocalMap);
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            ButtonFactory.secondaryButton(clock2, null, false, null, null, null, LazyFactory.declineContent, composer,
                    i2 >> 3 & 0xe | 0x30000000, 510);
            ColorMath.spacer(composer, SizeKt.width(modifier, 8.0F));
            // clock's slot already sits in bits 1 to 3, so i2 & 0xe needs no shift.
            ButtonFactory.primaryButton(clock, EffectUtils.testTag(modifier, "chat_mesh_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.acceptContent, composer, i2 & 0xe | 0x30000030, 508);
            // These close the row and then the column, matching the two startNodeGroup calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart handler re-invokes this function with the same clocks and flags when
            // only this scope has to recompose.
            endRestartGroup.handler = new ChatMessageUpdate(clock, clock2, i, (byte) 0);
        }
    }


    public static final void ChatQuote(QuoteView quote, boolean isFromContact, long contactColor,
            boolean quoteRedacted, boolean quoteRedactedShown, Clock clock, Composer composer, int i) {
        composer.startRestartGroup(1955259108);
        int i2 = i | (composer.changed(quote) ? 4 : 2) | (composer.changedBoolean(isFromContact) ? 32 : 16)
                | (composer.changedLong(contactColor) ? 256 : 128)
                | (composer.changedBoolean(quoteRedacted) ? 2048 : 1024)
                | (composer.changedBoolean(quoteRedactedShown) ? 16384 : 8192)
                | (composer.changedInstance(clock) ? 131072 : 65536);
        // 74898 is 0x12492, the unchanged bit of all six argument slots. Any changed argument, or
        // bit 0, makes the body run.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            CompositionLocalKey contentColorLocal = ContextUtils.localContentColor;
            // The background is the current content color at 10% alpha. The snippet and note text
            // use the same color at 75%.
            long backgroundTint = PaintDefaults.withAlpha(0.1F,
                    ((PaintDefaults) composer.consume(contentColorLocal)).value);
            long titleTint;
            if (isFromContact) {
                composer.startReplaceGroup(2103306422);
                titleTint = MeshSupport.colorScheme(composer).onPrimaryContainer;
            } else {
                composer.startReplaceGroup(2103308011);
                titleTint = MeshSupport.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            // The accent bar and the author name share this tint.
            long bodyTint = ColorMath.blend(titleTint, UtilsKt.resolveColor(backgroundTint, contactColor));
            String imageLabel = StringResources.stringResource(R.string.chat_reply_photo, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier clipped = CryptoPrimitive.clip(EffectUtils.testTag(modifier, "chat_quote"),
                    ColorNone.roundedCorner(6.0F));
            Modifier clickModifier;
            // The quote is clickable only when clock is non-null.
            if (clock != null) {
                clickModifier = ChannelFactory.clickable(modifier, false, null, null, clock, 15);
            } else {
                clickModifier = modifier;
            }
            Modifier combined = clipped.then(clickModifier);
            ShapeSpec rectangle = ChannelFactory.rectangle;
            // Min intrinsic height bounds the row by its content, so the fillMaxHeight accent bar
            // matches the height of the text column.
            Modifier populated = ComposeHelper.intrinsicMinHeight(
                    EffectUtils.background(combined, backgroundTint, rectangle));
            VerticalBias centerVertical = MeshSupport.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.horizontalStart,
                    centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = MeshSupportKt.materializeModifier(composer, populated);
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setCompositionLocals = MeshSupport.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = MeshSupport.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.setModifier;
            Updater.set(setModifier, composer, materialized);
            // accent bar on the leading edge of the quote
            BoxLayout.box(EffectUtils.background(SizeKt.fillMaxHeight(SizeKt.width(modifier, 3.0F), 1.0F), bodyTint,
                    rectangle), composer, 0);
            Modifier textModifier = FlowSharing.symmetricPadding(modifier, 8.0F, 4.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.verticalTop,
                    MeshSupport.startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = MeshSupportKt.materializeModifier(composer, textModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setCompositionLocals, composer, columnLocalMap);
            NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            composer.startReplaceGroup(-1782662784);
            long headerColorContent = PaintDefaults.withAlpha(0.75F,
                    ((PaintDefaults) composer.consume(contentColorLocal)).value);
            // An unavailable quote shows only the placeholder. Author, snippet and the unverified
            // note are left out.
            if (quote.state == QuoteState.Unavailable) {
                composer.startReplaceGroup(-1782596662);
                String str = StringResources.stringResource(R.string.chat_quote_unavailable, composer);
                TextStyleSpec unavailableStyle = MeshSupport.typography(composer).bodySmall;
                PanelBuilder.text(str, null, headerColorContent, null, 0L, new FontStyle(1), null, null, 0L, null, 0L,
                        2, false, 2, 0, unavailableStyle, composer, 0, 24960, 110554);
                composer.endGroup(false);
            } else {
                // Empty replace groups keep each branch a distinct group, so switching branches
                // never reuses the other branch's slots.
                composer.startReplaceGroup(-1782214184);
                composer.endGroup(false);
                String author = quote.author;
                TextStyleSpec authorStyle = MeshSupport.typography(composer).labelMedium;
                PanelBuilder.text(author, null, bodyTint, null, 0L, null, FontWeights.emphasized, null, 0L, null, 0L,
                        2, false, 1, 0, authorStyle, composer, 1572864, 24960, 110522);
                String str2;
                // For a redacted quote, quoteRedactedShown selects chat_quote_hidden; otherwise
                // chat_quote_hidden_reveal is shown.
                if (quoteRedacted) {
                    if (quoteRedactedShown) {
                        str2 = GroupStrings.stringInGroup(composer, -1997140940, R.string.chat_quote_hidden, composer,
                                false);
                    } else {
                        str2 = GroupStrings.stringInGroup(composer, -1997138501, R.string.chat_quote_hidden_reveal,
                                composer, false);
                    }
                } else {
                    composer.startReplaceGroup(-1997135551);
                    composer.endGroup(false);
                    str2 = quote.snippet;
                    // A blank snippet falls back to the photo label when the quote has a photo,
                    // else to "". An empty result suppresses the snippet line below.
                    if (TextChecks.isBlank(str2)) {
                        str2 = !quote.hasAttachment ? "" : imageLabel;
                    }
                }
                if (str2.length() > 0) {
                    composer.startReplaceGroup(-1781525054);
                    PanelBuilder.text(str2, null, headerColorContent, null, 0L, null, null, null, 0L, null, 0L, 2,
                            false, 2, 0, MeshSupport.typography(composer).bodySmall, composer, 0, 24960, 110586);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1781274760);
                    composer.endGroup(false);
                }
                if (quote.state == QuoteState.Unverified) {
                    composer.startReplaceGroup(-1781191928);
                    String unverified = StringResources.stringResource(R.string.chat_quote_unverified, composer);
                    TextStyleSpec unverifiedStyle = MeshSupport.typography(composer).labelSmall;
                    PanelBuilder.text(unverified, null, headerColorContent, null, 0L, new FontStyle(1), null, null, 0L,
                            null, 0L, 2, false, 2, 0, unverifiedStyle, composer, 0, 24960, 110554);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1780855144);
                    composer.endGroup(false);
                }
            }
            // This closes the replace group opened before the text, ahead of the column and row
            // node groups.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new RecordingLambda(quote, isFromContact, contactColor, quoteRedacted,
                    quoteRedactedShown, clock, i);
        }
    }


    /**
     * The reactions under a bubble: one ReactionRow chip per reaction, wrapping onto more lines (FlowRow), each handing
     * its reaction to onReaction (SwitchableComposable kind 1). Written from its one call; changed and defaults are
     * unused.
     */
    public static final void ReactionsRow(List reactions, Logger2 onReaction, Modifier modifier, Composer composer, int changed, int defaults) {
        CardLayouts.card(modifier, null, null, null, 0, 0,
                FlowSharing.rememberLambda(-1306592712, new SwitchableComposable(reactions, onReaction, (byte) 1), composer),
                composer, 0);
    }

    /** The reactions' place under the bubble: 4 dp below it (guess). */
    public static final Modifier reactionsModifier() {
        return FlowSharing.paddingEach(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13);
    }

    public static final void ReactionRow(ReactionSummary reaction, Clock clock, Composer composer, int i) {
        composer.startRestartGroup(-1969671615);
        int i2 = (composer.changed(reaction) ? 4 : 2) | i | (composer.changedInstance(clock) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ColorFactory corners = ColorNone.roundedCorner(12.0F);
            Object[] formatArgs = new Object[2];
            int count = reaction.count;
            boolean reactedByMe = reaction.mine;
            formatArgs[0] = count;
            formatArgs[1] = reaction.emoji;
            // count selects the plural form and is also format argument 0. emojis fills argument
            // 1.
            String semanticsLabel = StringResources.pluralStringResource(R.plurals.chat_reaction_count, count,
                    formatArgs, composer);
            long containerTarget;
            if (reactedByMe) {
                composer.startReplaceGroup(-643312809);
                containerTarget = MeshSupport.colorScheme(composer).primaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-643233511);
                containerTarget = MeshSupport.colorScheme(composer).surfaceVariant;
                composer.endGroup(false);
            }
            // Container and content colors animate toward their new targets when reactedByMe
            // flips, while the border below switches at once.
            jfa containerState = ColorAnimationKt.animateColor(containerTarget,
                    EffectUtils.colorAnimationSpec(composer), "reactionContainer", composer, 384, 8);
            long onContainerTarget;
            if (reactedByMe) {
                composer.startReplaceGroup(-642975467);
                onContainerTarget = MeshSupport.colorScheme(composer).onPrimaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-642894185);
                onContainerTarget = MeshSupport.colorScheme(composer).onSurfaceVariant;
                composer.endGroup(false);
            }
            jfa onContainerState = ColorAnimationKt.animateColor(onContainerTarget,
                    EffectUtils.colorAnimationSpec(composer), "reactionOnContainer", composer, 384, 8);
            oa8 haptic = (oa8) composer.consume(CompositionLocals.localHapticFeedback);
            long container = ((PaintDefaults) containerState.getValue()).value;
            long onContainer = ((PaintDefaults) onContainerState.getValue()).value;
            BorderStroke border;
            // Only a reaction by the current user gets a 1 dp outline in the primary color.
            if (reactedByMe) {
                composer.startReplaceGroup(1226198582);
                border = BorderStrokes.create(1.0F, MeshSupport.colorScheme(composer).primary);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-642492612);
                composer.endGroup(false);
                border = null;
            }
            Modifier clipped = CryptoPrimitive.clip(ModifierCompanion.INSTANCE, corners);
            SemanticRole role = new SemanticRole(0);
            // The non-short-circuit | makes every changed check run on each composition, so each
            // one keeps its remembered slot in step. (i2 & 0xe) == 4 and (i2 & 0x70) == 32 mean
            // reaction and clock changed.
            boolean clickChanged = composer.changedInstance(haptic) | (i2 & 0xe) == 4 | (i2 & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            SlotMarker empty = SlotSentinel.EMPTY;
            // EMPTY means nothing is stored yet, so the first composition always builds the click
            // handler. After that it is rebuilt only when haptic, reaction or clock changes.
            if (clickChanged || onClick == empty) {
                onClick = new TaskRunner2(haptic, reaction, clock, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            Modifier interactive = ChannelFactory.clickable(clipped, false, null, role, (Clock) onClick, 11);
            // The semantics block depends only on the label text and is rebuilt when that string
            // changes.
            boolean labelChanged = composer.changed(semanticsLabel);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new TagFunction(semanticsLabel, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            VerticalSurface.surface(ModifierExtensions.semantics(interactive, false, (Logger2) semantics), corners,
                    container, onContainer, 0.0F, 0.0F, border,
                    FlowSharing.rememberComposableLambda(-1321305316, new LambdaDispatcher(reaction, (byte) 11),
                            composer),
                    composer, 12582912, 48);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ReactionUpdate((byte) 16, i, reaction, clock);
        }
    }




    // Readers of the states the chat screen collects, as its `by` delegates read them.

    public static final ChatUiState getConversationInfo(MutableState2 state) {
        return (ChatUiState) state.getValue();
    }

    public static final boolean isBusy(MutableState2 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    /**
     * The reply quote above the input bar: the reply's author line and its text, with a close
     * button that runs onClose. Written from ChatInputBar's call; plainest form.
     */
    public static final void ReplyPreview(ReplyRef reply, String selfId, Clock onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1581136302);
        // The quoted line's author, "You" where the reply refers to selfId (as ChatAttachmentViews.showReplyPreview labels it).
        String author = selfId != null && selfId.equals(reply.getAuthorId())
                ? StringResources.stringResource(R.string.chat_self_name, composer) : reply.getAuthor();
        PanelBuilder.text(author, null, 0L, null, 0L, null, FontWeights.emphasized, null, 0L, null, 0L,
                2, false, 1, 0, null, composer, 0, 0, 131070);
        PanelBuilder.text(reply.getSnippet(), null, 0L, null, 0L, null, null, null, 0L, null, 0L,
                2, false, 2, 0, null, composer, 0, 0, 131070);
        ComposeWidgets.iconButton(onClose, ComposeKt.testTag(EmptyModifier.INSTANCE, "chat_reply_cancel"), true, null,
                null, Layouts.rememberLambda(-1581136303, new ClearIconContent(null, (byte) 4), composer), composer, 0, 0);
        composer.endGroup(false);
    }

    public static final IngestedMedia readChatPost(MutableState2 state) {
        return (IngestedMedia) state.getValue();
    }

    public static final StagedLocation readStagedLocation(MutableState2 state) {
        return (StagedLocation) state.getValue();
    }

    public static final TransferConsent readTransferConsent(MutableState2 state) {
        return (TransferConsent) state.getValue();
    }

    public static final ModelSource getSheetState(MutableState2 state) {
        return (ModelSource) state.getValue();
    }

    public static final boolean readPendingFlag(MutableState2 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final boolean readShowing(MutableState2 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final PendingVideo readTimedEntry(MutableState2 state) {
        return (PendingVideo) state.getValue();
    }

    public static final List getAttachmentList(MutableState2 state) {
        return (List) state.getValue();
    }

    public static final List getTypingUsers(MutableState2 state) {
        return (List) state.getValue();
    }

    public static final RecordingState getMenuState(MutableState2 state) {
        return (RecordingState) state.getValue();
    }

    public static final UiSettings getPanelState(MutableState2 state) {
        return (UiSettings) state.getValue();
    }

    public static final Map getMemberMap(MutableState2 state) {
        return (Map) state.getValue();
    }

    public static final Pair2 readModelOffer(MutableState2 state) {
        return (Pair2) state.getValue();
    }

    public static final Pair2 readRowTranslation(MutableState2 state) {
        return (Pair2) state.getValue();
    }

    public static final IdFormatter getAlertState(MutableState2 state) {
        return (IdFormatter) state.getValue();
    }

    public static final Object getReplyState(MutableState2 state) {
        return state.getValue();
    }

    public static final boolean isStateOn(MutableState2 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final float animatedValue(FloatState state) {
        return ((Number) state.getValue()).floatValue();
    }
    /**
     * Returns the position of the row with this id, counted from the newest row, or null when no
     * row matches. For rows [a, b, c], "c" gives 0 and "a" gives 2. An empty list gives null. With
     * duplicate ids, the newest match wins.
     */
    public static final Integer indexOfItem(ChatUiState chatUiState, String string) {
        final List filteredisPresent = chatUiState.rows;

        // walks the rows from the newest one backwards
        ListIterator delegate = filteredisPresent.listIterator(filteredisPresent.size());
        int index_revisions = 0;
        while (true) {
            // Stepping the rows' iterator with previous() walks from the last element towards the
            // first, as the reversed view's iterator does.
            if (!delegate.hasPrevious()) {
                // -1 marks "not found" and is turned into null below, so callers never get a
                // negative index.
                index_revisions = -1;
                break;
            }

            if (Equality.isEqual(((ChatRow) delegate.previous()).id, string)) {
                break;
            }

            index_revisions++;
        }

        if (index_revisions < 0) {
            return null;
        }

        // one extra row is shown while peers are typing
        return index_revisions + (!chatUiState.typingPeers.isEmpty() ? 1 : 0);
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
}
