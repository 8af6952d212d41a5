/*
 * Draws one chat page from a ChatState plus dozens of callbacks, then re-registers itself with the
 * values it actually used. ChatScreen first packs a small flag field for each argument into the
 * flag words dirty0 to dirty6, and fills defaults for every argument whose bit is set in
 * cancelUpload or saveDownload. A combined test on those words chooses between two paths. One path
 * builds held objects, keyed effects, the three-part layout and the dialogs and sheets. The other
 * path only copies the arguments through. Both paths end by giving ChatScreenRestart the resolved
 * arguments and the original mask words.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the placeholder bubble list and the ChatScreen entry point as static members, so the class
 * itself carries no instance state.
 */
public abstract class Defaults2 {
    /**
     * Six fixed SkeletonBubble values, each built from a boolean and two floats. The boolean runs
     * false, true, true, false, false, true, and the last float is either 40 or 58. The list is
     * built once when the class loads.
     */
    public static final List SKELETON_BUBBLES = ChatSingletons.listOf(new SkeletonBubble[]{
            new SkeletonBubble(false, 0.52F, 40.0F), new SkeletonBubble(true, 0.38F, 40.0F),
            new SkeletonBubble(true, 0.6F, 58.0F), new SkeletonBubble(false, 0.7F, 58.0F),
            new SkeletonBubble(false, 0.44F, 40.0F), new SkeletonBubble(true, 0.55F, 40.0F)});

