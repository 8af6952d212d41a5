package unnamed;

import android.content.Context;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds the chat screen composable and the bubble shape presets it shares.
 */
public abstract class ChatComposablesKt {
    /**
     * Six presets built once when the class loads. The same list instance is shared by every
     * caller.
     */
    public static final List BUBBLE_PATH_PRESETS = CoreUtils.listOf(new BubbleShapeSpec[]{new BubbleShapeSpec(false, 0.52F, 40.0F), new BubbleShapeSpec(true, 0.38F, 40.0F),
            new BubbleShapeSpec(true, 0.6F, 58.0F), new BubbleShapeSpec(false, 0.7F, 58.0F), new BubbleShapeSpec(false, 0.44F, 40.0F),
            new BubbleShapeSpec(true, 0.55F, 40.0F)});

    /**
     * The chat screen composable. It resolves omitted arguments, derives mention suggestions and
     * send state, starts the conversation effects, and then draws ChatScreenBody inside a surface.
     * $default/$default1 carry one bit per omitted argument, and $changed/$changed1/$changed2
     * carry what the caller already knows about each argument.
     */
    public static final void ChatScreenContent(ConversationStore conversation, boolean isGroup, ChatPost self, AttachmentKind mentionTargetSeed, boolean showTypingIndicator, List replyCandidates, List emptyActions, ReplyRef edge,
            String linkedRow, Clock onJump, List modifier, ClickAction composerLabel, ClickAction attachLabel, Clock uploadLabel, Clock extraAction, boolean isUploading, Clock sendLabel, boolean isSending, RefinedLocationEvent locationState,
            Clock onPickLocation, Clock photoLabel, Clock videoLabel, Clock fileLabel, ClickAction modifier2, Clock placeholder4, ClickAction modifier3, ClickAction modifier4, boolean enabled, ChatTarget target, SuspendFunction2 valueContent,
            Clock startLabel, Clock valueContent2, boolean replyQuoted, Float profile, Clock valueContent3, Integer onDismiss, int controller, Integer intent, String context,
            boolean onSolicitationClick, boolean onApprove, ListState intent2, ChatAttachment valueContent4, ClickAction mention, Clock intent3, Clock intent4, Clock intent5, SuspendFunction2 message, SuspendFunction2 aria, Composer $composer,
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
        SuspendFunction2 finalAria;
        AttachmentKind finalMentionTargetSeed;
        ReplyRef finalEdge;
        String finalLinkedRow;
        Integer finalOnDismiss;
        ChatTarget finalTarget;
        Clock finalStartLabel;
        Clock finalIntent4;
        Clock finalIntent5;
        ClickAction finalMention;
        Clock finalSendLabel;
        String finalContext;
        List finalEmptyActions;
        ClickAction finalModifier3;
        ChatAttachment finalValueContent4;
        boolean finalShowTypingIndicator;
        boolean finalIsSending;
        Clock finalOnPickLocation;
        Clock finalVideoLabel;
        Clock finalOnJump;
        int finalController;
        ListState finalIntent2;
        SuspendFunction2 finalValueContent;
        ClickAction finalAttachLabel;
        Integer finalIntent;
        Clock finalExtraAction;
        SuspendFunction2 finalMessage;
        RefinedLocationEvent finalLocationState;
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
            ListState intent2Value;
            ChatAttachment valueContent4Value;
            ClickAction mentionValue;
            SuspendFunction2 messageValue;
            SuspendFunction2 ariaValue;
            RefinedLocationEvent locationStateValue;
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
                    finalValueContent = (SuspendFunction2) remembered;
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
                    messageValue = (SuspendFunction2) remembered;
                } else {
                    messageValue = message;
                }
                if (ariaDefault != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultChatHandler((byte) 20);
                        $composer.updateRememberedValue(remembered);
                    }
                    ariaValue = (SuspendFunction2) remembered;
                } else {
                    ariaValue = aria;
                }
            }
            // Defaults must be closed before any other remembered slot is read. The slots that
            // follow must not shift when defaults are skipped.
            $composer.endDefaults();
            InputHandler inputHandler;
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
                inputHandler = (InputHandler) remembered;
                $composer.end(false);
            }
            // Sending is allowed when the input has non-blank text, when self is set, or when a
            // location is attached. Any one of the three is enough.
            boolean canSend = !StringChecks.isBlank(conversation.getInput().text) || self != null || locationStateValue != null;
            Object remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The toggle starts as false. It is remembered once, so it survives recomposition
                // but not removal from the composition.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableValue toggleState = (MutableValue) remembered;
            InputFocus inputFocus = (InputFocus) $composer.consume(UiLocals.INPUT_FOCUS);
            Boolean isGroupKey = isGroup;
            // 32 in bits 4-6 means isGroup changed. The effect is then rebuilt with the new flag,
            // and launchedEffect restarts because its key changed too.
            int isGroupChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object groupEffect = $composer.rememberedValue();
            if (isGroupChanged != 0 || groupEffect == empty) {
                groupEffect = new GroupFlagEffect((byte) 2, null, toggleState, isGroup);
                $composer.updateRememberedValue(groupEffect);
            }
            CoreUtils.launchedEffect((SuspendFunction2) groupEffect, $composer, isGroupKey);
            Object rememberedQueryState = $composer.rememberedValue();
            if (rememberedQueryState == empty) {
                // The mention query starts as null, meaning no active mention. The conversation
                // effect and the filter below share this single state.
                rememberedQueryState = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedQueryState);
            }
            MutableValue mentionQueryState = (MutableValue) rememberedQueryState;
            int conversationBits = dirty & 0xe;
            int conversationChanged = conversationBits == 4 ? 1 : 0;
            Object conversationEffect = $composer.rememberedValue();
            // The effect captures conversation and the shared mention-query state. It is rebuilt
            // only when conversation is reported "different".
            if (conversationChanged != 0 || conversationEffect == empty) {
                conversationEffect = new ConversationEffect(conversation, mentionQueryState, null, (byte) 14);
                $composer.updateRememberedValue(conversationEffect);
            }
            CoreUtils.launchedEffect((SuspendFunction2) conversationEffect, $composer, conversation);
            // The effect object is rebuilt when conversation or modifier3 changes. launchedEffect
            // is keyed only on conversation, so a new modifier3 alone does not restart a running
            // effect.
            int modifier3Changed = (conversationBits == 4 ? 1 : 0) | ((dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object modifier3Effect = $composer.rememberedValue();
            if (modifier3Changed != 0 || modifier3Effect == empty) {
                modifier3Effect = new ConversationCallbackEffect(conversation, finalModifier3, null);
                $composer.updateRememberedValue(modifier3Effect);
            }
            CoreUtils.launchedEffect((SuspendFunction2) modifier3Effect, $composer, conversation);
            // Same rule as above: a new modifier4 replaces the remembered object, but only a
            // conversation change restarts the effect.
            int modifier4Changed = (conversationBits == 4 ? 1 : 0) | ((dirty2 & 0x380000) == 1048576 ? 1 : 0);
            Object modifier4Effect = $composer.rememberedValue();
            if (modifier4Changed != 0 || modifier4Effect == empty) {
                modifier4Effect = new ConversationCallbackEffect(finalModifier4, conversation, null);
                $composer.updateRememberedValue(modifier4Effect);
            }
            CoreUtils.launchedEffect((SuspendFunction2) modifier4Effect, $composer, conversation);
            FormatLabels formatLabels = new FormatLabels(ResourceStrings.stringResource(R.string.chat_format_bold, $composer), ResourceStrings.stringResource(R.string.chat_format_italic, $composer),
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
                    String queryText = query.text;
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
                                String lowerHandle = StringOps.replace(candidate.handle, " ", "").toLowerCase(locale);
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
                    String queryText = query.text;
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
            MutableValue modifierState = StateFactory.rememberUpdatedState(finalModifier, $composer);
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
                ObjectHolder messageHolder = new ObjectHolder();
                showTooLongAction = new ShowMessageAction(messageHolder, androidContext, tooLongMessage, (byte) 4);
                $composer.updateRememberedValue(showTooLongAction);
            }
            Clock onMessageTooLong = (Clock) showTooLongAction;
            Surfaces.surface(Modifiers.fillMaxSize(Modifiers.insetsPadding(ModifierRoot.INSTANCE)), null, 0L, 0L, 2.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(-462276314,
                    new ChatScreenBody(showMentionPopup, finalProfile = profileValue, finalValueContent3 = valueContent3Value, self, finalValueContent4 = valueContent4Value, finalMessage = messageValue, finalAria = ariaValue, fileLabel, finalMentionTargetSeed = mentionTargetSeedValue, finalShowTypingIndicator = showTypingIndicator,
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
}
