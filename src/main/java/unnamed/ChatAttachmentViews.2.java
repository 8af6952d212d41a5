package unnamed;

import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public abstract class ChatAttachmentViews {

    /**
     * Six fixed SkeletonBubble entries; the list's order is the order they are listed here, so
     * reordering the entries changes the order of the list.
     */
    public static final List animationSpecs = ListFactory.listOf(new SkeletonBubble[]{new SkeletonBubble(false, 0.52F, 40.0F), new SkeletonBubble(true, 0.38F, 40.0F),
            new SkeletonBubble(true, 0.6F, 58.0F), new SkeletonBubble(false, 0.7F, 58.0F), new SkeletonBubble(false, 0.44F, 40.0F),
            new SkeletonBubble(true, 0.55F, 40.0F)});

    public static final void setFlagValue(ValueHolder valueHolder, boolean z) {
        valueHolder.setValue(z);
    }

    public static final void FilterableReplyList(NodeInfoHolder textState, boolean active, IngestedMedia media, NoticeLevel noticeLevel, List candidates, ReplyRef replyRef, String placeholder, Clock2 onSubmit, Callback3 onValueChange,
            Clock2 onDismiss, Clock2 onAttach, boolean busy, Clock2 onCancelReply, boolean recording, TextStyleHolder textStyle, Clock2 onCameraClick, Clock2 onGalleryClick, Clock2 onRecordStart, Clock2 onRecordStop, Callback3 onRelay,
            Clock2 onMediaClear, Callback3 onFocusChange, Callback3 onTextChange, boolean editing, Integer counter, Integer limit, String errorText, boolean relayEnabled, boolean showCounter,
            ChatAction chatAction, UiSettings uiSettings, Callback3 onAction, Clock2 onLeadingClick, Clock2 onTrailingClick, Clock2 onMenuClick, Function2 leadingContent, Function2 trailingContent, Composer composer, int changed, int changed1, int changed2,
            int defaults, int defaults1) {
        List filteredCandidates = candidates;
        composer.startRestartGroup(1263688486);
        // Change-tracking bits for the first parameter group
        int dirty;
        // The first dirty word packs ten slots: textState at 0x6, active at 0x30, media at 0x180,
        // and so on up to onDismiss at 0x30000000. Bit 0 of changed is kept and later forces the
        // body to run. Adding or moving a parameter shifts every later slot and every mask below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(active) ? 32 : 16;
        }
        // When the caller has set 0x200, the stability of media is unknown, so identity is
        // compared with changedInstance instead of equals.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(media) : composer.changedInstance(media)) ? 256 : 128;
        }
        int noticeLevelDefault = defaults & 8;
        if (noticeLevelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // An enum is compared through its ordinal, with -1 standing in for null, so that a
            // null noticeLevel still records a distinct value.
            dirty |= composer.changedInt(noticeLevel == null ? -1 : noticeLevel.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(candidates) : composer.changedInstance(candidates)) ? 16384 : 8192;
        }
        int replyRefDefault = defaults & 0x20;
        if (replyRefDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(replyRef) : composer.changedInstance(replyRef)) ? 131072 : 65536;
        }
        int placeholderDefault = defaults & 0x40;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x180000;
            placeholderValue = placeholder;
        } else {
            placeholderValue = placeholder;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(placeholder) ? 1048576 : 524288;
            }
        }
        int onSubmitDefault = defaults & 0x80;
        Clock2 onSubmitValue;
        if (onSubmitDefault != 0) {
            dirty |= 0xc00000;
            onSubmitValue = onSubmit;
        } else {
            onSubmitValue = onSubmit;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onSubmit) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // Change-tracking bits for the second parameter group
        int onAttachDefault = defaults & 0x400;
        // The second word has ten slots, from onAttach at 0x6 up to onRelay at 0x30000000.
        // Defaulted slots are marked 6 without comparing. Non-defaulted slots are always compared
        // here, even when the caller's bits already say something, except for onRecordStop and
        // onRelay.
        int dirty1;
        if (onAttachDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changedInstance(onAttach) ? 4 : 2);
        }
        int busyDefault = defaults & 0x800;
        if (busyDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.changedBoolean(busy) ? 32 : 16;
        }
        int onCancelReplyDefault = defaults & 0x1000;
        if (onCancelReplyDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changedInstance(onCancelReply) ? 256 : 128;
        }
        int recordingDefault = defaults & 0x2000;
        if (recordingDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changedBoolean(recording) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 0x4000;
        if (textStyleDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.changed(textStyle) ? 16384 : 8192;
        }
        int onCameraClickDefault = defaults & 0x8000;
        if (onCameraClickDefault != 0) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composer.changedInstance(onCameraClick) ? 131072 : 65536;
        }
        int onGalleryClickDefault = defaults & 0x10000;
        if (onGalleryClickDefault != 0) {
            dirty1 |= 0x180000;
        } else {
            dirty1 |= composer.changedInstance(onGalleryClick) ? 1048576 : 524288;
        }
        int onRecordStartDefault = defaults & 0x20000;
        if (onRecordStartDefault != 0) {
            dirty1 |= 0xc00000;
        } else {
            dirty1 |= composer.changedInstance(onRecordStart) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onRecordStop) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onRelay) ? 536870912 : 268435456;
        }
        // Change-tracking bits for the third parameter group
        int dirty2;
        // The third word starts with onMediaClear, which has no default bit, and runs up to
        // chatAction at 0x30000000. The default bits for this group begin at 0x200000 of defaults.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onMediaClear) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int onFocusChangeDefault = defaults & 0x200000;
        if (onFocusChangeDefault != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= composer.changedInstance(onFocusChange) ? 32 : 16;
        }
        int onTextChangeDefault = defaults & 0x400000;
        if (onTextChangeDefault != 0) {
            dirty2 |= 0x180;
        } else {
            dirty2 |= composer.changedInstance(onTextChange) ? 256 : 128;
        }
        int editingDefault = defaults & 0x800000;
        if (editingDefault != 0) {
            dirty2 |= 0xc00;
        } else {
            dirty2 |= composer.changedBoolean(editing) ? 2048 : 1024;
        }
        int counterDefault = defaults & 0x1000000;
        if (counterDefault != 0) {
            dirty2 |= 0x6000;
        } else {
            dirty2 |= composer.changed(counter) ? 16384 : 8192;
        }
        int limitDefault = defaults & 0x2000000;
        if (limitDefault != 0) {
            dirty2 |= 0x30000;
        } else {
            dirty2 |= composer.changed(limit) ? 131072 : 65536;
        }
        int errorTextDefault = defaults & 0x4000000;
        if (errorTextDefault != 0) {
            dirty2 |= 0x180000;
        } else {
            dirty2 |= composer.changed(errorText) ? 1048576 : 524288;
        }
        int relayEnabledDefault = defaults & 0x8000000;
        if (relayEnabledDefault != 0) {
            dirty2 |= 0xc00000;
        } else {
            dirty2 |= composer.changedBoolean(relayEnabled) ? 8388608 : 4194304;
        }
        int showCounterDefault = defaults & 0x10000000;
        if (showCounterDefault != 0) {
            dirty2 |= 0x6000000;
        } else {
            dirty2 |= composer.changedBoolean(showCounter) ? 67108864 : 33554432;
        }
        int chatActionDefault = defaults & 0x20000000;
        if (chatActionDefault != 0) {
            dirty2 |= 0x30000000;
        } else {
            dirty2 |= composer.changed(chatAction) ? 536870912 : 268435456;
        }
        // Change-tracking bits for the fourth parameter group
        int uiSettingsDefault = defaults & 0x40000000;
        // The fourth word starts fresh from uiSettings and takes nothing from the caller's changed
        // words. Its defaults come from bit 0x40000000 of defaults and bits 1 through 0x20 of
        // defaults1.
        int dirty3;
        if (uiSettingsDefault != 0) {
            dirty3 = 6;
        } else if (composer.changed(uiSettings)) {
            dirty3 = 4;
        } else {
            dirty3 = 2;
        }
        int onActionDefault = defaults1 & 1;
        if (onActionDefault != 0) {
            dirty3 |= 0x30;
        } else {
            dirty3 |= composer.changedInstance(onAction) ? 32 : 16;
        }
        int onLeadingClickDefault = defaults1 & 2;
        if (onLeadingClickDefault != 0) {
            dirty3 |= 0x180;
        } else {
            dirty3 |= composer.changedInstance(onLeadingClick) ? 256 : 128;
        }
        int onTrailingClickDefault = defaults1 & 4;
        if (onTrailingClickDefault != 0) {
            dirty3 |= 0xc00;
        } else {
            dirty3 |= composer.changedInstance(onTrailingClick) ? 2048 : 1024;
        }
        int onMenuClickDefault = defaults1 & 8;
        if (onMenuClickDefault != 0) {
            dirty3 |= 0x6000;
        } else {
            dirty3 |= composer.changedInstance(onMenuClick) ? 16384 : 8192;
        }
        int leadingContentDefault = defaults1 & 0x10;
        if (leadingContentDefault != 0) {
            dirty3 |= 0x30000;
        } else {
            dirty3 |= composer.changedInstance(leadingContent) ? 131072 : 65536;
        }
        int trailingContentDefault = defaults1 & 0x20;
        if (trailingContentDefault != 0) {
            dirty3 |= 0x180000;
        } else {
            dirty3 |= composer.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        ReplyRef replyRefValue;
        Integer counterValue;
        Clock2 onGalleryClickValue;
        Clock2 onTrailingClickValue;
        Clock2 onMenuClickValue;
        Clock2 onCancelReplyValue;
        String errorTextValue;
        Integer limitValue;
        Clock2 onAttachValue;
        Callback3 onFocusChangeValue;
        Callback3 onTextChangeValue;
        Function2 leadingContentValue;
        Function2 trailingContentValue;
        NoticeLevel noticeLevelValue;
        boolean recordingValue;
        Callback3 onActionValue;
        Clock2 onLeadingClickValue;
        TextStyleHolder textStyleValue;
        UiSettings uiSettingsValue;
        Clock2 onCameraClickValue;
        Clock2 onRecordStartValue;
        ChatAction chatActionValue;
        // Each parameter has a 3-bit slot in its dirty word. In that slot 2 means unchanged, 4
        // means changed and 6 means a default is in use; the third bit makes the check use
        // changedInstance instead of changed. The mask 0x12492493 keeps bit 0 and the "unchanged"
        // bit of every slot, and 306783378 is 0x12492492, so equality holds only when every slot
        // has that bit set. A changed slot (4) clears it and fails the test, while a defaulted
        // slot (6) still passes. The body is skipped only when all four words pass and bit 0 of
        // dirty is clear. dirty3 uses the shorter mask 0x92493 because it holds just seven slots,
        // uiSettings through trailingContent.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x92493) != 599186)) {
            if (activeDefault != 0) {
                active = false;
            }
            // The defaults applied when a bit is set are: active false, noticeLevel Silent,
            // replyRef null and placeholder "".
            noticeLevelValue = noticeLevelDefault != 0 ? NoticeLevel.Silent : noticeLevel;
            if (replyRefDefault != 0) {
                replyRefValue = null;
            } else {
                replyRefValue = replyRef;
            }
            if (placeholderDefault != 0) {
                placeholderValue = "";
            }
            // Every default callback below is created once and then read back from the composer,
            // so it keeps the same identity across recompositions. Slots are positional: the
            // rememberedValue calls must stay in this order and under these same conditions, or a
            // later call would read another entry's object and fail the cast.
            EmptyValue empty = ComposerKeys.EMPTY;
            if (onSubmitDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                // onSubmit has no else branch because onSubmitValue already holds the caller's
                // value, assigned before this block.
                onSubmitValue = (Clock2) remembered;
            }
            if (onAttachDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                onAttachValue = (Clock2) remembered;
            } else {
                onAttachValue = onAttach;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            if (onCancelReplyDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                onCancelReplyValue = (Clock2) remembered;
            } else {
                onCancelReplyValue = onCancelReply;
            }
            recordingValue = recordingDefault != 0 ? false : recording;
            if (textStyleDefault != 0) {
                textStyleValue = null;
            } else {
                textStyleValue = textStyle;
            }
            if (onCameraClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                onCameraClickValue = (Clock2) remembered;
            } else {
                onCameraClickValue = onCameraClick;
            }
            if (onGalleryClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                onGalleryClickValue = (Clock2) remembered;
            } else {
                onGalleryClickValue = onGalleryClick;
            }
            if (onRecordStartDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                onRecordStartValue = (Clock2) remembered;
            } else {
                onRecordStartValue = onRecordStart;
            }
            if (onFocusChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new HexTransformer((byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                onFocusChangeValue = (Callback3) remembered;
            } else {
                onFocusChangeValue = onFocusChange;
            }
            if (onTextChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new HexTransformer((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                onTextChangeValue = (Callback3) remembered;
            } else {
                onTextChangeValue = onTextChange;
            }
            if (editingDefault != 0) {
                editing = false;
            }
            if (counterDefault != 0) {
                counterValue = null;
            } else {
                counterValue = counter;
            }
            if (limitDefault != 0) {
                limitValue = null;
            } else {
                limitValue = limit;
            }
            if (errorTextDefault != 0) {
                errorTextValue = null;
            } else {
                errorTextValue = errorText;
            }
            // relayEnabled is the only boolean here whose default is true; with that default a
            // RelayHolder is built around onRelay.
            if (relayEnabledDefault != 0) {
                relayEnabled = true;
            }
            if (showCounterDefault != 0) {
                showCounter = false;
            }
            chatActionValue = chatActionDefault != 0 ? null : chatAction;
            if (uiSettingsDefault != 0) {
                uiSettingsValue = null;
            } else {
                uiSettingsValue = uiSettings;
            }
            if (onActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new HexTransformer((byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                onActionValue = (Callback3) remembered;
            } else {
                onActionValue = onAction;
            }
            if (onLeadingClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                onLeadingClickValue = (Clock2) remembered;
            } else {
                onLeadingClickValue = onLeadingClick;
            }
            if (onTrailingClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                onTrailingClickValue = (Clock2) remembered;
            } else {
                onTrailingClickValue = onTrailingClick;
            }
            if (onMenuClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                onMenuClickValue = (Clock2) remembered;
            } else {
                onMenuClickValue = onMenuClick;
            }
            if (leadingContentDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionFunction((byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                leadingContentValue = (Function2) remembered;
            } else {
                leadingContentValue = leadingContent;
            }
            if (trailingContentDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionFunction((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                trailingContentValue = (Function2) remembered;
            } else {
                trailingContentValue = trailingContent;
            }
            RelayHolder relayHolder;
            // The two replace groups give the relay and no-relay paths separate slot ranges, so
            // switching relayEnabled does not shift the slots read by the code after it.
            if (!relayEnabled) {
                composer.startReplaceGroup(1159678848);
                composer.end(false);
                relayHolder = null;
            } else {
                composer.startReplaceGroup(1159735051);
                // This is true only when onRelay's slot reads "changed" (0x20000000) and its
                // instance-check bit is clear. In that case a new RelayHolder wraps the new
                // callback; otherwise the remembered one is reused.
                boolean relayChanged = (dirty1 & 0x70000000) == 536870912;
                Object rememberedRelay = composer.rememberedValue();
                if (relayChanged || rememberedRelay == empty) {
                    rememberedRelay = new RelayHolder(onRelay);
                    composer.updateRememberedValue(rememberedRelay);
                }
                relayHolder = (RelayHolder) rememberedRelay;
                composer.end(false);
            }
            // Sending is allowed when the text is not blank, or when media or textStyle is
            // present. Whitespace-only text with neither of those disables it.
            boolean canSend = !StringHelpers.isBlank(textState.snapshot().text) || media != null || textStyleValue != null;
            Object rememberedActiveState = composer.rememberedValue();
            if (rememberedActiveState == empty) {
                rememberedActiveState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedActiveState);
            }
            ValueHolder activeState = (ValueHolder) rememberedActiveState;
            InputController controller = (InputController) composer.consume(LocalsHolder.controller);
            Boolean activeKey = active;
            // (dirty & 0x70) == 32 means active changed. The effect object is then rebuilt, and
            // launchEffect is keyed on active so the effect restarts with the new value.
            boolean activeChanged = (dirty & 0x70) == 32;
            Object rememberedActiveSync = composer.rememberedValue();
            if (activeChanged || rememberedActiveSync == empty) {
                rememberedActiveSync = new ActiveSyncEffect(active, activeState, null);
                composer.updateRememberedValue(rememberedActiveSync);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedActiveSync, composer, activeKey);
            Object rememberedQueryState = composer.rememberedValue();
            if (rememberedQueryState == empty) {
                rememberedQueryState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQueryState);
            }
            ValueHolder queryState = (ValueHolder) rememberedQueryState;
            // textStateBits == 4 means textState itself changed. The three effects below all
            // rebuild on it because each one captures textState.
            int textStateBits = dirty & 0xe;
            boolean textStateChanged = textStateBits == 4;
            Object rememberedQueryEffect = composer.rememberedValue();
            if (textStateChanged || rememberedQueryEffect == empty) {
                rememberedQueryEffect = new ChatPreviewCoroutine(textState, queryState, null, (byte) 20);
                composer.updateRememberedValue(rememberedQueryEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedQueryEffect, composer, textState);
            // This effect is rebuilt when the onFocusChange slot (0x70 of dirty2) reads changed,
            // or when textState changed.
            boolean focusEffectChanged = (dirty2 & 0x70) == 32 | textStateBits == 4;
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusEffectChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new FilterState(textState, onFocusChangeValue, null);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedFocusEffect, composer, textState);
            // This effect is rebuilt when the onTextChange slot (0x380 of dirty2) reads changed,
            // or when textState changed.
            boolean textEffectChanged = (dirty2 & 0x380) == 256 | textStateBits == 4;
            Object rememberedTextEffect = composer.rememberedValue();
            if (textEffectChanged || rememberedTextEffect == empty) {
                rememberedTextEffect = new FilterState(onTextChangeValue, textState, null);
                composer.updateRememberedValue(rememberedTextEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedTextEffect, composer, textState);
            // The filtered list is recomputed when the current query entry differs, or when
            // candidates changed. When 0x8000 is set, candidates are compared again here instead
            // of trusting the dirty bit.
            boolean filterInputsChanged = composer.changed((ContactEntry) queryState.getValue()) | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.changed(candidates));
            Object rememberedFiltered = composer.rememberedValue();
            if (filterInputsChanged || rememberedFiltered == empty) {
                ContactEntry entry = (ContactEntry) queryState.getValue();
                // A null entry yields an empty list, so no suggestions are shown. A non-null entry
                // whose trimmed query is empty leaves filteredCandidates as the full candidate
                // list.
                if (entry != null) {
                    String query = entry.query;
                    // The query is only trimmed and lower-cased in Locale.ROOT, so spaces inside
                    // it are kept. Labels have every space removed, so a query with an inner space
                    // never finds a match. For example, query "Al" matches a label "Al Bo" stored
                    // as "albo".
                    String normalizedQuery = StringHelpers.trim(query).toString().toLowerCase(Locale.ROOT);
                    if (normalizedQuery.length() != 0) {
                        // Keep candidates whose labels, without spaces, contain the query
                        ArrayList matches = new ArrayList<>();
                        Iterator iterator = candidates.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ReplyCandidate candidate = (ReplyCandidate) element;
                            String primary = StringReplaceHelpers.replace(candidate.primaryLabel(), " ", "");
                            Locale locale = Locale.ROOT;
                            String primaryNormalized = primary.toLowerCase(locale);
                            // A candidate is kept if either label contains the query. The
                            // secondary label is normalised only when the primary one fails to
                            // match.
                            if (!StringHelpers.contains(primaryNormalized, normalizedQuery, false)) {
                                String secondaryNormalized = StringReplaceHelpers.replace(candidate.secondaryLabel(), " ", "").toLowerCase(locale);
                                if (!StringHelpers.contains(secondaryNormalized, normalizedQuery, false)) {
                                    continue;
                                }
                            }
                            matches.add(element);
                        }
                        filteredCandidates = matches;
                    }
                } else {
                    filteredCandidates = null;
                }
                if (filteredCandidates == null) {
                    rememberedFiltered = DefaultLists.EMPTY;
                } else {
                    rememberedFiltered = filteredCandidates;
                }
                composer.updateRememberedValue(rememberedFiltered);
            }
            List visibleCandidates = (List) rememberedFiltered;
            // Suggestions are shown only while a query entry exists and at least one candidate
            // survived the filter.
            boolean showSuggestions = (ContactEntry) queryState.getValue() != null && !visibleCandidates.isEmpty();
            // The content lambda is wrapped with a fixed key, so its group stays stable between
            // recompositions. The call captures the resolved values, with defaults already
            // applied, instead of the raw parameters.
            ZoneBoxImpl.render(InsetModifiers.imePadding(InsetModifiers.systemBarsPadding(ModifierRoot.BASE)), null, 0L, 0L, 2.0F, 0.0F, null,
                    BaseNode.composableLambda(678571499,
                    new ChatInputContent(showSuggestions, media, uiSettingsValue, leadingContentValue, trailingContentValue, onRecordStop, noticeLevelValue, textStyleValue, recordingValue, onCameraClickValue,
                    onGalleryClickValue, onRecordStartValue, editing, replyRefValue, placeholderValue, onSubmitValue, counterValue, showCounter, chatActionValue, canSend, busy, visibleCandidates, textState, onValueChange, queryState,
                    activeState, onTrailingClickValue, relayEnabled, onMenuClickValue, onActionValue, onLeadingClickValue, onCancelReplyValue, errorTextValue, relayHolder, onMediaClear, limitValue, onAttachValue, controller, onDismiss), composer),
                    composer, 12607488, 110);
        } else {
            // On a skip, the raw parameters are carried forward unchanged. The restart block below
            // then receives the same inputs and the same defaults bitmasks, so any defaults are
            // applied again on the next run.
            composer.skipToGroupEnd();
            noticeLevelValue = noticeLevel;
            replyRefValue = replyRef;
            onAttachValue = onAttach;
            onCancelReplyValue = onCancelReply;
            textStyleValue = textStyle;
            onCameraClickValue = onCameraClick;
            onGalleryClickValue = onGalleryClick;
            onRecordStartValue = onRecordStart;
            onFocusChangeValue = onFocusChange;
            onTextChangeValue = onTextChange;
            counterValue = counter;
            limitValue = limit;
            errorTextValue = errorText;
            chatActionValue = chatAction;
            uiSettingsValue = uiSettings;
            onActionValue = onAction;
            onLeadingClickValue = onLeadingClick;
            onTrailingClickValue = onTrailingClick;
            onMenuClickValue = onMenuClick;
            leadingContentValue = leadingContent;
            trailingContentValue = trailingContent;
            recordingValue = recording;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is null when nothing in this call read observable state, and then no
            // restart is registered. The original changed and defaults words are passed so the
            // restarted call recomputes its dirty bits the same way.
            scope.restartBlock = new ReplyListRestarter(textState, active, media, noticeLevelValue, candidates, replyRefValue, placeholderValue, onSubmitValue, onValueChange, onDismiss, onAttachValue, busy, onCancelReplyValue, recordingValue, textStyleValue, onCameraClickValue, onGalleryClickValue, onRecordStartValue,
                    onRecordStop, onRelay, onMediaClear, onFocusChangeValue, onTextChangeValue, editing, counterValue, limitValue, errorTextValue, relayEnabled, showCounter, chatActionValue, uiSettingsValue, onActionValue, onLeadingClickValue, onTrailingClickValue, onMenuClickValue, leadingContentValue,
                    trailingContentValue, changed, changed1, changed2, defaults, defaults1);
        }
    }

    /**
     * Unboxing throws NullPointerException if the holder's value is null, so this must only be
     * used on holders seeded with a Boolean.
     */
    public static final boolean readBoolean(ValueHolder valueHolder) {
        return (Boolean) valueHolder.getValue();
    }

}