    /**
     * Parameters are counted from pageId as 0 to modifier as 61, then composer, then eight int
     * words. composerEtch, ghostHex, stopPropagation, beginDownload and dismissResults each seed
     * ten 3-bit fields for parameters 0–9, 10–19, 20–29, 30–39 and 40–49, with the first field at
     * bits 1–3. requestUpload seeds parameters 60 and 61. Bit k of cancelUpload marks parameter k
     * as omitted, and bit k of saveDownload marks parameter 31+k. For example, saveDownload bit 0
     * marks loadLikeMinds (31), and bit 30 marks modifier (61).
     */
    public static final void ChatScreen(final String pageId, final ChatState state, boolean onboardingEligible,
            final EditController editController, final FileAttachment forwardedAttachment,
            final DnsState loraNotificationLevel, final ReplyRef forwardedReply, final long forwardedBadgeProgress,
            final kh2 loadOlder, final mh2 retryFrame, final mh2 trackChatRead, final mh2 onEditHandled,
            final kh2 onGoTop, boolean editActive, final kh2 onComposerDragEnter, final kh2 onComposerDropImage,
            final StagedLocation registerComposerEditText, boolean hasImageAttached, final kh2 openGroupInvite,
            final kh2 sendMessage, final kh2 sendImagePick, final kh2 sendVoiceRecorded, final kh2 showEditor,
            final kh2 triggerImagePicker, final kh2 triggerVoiceRecord, final kh2 triggerListening,
            final kh2 dismissReply, final ci2 messageCallback, final kh2 promptMirrorRoom,
            final TransferConsent transferConsent, final kh2 openLikeMinds, final kh2 loadLikeMinds,
            final mh2 allowLongRangeSend, final mh2 useMeshOnly, final mh2 openRoomShare,
            final kh2 composeChatSettings, final mh2 startChat, final mh2 onDeliveryFailureTap, final mh2 openRoom,
            boolean hasCallback, final mh2 createGroup, final mh2 onMarkAllRead, final kh2 openLora,
            final ai2 onEditMessage, final List function, final mh2 pauseTransfer, final mh2 requestDownload,
            final mh2 setEditMode, final mh2 requestImageAttach, final bi2 extraActions, final kh2 openPeerProfile,
            final UserProfile user, final ChatUser keyTransparency, final mh2 sendFileRequest,
            final kh2 overflowToggles, final kh2 setup2FA, final kh2 enterUsingKey, final ai2 lr1, final ai2 lr2,
            final kh2 enterReadOnlyMode, final mh2 onLikeMindsPromptDismiss, final String modifier, fj2 composer,
            final int composerEtch, final int ghostHex, final int stopPropagation, final int beginDownload,
            final int dismissResults, final int requestUpload, final int cancelUpload, final int saveDownload) {
        // Opens with a fixed integer key before any other composer call. Every path through the
        // method, except the early return in the lora dialog, reaches composer.s() at the end.
        composer.Y(583494209);
        int dirtyInit;
        // Field for pageId at bits 1–3. A field the caller already set is kept as passed. Only
        // when both bits of 6 are zero is a value computed, which is 4 when composer.f(pageId)
        // returns true and 2 otherwise.
        if ((composerEtch & 6) == 0) {
            dirtyInit = composerEtch | (composer.f(pageId) ? 4 : 2);
        } else {
            dirtyInit = composerEtch;
        }
        // Field for state at bits 4–6. The caller's bit 0x40 chooses which check runs: composer.f
        // when the bit is clear, composer.h when it is set. The check's result then picks 32 over
        // 16.
        int dirtyPartial = (composerEtch & 0x30) == 0
                ? dirtyInit | (((composerEtch & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16)
                : dirtyInit;
        // When the caller omits onboardingEligible, the field is forced to 0x180, meaning both of
        // its bits are set. No check runs on the argument, and the skip test at 410 then treats
        // that field like one marked with its lower bit.
        int defaultOnboarding = cancelUpload & 4;
        // These sameBitsN locals hold each field's lower value. Most of them are reused below as
        // the fallback values for the dirty5 fields at the same bit positions, for example 128 at
        // 308.
        int sameBits2 = 128;
        if (defaultOnboarding != 0) {
            dirtyPartial |= 0x180;
        } else if ((composerEtch & 0x180) == 0) {
            dirtyPartial |= composer.g(onboardingEligible) ? 256 : 128;
        }
        int sameBits3 = 1024;
        if ((composerEtch & 0xc00) == 0) {
            dirtyPartial |= composer.f(editController) ? 2048 : 1024;
        }
        int differentBits4 = 16384;
        if ((composerEtch & 0x6000) == 0) {
            // forwardedAttachment uses the same selector scheme as state. The caller's bit 0x8000
            // switches the check from composer.f to composer.h, and the result picks 16384 over
            // 8192.
            dirtyPartial |= ((composerEtch & 0x8000) == 0 ? composer.f(forwardedAttachment)
                    : composer.h(forwardedAttachment)) ? 16384 : 8192;
        }
        int defaultLoraLevel = cancelUpload & 0x20;
        int sameBits5 = 65536;
        if (defaultLoraLevel != 0) {
            dirtyPartial |= 0x30000;
        } else if ((composerEtch & 0x30000) == 0) {
            // The enum is reduced to its ordinal before composer.d sees it, and a null level
            // becomes -1. For example, DnsState.Silent passes its ordinal, and a missing value
            // passes -1.
            dirtyPartial |= composer.d(loraNotificationLevel == null ? -1 : loraNotificationLevel.ordinal())
                    ? 131072 : 65536;
        }
        int sameBits6 = 524288;
        if ((composerEtch & 0x180000) == 0) {
            dirtyPartial |= ((composerEtch & 0x200000) == 0 ? composer.f(forwardedReply)
                    : composer.h(forwardedReply)) ? 1048576 : 524288;
        }
        int sameBits7 = 4194304;
        if ((composerEtch & 0xc00000) == 0) {
            // forwardedBadgeProgress is a long, so composer.e checks it. A true result sets
            // 8388608, which is bit 23, and a false one sets 4194304, which is bit 22.
            dirtyPartial |= composer.e(forwardedBadgeProgress) ? 8388608 : 4194304;
        }
        int sameBits8 = 33554432;
        if ((composerEtch & 0x6000000) == 0) {
            dirtyPartial |= composer.h(loadOlder) ? 67108864 : 33554432;
        }
        int sameBits9 = 268435456;
        // dirty0 is complete here and holds ten fields plus the caller's bit 0. That bit 0 is
        // tested again at 410 and at 438.
        int dirty0 = (composerEtch & 0x30000000) == 0
                ? dirtyPartial | (composer.h(retryFrame) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1;
        // dirty1 starts from ghostHex and covers trackChatRead through sendMessage. The pattern is
        // the same: existing fields stay, and empty ones are filled from composer.h, composer.g or
        // composer.f.
        if ((ghostHex & 6) == 0) {
            dirty1 = (composer.h(trackChatRead) ? 4 : 2) | ghostHex;
        } else {
            dirty1 = ghostHex;
        }
        int defaultEditHandled = cancelUpload & 0x800;
        if (defaultEditHandled != 0) {
            dirty1 |= 0x30;
        } else if ((ghostHex & 0x30) == 0) {
            dirty1 |= composer.h(onEditHandled) ? 32 : 16;
        }
        if ((ghostHex & 0x180) == 0) {
            dirty1 |= composer.h(onGoTop) ? 256 : 128;
        }
        int defaultEditActive = cancelUpload & 0x2000;
        if (defaultEditActive != 0) {
            dirty1 |= 0xc00;
        } else if ((ghostHex & 0xc00) == 0) {
            dirty1 |= composer.g(editActive) ? 2048 : 1024;
        }
        int defaultDragEnter = cancelUpload & 0x4000;
        if (defaultDragEnter != 0) {
            dirty1 |= 0x6000;
        } else if ((ghostHex & 0x6000) == 0) {
            dirty1 |= composer.h(onComposerDragEnter) ? 16384 : 8192;
        }
        int defaultDropImage = cancelUpload & 0x8000;
        if (defaultDropImage != 0) {
            dirty1 |= 0x30000;
        } else if ((ghostHex & 0x30000) == 0) {
            dirty1 |= composer.h(onComposerDropImage) ? 131072 : 65536;
        }
        int defaultComposerText = cancelUpload & 0x10000;
        if (defaultComposerText != 0) {
            dirty1 |= 0x180000;
        } else if ((ghostHex & 0x180000) == 0) {
            // The caller's bit 0x200000 in ghostHex chooses between composer.f and composer.h for
            // registerComposerEditText, as 0x40 does for state.
            dirty1 |= ((ghostHex & 0x200000) == 0 ? composer.f(registerComposerEditText)
                    : composer.h(registerComposerEditText)) ? 1048576 : 524288;
        }
        int defaultImageAttached = cancelUpload & 0x20000;
        if (defaultImageAttached != 0) {
            dirty1 |= 0xc00000;
        } else if ((ghostHex & 0xc00000) == 0) {
            dirty1 |= composer.g(hasImageAttached) ? 8388608 : 4194304;
        }
        int defaultGroupInvite = cancelUpload & 0x40000;
        if (defaultGroupInvite != 0) {
            dirty1 |= 0x6000000;
        } else if ((ghostHex & 0x6000000) == 0) {
            dirty1 |= composer.h(openGroupInvite) ? 67108864 : 33554432;
        }
        int defaultSendMessage = cancelUpload & 0x80000;
        if (defaultSendMessage != 0) {
            dirty1 |= 0x30000000;
        } else if ((ghostHex & 0x30000000) == 0) {
            dirty1 |= composer.h(sendMessage) ? 536870912 : 268435456;
        }
        int defaultImagePick = cancelUpload & 0x100000;
        int dirty2Step1;
        if (defaultImagePick != 0) {
            // Unlike the words above, the stopPropagation fields for defaulted arguments are set
            // to both bits without first checking what the caller passed. A non-default argument
            // here always goes through composer.h.
            dirty2Step1 = stopPropagation | 6;
        } else {
            dirty2Step1 = stopPropagation | (composer.h(sendImagePick) ? 4 : 2);
        }
        int defaultVoiceRecorded = cancelUpload & 0x200000;
        int dirty2Step2;
        if (defaultVoiceRecorded != 0) {
            dirty2Step2 = dirty2Step1 | 0x30;
        } else {
            dirty2Step2 = dirty2Step1 | (composer.h(sendVoiceRecorded) ? 32 : 16);
        }
        int defaultShowEditor = cancelUpload & 0x400000;
        int dirty2Step3;
        if (defaultShowEditor != 0) {
            dirty2Step3 = dirty2Step2 | 0x180;
        } else {
            dirty2Step3 = dirty2Step2 | (composer.h(showEditor) ? 256 : 128);
        }
        int defaultImagePicker = cancelUpload & 0x800000;
        int dirty2Step4;
        if (defaultImagePicker != 0) {
            dirty2Step4 = dirty2Step3 | 0xc00;
        } else {
            dirty2Step4 = dirty2Step3 | (composer.h(triggerImagePicker) ? 2048 : 1024);
        }
        // triggerVoiceRecord has no default bit. Its field is computed only when the caller left
        // bits 0x6000 clear.
        if ((stopPropagation & 0x6000) == 0) {
            dirty2Step4 |= composer.h(triggerVoiceRecord) ? 16384 : 8192;
        }
        int defaultListening = cancelUpload & 0x2000000;
        if (defaultListening != 0) {
            dirty2Step4 |= 0x30000;
        } else if ((stopPropagation & 0x30000) == 0) {
            dirty2Step4 |= composer.h(triggerListening) ? 131072 : 65536;
        }
        int defaultDismissReply = cancelUpload & 0x4000000;
        int dirty2Step5;
        if (defaultDismissReply != 0) {
            dirty2Step5 = dirty2Step4 | 0x180000;
        } else {
            dirty2Step5 = dirty2Step4 | (composer.h(dismissReply) ? 1048576 : 524288);
        }
        int defaultMessageCallback = cancelUpload & 0x8000000;
        int dirty2Step6;
        if (defaultMessageCallback != 0) {
            dirty2Step6 = dirty2Step5 | 0xc00000;
        } else {
            dirty2Step6 = dirty2Step5 | (composer.h(messageCallback) ? 8388608 : 4194304);
        }
        int defaultMirrorRoom = cancelUpload & 0x10000000;
        int dirty2Step7;
        if (defaultMirrorRoom != 0) {
            dirty2Step7 = dirty2Step6 | 0x6000000;
        } else {
            dirty2Step7 = dirty2Step6 | (composer.h(promptMirrorRoom) ? 67108864 : 33554432);
        }
        int defaultTransferConsent = cancelUpload & 0x20000000;
        // dirty2 is complete and covers sendImagePick through transferConsent. transferConsent is
        // the one argument in this word checked with composer.f rather than composer.h.
        int dirty2 = defaultTransferConsent != 0 ? dirty2Step7 | 0x30000000
                : dirty2Step7 | (composer.f(transferConsent) ? 536870912 : 268435456);
        int defaultOpenLikeMinds = cancelUpload & 0x40000000;
        int dirty3Step1;
        if (defaultOpenLikeMinds != 0) {
            dirty3Step1 = beginDownload | 6;
        } else {
            dirty3Step1 = beginDownload | (composer.h(openLikeMinds) ? 4 : 2);
        }
        // From here on the omitted-argument bits come from saveDownload. Bit 0 corresponds to
        // loadLikeMinds, parameter 31.
        int defaultLoadLikeMinds = saveDownload & 1;
        int dirty3Step2;
        if (defaultLoadLikeMinds != 0) {
            dirty3Step2 = dirty3Step1 | 0x30;
        } else {
            dirty3Step2 = dirty3Step1 | (composer.h(loadLikeMinds) ? 32 : 16);
        }
        int defaultLongRangeSend = saveDownload & 2;
        int dirty3Step3;
        // longRangeSendValue takes the argument in both branches. The default-filling block
        // replaces it only when bit 2 of saveDownload is set, which is why that block has no else
        // branch at 641.
        mh2 longRangeSendValue;
        if (defaultLongRangeSend != 0) {
            dirty3Step3 = dirty3Step2 | 0x180;
            longRangeSendValue = allowLongRangeSend;
        } else {
            longRangeSendValue = allowLongRangeSend;
            dirty3Step3 = dirty3Step2 | (composer.h(allowLongRangeSend) ? 256 : 128);
        }
        int defaultMeshOnly = saveDownload & 4;
        int dirty3Step4;
        if (defaultMeshOnly != 0) {
            dirty3Step4 = dirty3Step3 | 0xc00;
        } else {
            dirty3Step4 = dirty3Step3 | (composer.h(useMeshOnly) ? 2048 : 1024);
        }
        int defaultRoomShare = saveDownload & 8;
        int dirty3Step5;
        if (defaultRoomShare != 0) {
            dirty3Step5 = dirty3Step4 | 0x6000;
        } else {
            dirty3Step5 = dirty3Step4 | (composer.h(openRoomShare) ? 16384 : 8192);
        }
        // composeChatSettings, startChat and onDeliveryFailureTap have no default bits. Their
        // fields are filled only when the caller left them empty.
        if ((beginDownload & 0x30000) == 0) {
            dirty3Step5 |= composer.h(composeChatSettings) ? 131072 : 65536;
        }
        if ((beginDownload & 0x180000) == 0) {
            dirty3Step5 |= composer.h(startChat) ? 1048576 : 524288;
        }
        if ((beginDownload & 0xc00000) == 0) {
            dirty3Step5 |= composer.h(onDeliveryFailureTap) ? 8388608 : 4194304;
        }
        int defaultOpenRoom = saveDownload & 0x80;
        int dirty3Step6;
        if (defaultOpenRoom != 0) {
            dirty3Step6 = dirty3Step5 | 0x6000000;
        } else {
            dirty3Step6 = dirty3Step5 | (composer.h(openRoom) ? 67108864 : 33554432);
        }
        int defaultHasCallback = saveDownload & 0x100;
        int dirty3;
        if (defaultHasCallback != 0) {
            dirty3 = dirty3Step6 | 0x30000000;
        } else {
            dirty3 = dirty3Step6 | (composer.g(hasCallback) ? 536870912 : 268435456);
        }
        // Fields for createGroup, onMarkAllRead and openLora at bits 1–9 are taken from
        // dismissResults as passed and never computed here. onEditMessage gets 2048 or 1024. The
        // function field gets 16384 only when the list is not defaulted and composer.f accepts it.
        // In every other case it gets 8192.
        int dirty4 = ((dismissResults & 0xc00) == 0 ? (composer.h(onEditMessage) ? 2048 : 1024) | dismissResults
                : dismissResults)
                | ((saveDownload & 0x2000) == 0 && composer.f(function) ? 16384 : 8192);
        if ((dismissResults & 0x30000) == 0) {
            dirty4 |= composer.h(pauseTransfer) ? 131072 : 65536;
        }
        if ((dismissResults & 0x180000) == 0) {
            dirty4 |= composer.h(requestDownload) ? 1048576 : 524288;
        }
        if ((dismissResults & 0xc00000) == 0) {
            dirty4 |= composer.h(setEditMode) ? 8388608 : 4194304;
        }
        if ((dismissResults & 0x6000000) == 0) {
            dirty4 |= composer.h(requestImageAttach) ? 67108864 : 33554432;
        }
        if ((dismissResults & 0x30000000) == 0) {
            dirty4 |= composer.h(extraActions) ? 536870912 : 268435456;
        }
        // dirty5 is not seeded from any input word, so each of its ten fields comes from this
        // method alone. A defaulted argument gets both bits, and any other argument gets the
        // result of composer.h or composer.f.
        int defaultPeerProfile = saveDownload & 0x80000;
        int dirty5Step1;
        if (defaultPeerProfile != 0) {
            dirty5Step1 = 6;
        } else if (composer.h(openPeerProfile)) {
            dirty5Step1 = 4;
        } else {
            dirty5Step1 = 2;
        }
        int defaultUser = saveDownload & 0x100000;
        int dirty5Step2;
        if (defaultUser != 0) {
            dirty5Step2 = dirty5Step1 | 0x30;
        } else {
            dirty5Step2 = dirty5Step1 | (composer.f(user) ? 32 : 16);
        }
        int defaultKeyTransparency = saveDownload & 0x200000;
        int dirty5Step3;
        if (defaultKeyTransparency != 0) {
            dirty5Step3 = dirty5Step2 | 0x180;
        } else {
            // sameBits2 equals 128, the lower value of the field at bits 7–9, so keyTransparency
            // gets 256 or 128.
            dirty5Step3 = dirty5Step2 | (composer.f(keyTransparency) ? 256 : sameBits2);
        }
        int defaultFileRequest = saveDownload & 0x400000;
        int dirty5Step4;
        if (defaultFileRequest != 0) {
            dirty5Step4 = dirty5Step3 | 0xc00;
        } else {
            dirty5Step4 = dirty5Step3 | (composer.h(sendFileRequest) ? 2048 : sameBits3);
        }
        int defaultOverflowToggles = saveDownload & 0x800000;
        int dirty5Step5;
        if (defaultOverflowToggles != 0) {
            dirty5Step5 = dirty5Step4 | 0x6000;
        } else {
            // The negated test yields the same pair of values as its siblings: 16384 when
            // composer.h returns true and 8192 otherwise.
            dirty5Step5 = dirty5Step4 | (!composer.h(overflowToggles) ? 8192 : differentBits4);
        }
        int defaultSetup2FA = saveDownload & 0x1000000;
        int dirty5Step6;
        if (defaultSetup2FA != 0) {
            dirty5Step6 = dirty5Step5 | 0x30000;
        } else {
            dirty5Step6 = dirty5Step5 | (composer.h(setup2FA) ? 131072 : sameBits5);
        }
        int defaultEnterUsingKey = saveDownload & 0x2000000;
        int dirty5Step7;
        if (defaultEnterUsingKey != 0) {
            dirty5Step7 = dirty5Step6 | 0x180000;
        } else {
            dirty5Step7 = dirty5Step6 | (composer.h(enterUsingKey) ? 1048576 : sameBits6);
        }
        int defaultLr1 = saveDownload & 0x4000000;
        int dirty5Step8;
        if (defaultLr1 != 0) {
            dirty5Step8 = dirty5Step7 | 0xc00000;
        } else {
            dirty5Step8 = dirty5Step7 | (composer.h(lr1) ? 8388608 : sameBits7);
        }
        int defaultLr2 = saveDownload & 0x8000000;
        int dirty5Step9;
        if (defaultLr2 != 0) {
            dirty5Step9 = dirty5Step8 | 0x6000000;
        } else {
            dirty5Step9 = dirty5Step8 | (composer.h(lr2) ? 67108864 : sameBits8);
        }
        int defaultReadOnlyMode = saveDownload & 0x10000000;
        int dirty5;
        if (defaultReadOnlyMode != 0) {
            dirty5 = dirty5Step9 | 0x30000000;
        } else {
            dirty5 = dirty5Step9 | (composer.h(enterReadOnlyMode) ? 536870912 : sameBits9);
        }
        // dirty6 starts from requestUpload and covers only onLikeMindsPromptDismiss (bits 1–3) and
        // modifier (bits 4–6). A defaulted argument here still sets both bits.
        int defaultPromptDismiss = saveDownload & 0x20000000;
        int dirty6;
        if (defaultPromptDismiss != 0) {
            dirty6 = requestUpload | 6;
        } else if ((requestUpload & 6) == 0) {
            dirty6 = requestUpload | (composer.h(onLikeMindsPromptDismiss) ? 4 : 2);
        } else {
            dirty6 = requestUpload;
        }
        int defaultModifier = saveDownload & 0x40000000;
        if (defaultModifier != 0) {
            dirty6 |= 0x30;
        } else if ((requestUpload & 0x30) == 0) {
            dirty6 |= composer.f(modifier) ? 32 : 16;
        }
        // These hold the final value of each argument that can differ from what was passed. Both
        // branches below assign them before ChatScreenRestart reads them at the end.
        mh2 resolvedLongRangeSend;
        mh2 resolvedMeshOnly;
        ChatUser resolvedKeyTransparency;
        List resolvedFunction;
        mh2 resolvedEditHandled;
        kh2 resolvedOpenLikeMinds;
        ai2 resolvedLr1;
        TransferConsent resolvedTransferConsent;
        StagedLocation resolvedComposerText;
        boolean resolvedOnboarding;
        DnsState resolvedLoraLevel;
        kh2 resolvedListening;
        kh2 resolvedReadOnlyMode;
        kh2 resolvedDismissReply;
        kh2 resolvedVoiceRecorded;
        kh2 resolvedImagePicker;
        mh2 resolvedOpenRoom;
        UserProfile resolvedUser;
        mh2 resolvedFileRequest;
        kh2 resolvedImagePick;
        kh2 resolvedOverflowToggles;
        kh2 resolvedDropImage;
        kh2 resolvedSendMessage;
        kh2 resolvedDragEnter;
        kh2 resolvedPeerProfile;
        mh2 resolvedRoomShare;
        ai2 resolvedLr2;
        mh2 resolvedPromptDismiss;
        kh2 resolvedShowEditor;
        String resolvedModifier;
        ci2 resolvedMessageCallback;
        kh2 resolvedSetup2FA;
        kh2 resolvedEnterUsingKey;
        kh2 resolvedGroupInvite;
        kh2 resolvedLoadLikeMinds;
        kh2 resolvedMirrorRoom;
        // The test is true when bit 0 of dirty0 is set, or when any field in the seven words lacks
        // its lower bit. Dropping the lower bit happens when a check picked 4, 32, 256 and so on.
        // Example: if every field is 2, 16, 128 and so on, each word masked with 0x12492493 equals
        // 306783378, which is 0x12492492, and dirty6 masked with 0x13 equals 18, so the test is
        // false. One field of 4 in dirty3 makes it true.
        if (composer.O(dirty0 & 1,
                (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378
                || (dirty6 & 0x13) != 18)) {
            composer.T();
            // The sentinel c41.a is compared against each value read through composer.L. A match
            // means nothing is held yet, so a new object is built and handed to composer.h0.
            // Otherwise the value read is reused.
            y55 empty = c41.a;
            DnsState loraLevel;
            mh2 editHandled;
            StagedLocation composerText;
            kh2 voiceRecorded;
            kh2 editorHandler;
            kh2 imagePicker;
            kh2 listening;
            kh2 replyDismiss;
            kh2 mirrorRoom;
            mh2 meshOnly;
            mh2 roomShare;
            List items;
            kh2 peerProfile;
            UserProfile userValue;
            kh2 overflow;
            kh2 twoFactorSetup;
            kh2 keyEntry;
            ai2 lr1Value;
            ai2 lr2Value;
            ChatUser transparencyValue;
            mh2 promptDismiss;
            // When the caller set bit 0 and composer.y() returns false, defaults are not applied.
            // Every argument is taken as passed, and the only change is that the function field is
            // cleared when its default bit is set.
            if ((composerEtch & 1) != 0 && !composer.y()) {
                composer.R();
                // ~0xe000 clears bits 13–15, which is the function field, whenever the caller
                // omitted the list. The default branch at 684 does the same.
                dirty4 = (saveDownload & 0x2000) != 0 ? dirty4 & ~0xe000 : dirty4;
                loraLevel = loraNotificationLevel;
                editHandled = onEditHandled;
                resolvedDragEnter = onComposerDragEnter;
                resolvedDropImage = onComposerDropImage;
                composerText = registerComposerEditText;
                resolvedSendMessage = sendMessage;
                resolvedImagePick = sendImagePick;
                voiceRecorded = sendVoiceRecorded;
                editorHandler = showEditor;
                imagePicker = triggerImagePicker;
                listening = triggerListening;
                replyDismiss = dismissReply;
                resolvedMessageCallback = messageCallback;
                mirrorRoom = promptMirrorRoom;
                resolvedTransferConsent = transferConsent;
                resolvedOpenLikeMinds = openLikeMinds;
                resolvedLoadLikeMinds = loadLikeMinds;
                meshOnly = useMeshOnly;
                roomShare = openRoomShare;
                resolvedOpenRoom = openRoom;
                items = function;
                peerProfile = openPeerProfile;
                userValue = user;
                resolvedFileRequest = sendFileRequest;
                overflow = overflowToggles;
                twoFactorSetup = setup2FA;
                keyEntry = enterUsingKey;
                lr1Value = lr1;
                lr2Value = lr2;
                resolvedReadOnlyMode = enterReadOnlyMode;
                promptDismiss = onLikeMindsPromptDismiss;
                resolvedModifier = modifier;
                resolvedGroupInvite = openGroupInvite;
                transparencyValue = keyTransparency;
            } else {
                // Fill in defaults for the parameters the caller left out.
                if (defaultOnboarding != 0) {
                    onboardingEligible = false;
                }
                // The only enum default. An omitted notification level becomes DnsState.Silent.
                loraLevel = defaultLoraLevel != 0 ? DnsState.Silent : loraNotificationLevel;
                // Each defaulted callback follows this pattern. The object is built once from a
                // fixed byte tag, and the same instance is read back on later passes through this
                // code, as long as the read returns something other than the sentinel.
                if (defaultEditHandled != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 4);
                        composer.h0(remembered);
                    }
                    editHandled = (mh2) remembered;
                } else {
                    editHandled = onEditHandled;
                }
                if (defaultEditActive != 0) {
                    editActive = false;
                }
                if (defaultDragEnter != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 19);
                        composer.h0(remembered);
                    }
                    resolvedDragEnter = (kh2) remembered;
                } else {
                    resolvedDragEnter = onComposerDragEnter;
                }
                if (defaultDropImage != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 26);
                        composer.h0(remembered);
                    }
                    resolvedDropImage = (kh2) remembered;
                } else {
                    resolvedDropImage = onComposerDropImage;
                }
                // A null composerText is passed on into the top and bottom bars when the caller
                // omits it.
                if (defaultComposerText != 0) {
                    composerText = null;
                } else {
                    composerText = registerComposerEditText;
                }
                // Omitted flags (onboardingEligible, editActive, hasImageAttached, hasCallback)
                // all default to false. So the editActive and hasImageAttached sheets at 1142 and
                // 1152 stay hidden unless the flags are passed.
                hasImageAttached = defaultImageAttached != 0 ? false : hasImageAttached;
                if (defaultGroupInvite != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 27);
                        composer.h0(remembered);
                    }
                    resolvedGroupInvite = (kh2) remembered;
                } else {
                    resolvedGroupInvite = openGroupInvite;
                }
                if (defaultSendMessage != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 28);
                        composer.h0(remembered);
                    }
                    resolvedSendMessage = (kh2) remembered;
                } else {
                    resolvedSendMessage = sendMessage;
                }
                if (defaultImagePick != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 29);
                        composer.h0(remembered);
                    }
                    resolvedImagePick = (kh2) remembered;
                } else {
                    resolvedImagePick = sendImagePick;
                }
                if (defaultVoiceRecorded != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ComposerDefaults((byte) 0);
                        composer.h0(remembered);
                    }
                    voiceRecorded = (kh2) remembered;
                } else {
                    voiceRecorded = sendVoiceRecorded;
                }
                if (defaultShowEditor != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ComposerDefaults((byte) 1);
                        composer.h0(remembered);
                    }
                    editorHandler = (kh2) remembered;
                } else {
                    editorHandler = showEditor;
                }
                if (defaultImagePicker != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ComposerDefaults((byte) 2);
                        composer.h0(remembered);
                    }
                    imagePicker = (kh2) remembered;
                } else {
                    imagePicker = triggerImagePicker;
                }
                if (defaultListening != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ComposerDefaults((byte) 3);
                        composer.h0(remembered);
                    }
                    listening = (kh2) remembered;
                } else {
                    listening = triggerListening;
                }
                if (defaultDismissReply != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 14);
                        composer.h0(remembered);
                    }
                    replyDismiss = (kh2) remembered;
                } else {
                    replyDismiss = dismissReply;
                }
                if (defaultMessageCallback != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new MessageCallbackDefaults((byte) 0);
                        composer.h0(remembered);
                    }
                    resolvedMessageCallback = (ci2) remembered;
                } else {
                    resolvedMessageCallback = messageCallback;
                }
                if (defaultMirrorRoom != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 15);
                        composer.h0(remembered);
                    }
                    mirrorRoom = (kh2) remembered;
                } else {
                    mirrorRoom = promptMirrorRoom;
                }
                // An omitted transferConsent becomes null. The consent sheet at 1163 is shown only
                // for a non-null value.
                resolvedTransferConsent = defaultTransferConsent != 0 ? null : transferConsent;
                if (defaultOpenLikeMinds != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 16);
                        composer.h0(remembered);
                    }
                    resolvedOpenLikeMinds = (kh2) remembered;
                } else {
                    resolvedOpenLikeMinds = openLikeMinds;
                }
                if (defaultLoadLikeMinds != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 17);
                        composer.h0(remembered);
                    }
                    resolvedLoadLikeMinds = (kh2) remembered;
                } else {
                    resolvedLoadLikeMinds = loadLikeMinds;
                }
                if (defaultLongRangeSend != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 5);
                        composer.h0(remembered);
                    }
                    longRangeSendValue = (mh2) remembered;
                }
                if (defaultMeshOnly != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 6);
                        composer.h0(remembered);
                    }
                    meshOnly = (mh2) remembered;
                } else {
                    meshOnly = useMeshOnly;
                }
                if (defaultRoomShare != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 7);
                        composer.h0(remembered);
                    }
                    roomShare = (mh2) remembered;
                } else {
                    roomShare = openRoomShare;
                }
                if (defaultOpenRoom != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 8);
                        composer.h0(remembered);
                    }
                    resolvedOpenRoom = (mh2) remembered;
                } else {
                    resolvedOpenRoom = openRoom;
                }
                if (defaultHasCallback != 0) {
                    hasCallback = false;
                }
                // The list default is th5.a, used in place of the function argument.
                if ((saveDownload & 0x2000) != 0) {
                    items = th5.a;
                    dirty4 &= ~0xe000;
                } else {
                    items = function;
                }
                if (defaultPeerProfile != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 18);
                        composer.h0(remembered);
                    }
                    peerProfile = (kh2) remembered;
                } else {
                    peerProfile = openPeerProfile;
                }
                // User and key transparency default to null and are handed to the bottom bar and
                // the message list as null.
                userValue = defaultUser != 0 ? null : user;
                transparencyValue = defaultKeyTransparency != 0 ? null : keyTransparency;
                if (defaultFileRequest != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 9);
                        composer.h0(remembered);
                    }
                    resolvedFileRequest = (mh2) remembered;
                } else {
                    resolvedFileRequest = sendFileRequest;
                }
                if (defaultOverflowToggles != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 20);
                        composer.h0(remembered);
                    }
                    overflow = (kh2) remembered;
                } else {
                    overflow = overflowToggles;
                }
                if (defaultSetup2FA != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 21);
                        composer.h0(remembered);
                    }
                    twoFactorSetup = (kh2) remembered;
                } else {
                    twoFactorSetup = setup2FA;
                }
                if (defaultEnterUsingKey != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 22);
                        composer.h0(remembered);
                    }
                    keyEntry = (kh2) remembered;
                } else {
                    keyEntry = enterUsingKey;
                }
                if (defaultLr1 != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new BlockDefaults((byte) 8);
                        composer.h0(remembered);
                    }
                    lr1Value = (ai2) remembered;
                } else {
                    lr1Value = lr1;
                }
                if (defaultLr2 != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new BlockDefaults((byte) 9);
                        composer.h0(remembered);
                    }
                    lr2Value = (ai2) remembered;
                } else {
                    lr2Value = lr2;
                }
                if (defaultReadOnlyMode != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers((byte) 23);
                        composer.h0(remembered);
                    }
                    resolvedReadOnlyMode = (kh2) remembered;
                } else {
                    resolvedReadOnlyMode = enterReadOnlyMode;
                }
                if (defaultPromptDismiss != 0) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks((byte) 10);
                        composer.h0(remembered);
                    }
                    promptDismiss = (mh2) remembered;
                } else {
                    promptDismiss = onLikeMindsPromptDismiss;
                }
                // A null modifier is both the key of the effect at 933 and one of the values given
                // to ModifierEffect.
                if (defaultModifier != 0) {
                    resolvedModifier = null;
                } else {
                    resolvedModifier = modifier;
                }
            }
            composer.q();
            // Selection state starts as c66.E(null). The details sheet at 985 appears only after
            // getSelectedDetails reads a non-null value from it.
            Object rememberedSelected = composer.L();
            if (rememberedSelected == empty) {
                rememberedSelected = c66.E(null);
                composer.h0(rememberedSelected);
            }
            ji4 selectedMessageState = (ji4) rememberedSelected;
            Object[] noInputs = new Object[0];
            Object rememberedTextInit = composer.L();
            if (rememberedTextInit == empty) {
                rememberedTextInit = new DefaultHandlers((byte) 24);
                composer.h0(rememberedTextInit);
            }
            // The pending-text holder is produced by dd3.y from an empty input array and an
            // initializer built once from DefaultHandlers tag 24. The result is read at 1008 to
            // decide whether the confirm dialog is shown.
            ji4 pendingTextState = (ji4) dd3.y(noInputs, (kh2) rememberedTextInit, composer, 48);
            Object rememberedHighlight = composer.L();
            if (rememberedHighlight == empty) {
                rememberedHighlight = c66.E(null);
                composer.h0(rememberedHighlight);
            }
            ji4 highlightState = (ji4) rememberedHighlight;
            // menuState and the four dialog flags that follow all start as Boolean.FALSE. Each
            // dialog below is drawn only while its flag, read through its isXShown helper, is
            // true.
            Object rememberedMenu = composer.L();
            if (rememberedMenu == empty) {
                rememberedMenu = c66.E(Boolean.FALSE);
                composer.h0(rememberedMenu);
            }
            ji4 menuState = (ji4) rememberedMenu;
            Object rememberedInfoDialog = composer.L();
            if (rememberedInfoDialog == empty) {
                rememberedInfoDialog = c66.E(Boolean.FALSE);
                composer.h0(rememberedInfoDialog);
            }
            ji4 infoDialogState = (ji4) rememberedInfoDialog;
            Object rememberedRoomDialog = composer.L();
            if (rememberedRoomDialog == empty) {
                rememberedRoomDialog = c66.E(Boolean.FALSE);
                composer.h0(rememberedRoomDialog);
            }
            ji4 roomDialogState = (ji4) rememberedRoomDialog;
            Object rememberedLoraDialog = composer.L();
            if (rememberedLoraDialog == empty) {
                rememberedLoraDialog = c66.E(Boolean.FALSE);
                composer.h0(rememberedLoraDialog);
            }
            ji4 loraDialogState = (ji4) rememberedLoraDialog;
            Object rememberedNoticeDialog = composer.L();
            if (rememberedNoticeDialog == empty) {
                rememberedNoticeDialog = c66.E(Boolean.FALSE);
                composer.h0(rememberedNoticeDialog);
            }
            ji4 noticeDialogState = (ji4) rememberedNoticeDialog;
            Object rememberedLevel = composer.L();
            if (rememberedLevel == empty) {
                rememberedLevel = c66.E(null);
                composer.h0(rememberedLevel);
            }
            // notificationLevelState and promptState start as null. Non-null values make the level
            // dialog at 1179 and the prompt dialog at 1201 appear.
            ji4 notificationLevelState = (ji4) rememberedLevel;
            Object rememberedPrompt = composer.L();
            if (rememberedPrompt == empty) {
                rememberedPrompt = c66.E(null);
                composer.h0(rememberedPrompt);
            }
            ji4 promptState = (ji4) rememberedPrompt;
            yk3 listState = al3.a(composer);
            // One HashMap is created once and reused on later passes. The same instance goes to
            // ChatMessages, so whatever that code stores in it persists across passes.
            Object rememberedMap = composer.L();
            if (rememberedMap == empty) {
                rememberedMap = new HashMap<>();
                composer.h0(rememberedMap);
            }
            HashMap itemMap = (HashMap) rememberedMap;
            // The coroutine scope is obtained once from gf4.m0. It is then shared by
            // ScrollTargetEffect and ChatMessages.
            Object rememberedScope = composer.L();
            if (rememberedScope == empty) {
                rememberedScope = gf4.m0(composer);
                composer.h0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The three preview labels are resolved from string resources on every pass and passed
            // into ChatMessages.
            String voiceLabel = wc3.G(R.string.chat_reply_voice, composer);
            String fileLabel = wc3.G(R.string.chat_list_preview_file, composer);
            String locationLabel = wc3.G(R.string.chat_list_preview_location, composer);
            // oy0.E0 picks one element of state.messages or null. With an empty list,
            // latestMessageId is null.
            MessageItem latestMessage = (MessageItem) oy0.E0(state.messages);
            String latestMessageId = latestMessage != null ? latestMessage.id : null;
            // The single | makes both checks run every time. ScrollToLatestEffect is rebuilt when
            // either reports true, or when nothing is held yet. It then runs keyed on
            // latestMessageId.
            boolean latestChanged = composer.h(latestMessage) | composer.f(listState);
            Object scrollEffect = composer.L();
            if (latestChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToLatestEffect(latestMessage, listState, null, (byte) 19);
                composer.h0(scrollEffect);
            }
            gf4.U((ai2) scrollEffect, composer, latestMessageId);
            Boolean jumpFlag = state.jumpToLatest;
            int stateBits = dirty0 & 0x70;
            // stateBits == 32 means the state field was marked 32 above. When the caller set the
            // 0x40 selector, composer.h(state) is consulted instead. The test (dirty5 &
            // 0x70000000) == 536870912 is true when enterReadOnlyMode's field took the value
            // 536870912 rather than 268435456, a value that is also forced when that argument is
            // defaulted.
            boolean jumpChanged = (stateBits == 32 || (dirty0 & 0x40) != 0 && composer.h(state))
                    | composer.f(listState) | (dirty5 & 0x70000000) == 536870912;
            Object jumpEffect = composer.L();
            if (jumpChanged || jumpEffect == empty) {
                yk3 listStateCopy;
                kh2 readOnlyCopy;
                jumpEffect = new JumpEffect(state, listStateCopy = listState, readOnlyCopy = resolvedReadOnlyMode, null,
                        (byte) 16);
                listState = listStateCopy;
                resolvedReadOnlyMode = readOnlyCopy;
                composer.h0(jumpEffect);
            }
            // The jump effect is passed with listState and state.jumpToLatest to gf4.V. JumpEffect
            // holds state, the list state and the read-only callback.
            gf4.V(listState, jumpFlag, (ai2) jumpEffect, composer);
            Object rememberedScrollTarget = composer.L();
            if (rememberedScrollTarget == empty) {
                rememberedScrollTarget = c66.E(null);
                composer.h0(rememberedScrollTarget);
            }
            ji4 scrollTargetState = (ji4) rememberedScrollTarget;
            // The current target id is read before the effect is built. Together with the message
            // count and hasNewMessages, it forms the three keys given to gf4.W at 911.
            String scrollTargetId = getScrollTargetId(scrollTargetState);
            Integer messageCount = state.messages.size();
            Boolean newFlag = state.hasNewMessages;
            // ScrollTargetEffect is rebuilt when state, the scope or the list state checks report
            // true. It shares scrollTargetState and highlightState with ChatMessages and the
            // highlight effect.
            boolean targetChanged = (stateBits == 32 || (dirty0 & 0x40) != 0 && composer.h(state))
                    | composer.h(coroutineScope) | composer.f(listState);
            Object targetEffect = composer.L();
            if (targetChanged || targetEffect == empty) {
                ji4 highlightCopy;
                CoroutineScope scopeCopy;
                yk3 listStateCopy;
                targetEffect = new ScrollTargetEffect(state, scopeCopy = coroutineScope, scrollTargetState,
                        highlightCopy = highlightState, listStateCopy = listState, null);
                coroutineScope = scopeCopy;
                highlightState = highlightCopy;
                listState = listStateCopy;
                composer.h0(targetEffect);
            }
            gf4.W(scrollTargetId, messageCount, newFlag, (ai2) targetEffect, composer);
            Object[] emptyInputs = new Object[0];
            Object rememberedModifierInit = composer.L();
            if (rememberedModifierInit == empty) {
                rememberedModifierInit = new DefaultHandlers((byte) 25);
                composer.h0(rememberedModifierInit);
            }
            // A second held state is produced by dd3.y with the initializer from DefaultHandlers
            // tag 25. ModifierEffect reads it together with the modifier and the prompt-dismiss
            // callback.
            ji4 handledModifierState = (ji4) dd3.y(emptyInputs, (kh2) rememberedModifierInit, composer, 48);
            // (dirty6 & 0x70) == 32 is true when the modifier field is 32, and (dirty6 & 0xe) == 4
            // is true when the onLikeMindsPromptDismiss field is 4. Either one, or a check on the
            // held state, rebuilds ModifierEffect.
            boolean modifierChanged = (dirty6 & 0x70) == 32 | composer.f(handledModifierState)
                    | (dirty6 & 0xe) == 4;
            Object modifierEffect = composer.L();
            if (modifierChanged || modifierEffect == empty) {
                ji4 targetCopy;
                mh2 dismissCopy;
                String modifierCopy;
                modifierEffect = new ModifierEffect(modifierCopy = resolvedModifier, dismissCopy = promptDismiss,
                        handledModifierState, targetCopy = scrollTargetState, null);
                resolvedModifier = modifierCopy;
                promptDismiss = dismissCopy;
                scrollTargetState = targetCopy;
                composer.h0(modifierEffect);
            }
            gf4.U((ai2) modifierEffect, composer, resolvedModifier);
            // The effect is keyed on whether state.pendingItems is empty. So it is rebuilt and
            // rerun only when that boolean flips or the list state check reports true.
            boolean hasPending = !state.pendingItems.isEmpty();
            Boolean hasPendingKey = hasPending;
            boolean pendingChanged = composer.g(hasPending) | composer.f(listState);
            Object pendingEffect = composer.L();
            if (pendingChanged || pendingEffect == empty) {
                pendingEffect = new PendingItemsEffect(hasPending, listState, null);
                composer.h0(pendingEffect);
            }
            gf4.U((ai2) pendingEffect, composer, hasPendingKey);
            // HighlightEffect is built only once, but it runs keyed on the current highlight id. A
            // new id restarts it with the same object.
            String highlightId = getHighlightId(highlightState);
            Object highlightEffect = composer.L();
            if (highlightEffect == empty) {
                highlightEffect = new HighlightEffect(highlightState, null, (byte) 5);
                composer.h0(highlightEffect);
            }
            gf4.U((ai2) highlightEffect, composer, highlightId);
            ai2 lr1Final;
            ai2 lr2Final;
            ji4 levelState;
            ji4 promptHolder;
            ji4 roomDialog;
            ji4 noticeDialog;
            ji4 loraDialog;
            ji4 selectedState;
            ji4 textState;
            // Lays out the top bar, the bottom bar and the message list as three content blocks,
            // each created through o83.D with a fixed key. The assignments inside the argument
            // lists also fill most of the resolved variables used at the end. ChatMessages
            // receives the selection, text, target, level and prompt holders, which the dialogs
            // below read back.
            rh3.b(null,
                    o83.D(-427357955, new ChatTopBar(state, pageId, trackChatRead, infoDialogState, retryFrame,
                    loadOlder, menuState, composerText, resolvedImagePick, resolvedMirrorRoom = mirrorRoom, setEditMode,
                    requestDownload), composer),
                    o83.D(-214888996,
                    new ChatBottomBar(state, forwardedReply, forwardedAttachment, editController,
                    resolvedOnboarding = onboardingEligible, resolvedLoraLevel = loraLevel, openLora, createGroup,
                    triggerVoiceRecord, resolvedListening = listening, resolvedDismissReply = replyDismiss,
                    resolvedComposerText = composerText, resolvedVoiceRecorded = voiceRecorded,
                    resolvedShowEditor = editorHandler, resolvedImagePicker = imagePicker, composeChatSettings,
                    startChat, onGoTop, onDeliveryFailureTap, resolvedOpenRoom, hasCallback, resolvedUser = userValue,
                    transparencyValue, resolvedFileRequest, resolvedOverflowToggles = overflow,
                    resolvedSetup2FA = twoFactorSetup, resolvedEnterUsingKey = keyEntry, lr1Final = lr1Value,
                    lr2Final = lr2Value), composer), null, null, 0, 0L, 0L, null,
                    o83.D(-1339760174,
                    new ChatMessages(state, resolvedPeerProfile = peerProfile, roomDialog = roomDialogState,
                    loraDialog = loraDialogState, noticeDialog = noticeDialogState, listState,
                    resolvedLongRangeSend = longRangeSendValue, resolvedMeshOnly = meshOnly,
                    resolvedRoomShare = roomShare, resolvedMessageCallback, resolvedFunction = items,
                    resolvedPromptDismiss = promptDismiss, resolvedEditHandled = editHandled,
                    resolvedLr1 = lr1Final, resolvedLr2 = lr2Final, forwardedBadgeProgress, itemMap, retryFrame,
                    onEditMessage, textState = pendingTextState, onMarkAllRead, locationLabel, fileLabel, voiceLabel,
                    coroutineScope, pauseTransfer, requestDownload, requestImageAttach,
                    resolvedKeyTransparency = transparencyValue, highlightState,
                    selectedState = selectedMessageState, scrollTargetState, levelState = notificationLevelState,
                    promptHolder = promptState), composer), composer, 805306800, 505);
            // Every optional block below calls composer.X with one key when shown and a different
            // key when hidden, and closes with composer.r() in both cases.
            MessageDetails selected = getSelectedDetails(selectedState);
            if (selected == null) {
                composer.X(1190508743);
                composer.r();
            } else {
                composer.X(1190508744);
                Object rememberedClear = composer.L();
                if (rememberedClear == empty) {
                    rememberedClear = new StateSetters(selectedState, (byte) 12);
                    composer.h0(rememberedClear);
                }
                kh2 clearSelection = (kh2) rememberedClear;
                // (dirty4 & 0x70000000) == 536870912 is true when extraActions' field took the
                // value 536870912. ActionSheetHandler is then rebuilt even when the selected
                // details are unchanged.
                boolean extraActionsChanged = (dirty4 & 0x70000000) == 536870912;
                boolean selectionChanged = composer.h(selected) | extraActionsChanged;
                Object rememberedAction = composer.L();
                if (selectionChanged || rememberedAction == empty) {
                    rememberedAction = new ActionSheetHandler(extraActions, selected, (byte) 18);
                    composer.h0(rememberedAction);
                }
                MessageDetailsSheet(selected, forwardedBadgeProgress, clearSelection, (kh2) rememberedAction, composer,
                        0x180 | dirty0 >> 18 & 0x70);
                composer.r();
            }
            String pendingText = getPendingText(textState);
            if (pendingText == null) {
                composer.X(1190776180);
                composer.r();
            } else {
                composer.X(1190776181);
                // (dirty4 & 0x1c00) == 2048 is true when onEditMessage's field took 2048, and that
                // forces TextConfirmHandler to be rebuilt.
                boolean onEditChanged = (dirty4 & 0x1c00) == 2048;
                boolean textChanged = composer.f(pendingText) | onEditChanged | composer.f(textState);
                Object rememberedConfirm = composer.L();
                if (textChanged || rememberedConfirm == empty) {
                    // TextConfirmHandler receives onEditMessage, the pending text and its holder.
                    // The dismiss setter built just after it uses tag 13 on the same holder.
                    rememberedConfirm = new TextConfirmHandler(onEditMessage, pendingText, textState, (byte) 4);
                    composer.h0(rememberedConfirm);
                }
                mh2 onConfirm = (mh2) rememberedConfirm;
                boolean stateChanged = composer.f(textState);
                Object rememberedDismiss = composer.L();
                if (stateChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(textState, (byte) 13);
                    composer.h0(rememberedDismiss);
                }
                TextDialogs.ConfirmTextDialog(onConfirm, (kh2) rememberedDismiss, null, composer, 0);
                composer.r();
            }
            // The info dialog uses fixed icon, title and text from ChatSingletons. Its dismiss
            // setter and its DialogButtons both act on infoDialogState.
            if (isInfoDialogShown(infoDialogState)) {
                composer.X(1191049415);
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = infoDialogState, (byte) 14);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = infoDialogState;
                }
                gf4.E((kh2) rememberedDismiss, o83.D(1337244238, new DialogButtons(dialogState, (byte) 1), composer),
                        null, null, ChatSingletons.infoIcon, ChatSingletons.infoTitle, ChatSingletons.infoText, null,
                        0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.r();
            } else {
                composer.X(1191566433);
                composer.r();
            }
            if (isRoomDialogShown(roomDialog)) {
                composer.X(1191614049);
                boolean isRoom;
                // The room dialog's title and text blocks receive only whether the chat kind is
                // ChatKind.Room. Any other kind passes false.
                if (state.kind == ChatKind.Room) {
                    isRoom = true;
                } else {
                    isRoom = false;
                }
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = roomDialog, (byte) 15);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = roomDialog;
                }
                gf4.E((kh2) rememberedDismiss, o83.D(-1013843081, new DialogButtons(dialogState, (byte) 2), composer),
                        null, null, ChatSingletons.roomIcon,
                        o83.D(34144379, new RoomDialogTexts((byte) 0, isRoom), composer),
                        o83.D(-1851342404, new RoomDialogTexts((byte) 1, isRoom), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.r();
            } else {
                composer.X(1192321345);
                composer.r();
            }
            if (isLoraDialogShown(loraDialog)) {
                composer.X(1192394381);
                int ordinal = state.loraStatus.ordinal();
                Pair texts;
                // The lora dialog picks a title and body pair by ordinal. 0 and 1 map to
                // chat_lora_only, 2 to only_dms_off, 3 to saturated, 4 to group and 5 to
                // room_saturated.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Any other ordinal calls s9.i() and leaves the method at
                                    // once, so the restart registration at the end is not reached
                                    // on that pass.
                                    s9.i();
                                    return;
                                }
                                texts = be3.E(R.string.chat_lora_room_saturated_title,
                                        R.string.chat_lora_room_saturated_body);
                            } else {
                                texts = be3.E(R.string.chat_lora_group_title, R.string.chat_lora_group_body);
                            }
                        } else {
                            texts = be3.E(R.string.chat_lora_saturated_title, R.string.chat_lora_saturated_body);
                        }
                    } else {
                        texts = be3.E(R.string.chat_lora_only_dms_off_title, R.string.chat_lora_only_dms_off_body);
                    }
                } else {
                    texts = be3.E(R.string.chat_lora_only_title, R.string.chat_lora_only_body);
                }
                // The pair built above holds the title resource first and the body resource
                // second. Both are read back as ints.
                int titleRes = ((Number) texts.s).intValue();
                int bodyRes = ((Number) texts.X).intValue();
                LoraStatus loraStatus = state.loraStatus;
                // The body is told to show its action for every status except RoomSaturated and
                // GroupUnsupported.
                boolean showAction = loraStatus != LoraStatus.RoomSaturated
                        && loraStatus != LoraStatus.GroupUnsupported;
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = loraDialog, (byte) 16);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = loraDialog;
                }
                gf4.E((kh2) rememberedDismiss, o83.D(-521510250, new DialogButtons(dialogState, (byte) 3), composer),
                        null, null, ChatSingletons.loraIcon,
                        o83.D(526477210, new ResourceTitle(titleRes, (byte) 0), composer),
                        o83.D(-1359009573, new LoraDialogBody(showAction, bodyRes, state), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1794102, 16268);
                composer.r();
            } else {
                composer.X(1193920449);
                composer.r();
            }
            if (isNoticeDialogShown(noticeDialog)) {
                composer.X(1193960315);
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = noticeDialog, (byte) 17);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = noticeDialog;
                }
                gf4.E((kh2) rememberedDismiss, o83.D(-29177419, new DialogButtons(dialogState, (byte) 4), composer),
                        null, null, ChatSingletons.noticeIcon, ChatSingletons.noticeTitle, ChatSingletons.noticeText,
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.r();
            } else {
                composer.X(1194458113);
                composer.r();
            }
            // The editActive sheet closes with resolvedDropImage as its first argument. dirty1 >>
            // 15 & 0xe moves that argument's field from bits 16–18 down to bits 1–3, the
            // first-argument slot. Example: 131072 becomes 4.
            if (editActive) {
                composer.X(1194496181);
                ae4.a(resolvedDropImage, null, ae4.f(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null,
                        null, o83.D(-6754450, new EditSheetContent(resolvedDragEnter, resolvedDropImage, (byte) 0),
                        composer), composer, dirty1 >> 15 & 0xe, 8186);
                composer.r();
            } else {
                composer.X(1194784481);
                composer.r();
            }
            // Here dirty1 >> 27 & 0xe moves sendMessage's field from bits 28–30 down to bits 1–3,
            // matching resolvedSendMessage in first position. Example: 536870912 becomes 4.
            if (hasImageAttached) {
                composer.X(1194825370);
                ae4.a(resolvedSendMessage, null, ae4.f(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null,
                        null, o83.D(485578381,
                        new SheetContents(state, resolvedGroupInvite, resolvedSendMessage, (byte) 2), composer),
                        composer, dirty1 >> 27 & 0xe, 8186);
                composer.r();
            } else {
                composer.X(1195139617);
                composer.r();
            }
            // The consent sheet passes loadCopy first, so dirty3 >> 3 & 0xe carries loadLikeMinds'
            // field from bits 4–6 down to bits 1–3. Example: 32 becomes 4.
            if (resolvedTransferConsent == null) {
                composer.X(1195179327);
                composer.r();
            } else {
                composer.X(1195179328);
                cc6 sheetState = ae4.f(6, 2, composer);
                kh2 openCopy;
                kh2 loadCopy;
                g21 sheetContent = o83.D(420133601, new SheetContents(resolvedTransferConsent,
                        openCopy = resolvedOpenLikeMinds, loadCopy = resolvedLoadLikeMinds, (byte) 3), composer);
                resolvedOpenLikeMinds = openCopy;
                ae4.a(loadCopy, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, sheetContent,
                        composer, dirty3 >> 3 & 0xe, 8186);
                resolvedLoadLikeMinds = loadCopy;
                composer.r();
            }
            // The level dialog title and text are built from the pending DnsState, and the text
            // also uses state.chatName. The dismiss setter tag 18 acts on the same holder.
            DnsState pendingLevel = getPendingLevel(levelState);
            if (pendingLevel == null) {
                composer.X(1195652449);
                composer.r();
            } else {
                composer.X(1195652450);
                String chatName = state.chatName;
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = levelState, (byte) 18);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = levelState;
                }
                gf4.E((kh2) rememberedDismiss, o83.D(681876423, new DialogButtons(dialogState, (byte) 5), composer),
                        null, null, ChatSingletons.levelIcon,
                        o83.D(1140713163, new LevelTitle(pendingLevel, (byte) 4), composer),
                        o83.D(1255422348, new LevelText(pendingLevel, chatName, (byte) 9), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.r();
            }
            PromptInfo prompt = getPrompt(promptHolder);
            if (prompt == null) {
                composer.X(1197104458);
                composer.r();
            } else {
                composer.X(1197104459);
                Object rememberedDismiss = composer.L();
                ji4 dialogState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetters(dialogState = promptHolder, (byte) 19);
                    composer.h0(rememberedDismiss);
                } else {
                    dialogState = promptHolder;
                }
                // The prompt dialog differs from the others. Its confirm block gets retryFrame,
                // the prompt and its holder, and its dismiss buttons go in the fourth position.
                // That is why its int words differ from those of the other dialogs.
                gf4.E((kh2) rememberedDismiss,
                        o83.D(1724730771, new PromptConfirm(retryFrame, prompt, dialogState, (byte) 8), composer), null,
                        o83.D(-1474493419, new DialogButtons(dialogState, (byte) 6), composer),
                        ChatSingletons.promptIcon,
                        o83.D(-378750313, new PromptTexts(prompt, (byte) 0), composer),
                        o83.D(-1978362408, new PromptTexts(prompt, (byte) 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
                composer.r();
            }
        } else {
            // This branch skips all layout, effects and dialogs. It only copies every argument
            // into the resolved variables, so the restart call still receives a complete set of
            // values.
            composer.R();
            resolvedOnboarding = onboardingEligible;
            resolvedLoraLevel = loraNotificationLevel;
            resolvedEditHandled = onEditHandled;
            resolvedDragEnter = onComposerDragEnter;
            resolvedDropImage = onComposerDropImage;
            resolvedComposerText = registerComposerEditText;
            resolvedGroupInvite = openGroupInvite;
            resolvedSendMessage = sendMessage;
            resolvedImagePick = sendImagePick;
            resolvedVoiceRecorded = sendVoiceRecorded;
            resolvedShowEditor = showEditor;
            resolvedImagePicker = triggerImagePicker;
            resolvedListening = triggerListening;
            resolvedDismissReply = dismissReply;
            resolvedMessageCallback = messageCallback;
            resolvedMirrorRoom = promptMirrorRoom;
            resolvedTransferConsent = transferConsent;
            resolvedOpenLikeMinds = openLikeMinds;
            resolvedLoadLikeMinds = loadLikeMinds;
            resolvedMeshOnly = useMeshOnly;
            resolvedRoomShare = openRoomShare;
            resolvedOpenRoom = openRoom;
            resolvedFunction = function;
            resolvedPeerProfile = openPeerProfile;
            resolvedUser = user;
            resolvedKeyTransparency = keyTransparency;
            resolvedFileRequest = sendFileRequest;
            resolvedOverflowToggles = overflowToggles;
            resolvedSetup2FA = setup2FA;
            resolvedEnterUsingKey = enterUsingKey;
            resolvedLr1 = lr1;
            resolvedLr2 = lr2;
            resolvedReadOnlyMode = enterReadOnlyMode;
            resolvedPromptDismiss = onLikeMindsPromptDismiss;
            resolvedModifier = modifier;
            resolvedLongRangeSend = longRangeSendValue;
        }
        // The restart object is handed the resolved values rather than the raw arguments. It also
        // receives all eight original int words unchanged, including the omitted-argument masks.
        wh5 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.e(new ChatScreenRestart(pageId, state, resolvedOnboarding, editController,
                    forwardedAttachment, resolvedLoraLevel, forwardedReply, forwardedBadgeProgress, loadOlder,
                    retryFrame, trackChatRead, resolvedEditHandled, onGoTop, editActive, resolvedDragEnter,
                    resolvedDropImage, resolvedComposerText, hasImageAttached, resolvedGroupInvite,
                    resolvedSendMessage, resolvedImagePick, resolvedVoiceRecorded, resolvedShowEditor,
                    resolvedImagePicker, triggerVoiceRecord, resolvedListening, resolvedDismissReply,
                    resolvedMessageCallback, resolvedMirrorRoom, resolvedTransferConsent, resolvedOpenLikeMinds,
                    resolvedLoadLikeMinds, resolvedLongRangeSend, resolvedMeshOnly, resolvedRoomShare,
                    composeChatSettings, startChat, onDeliveryFailureTap, resolvedOpenRoom, hasCallback, createGroup,
                    onMarkAllRead, openLora, onEditMessage, resolvedFunction, pauseTransfer, requestDownload,
                    setEditMode, requestImageAttach, extraActions, resolvedPeerProfile, resolvedUser,
                    resolvedKeyTransparency, resolvedFileRequest, resolvedOverflowToggles, resolvedSetup2FA,
                    resolvedEnterUsingKey, resolvedLr1, resolvedLr2, resolvedReadOnlyMode, resolvedPromptDismiss,
                    resolvedModifier, composerEtch, ghostHex, stopPropagation, beginDownload, dismissResults,
                    requestUpload, cancelUpload, saveDownload));
        }
    }
}
