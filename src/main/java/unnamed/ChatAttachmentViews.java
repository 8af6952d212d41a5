package unnamed;

import android.content.Context;

import app.valtalio.knit.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatAttachmentViews {

    /**
     * Six placeholder bubbles used while content loads; each gives the side flag, a width fraction
     * and a height in dp. The order is the order they are laid out, so reordering changes the
     * skeleton's look.
     */
    public static final List animationSpecs = Lists.listOf(new SkeletonBubble[]{
            new SkeletonBubble(false, 0.52F, 40.0F),
            new SkeletonBubble(true, 0.38F, 40.0F),
            new SkeletonBubble(true, 0.6F, 58.0F),
            new SkeletonBubble(false, 0.7F, 58.0F),
            new SkeletonBubble(false, 0.44F, 40.0F),
            new SkeletonBubble(true, 0.55F, 40.0F)
    });

    public static final void ChatMeshNotice(boolean isEncrypted, Clock2 onClick, UiComposer fj, int changed) {
        fj.startRestartGroup(70509771);
        // The lowest bit pair for isEncrypted is 4 when it changed since the last composition and
        // 2 when it did not, OR-ed onto the caller's flags so that bits the caller already settled
        // are kept.
        int dirty = (fj.changed(isEncrypted) ? 4 : 2) | changed;
        // The body is skipped only when isEncrypted is known unchanged (0x13 masked to 18) and bit
        // 1 does not force a run; onClick is not tested here, so a new onClick alone does not
        // recompose this notice.
        if (fj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorSchemeLocal colorsLocal = ColorSchemes.LOCAL;
            // Both colours come from the same ChatColors local, so the container and content
            // colours always belong to one scheme.
            long containerColor = ((ChatColors) fj.consume(colorsLocal)).surfaceAlt;
            long contentColor = ((ChatColors) fj.consume(colorsLocal)).onSurfaceAlt;
            MeshSurfaceBox.surface(ModifierTags.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.EMPTY, 1.0F), "chat_mesh_notice"),
                    null, containerColor, contentColor, 0.0F, 0.0F, null,
                    BaseNode.lambda(-1085559322, new NoticeLambda(onClick, isEncrypted), fj), fj, 12582918, 114);
        } else {
            fj.skipToGroupEnd();
        }
        // The restart scope is null when nothing in the body read observable state; otherwise it
        // must be given a lambda that calls this method again with the same arguments.
        ElementOwner scope = fj.endRestartGroup();
        if (scope != null) {
            // The same flags as the caller passed are handed on, not the computed dirty value, so
            // a restart decides its own skips afresh.
            scope.block = new NoticeLambda(isEncrypted, onClick, changed);
        }
    }

    public static final void ChatMeshMessage(Envelope message, long senderPublicKey, boolean isMine, Modifier2 modifier,
            String senderFingerprint, Map contactDisplayNames, boolean showFingerprint, Callback3 onOpenAttachment,
            ContentStore onRetryAttachment, Callback3 onChooseFile, ArgCallback onFilePicked, List recentEmojis,
            Callback3 onReactionClick, Callback3 onReply, Callback3 onResendToContact, Callback3 onTranscribeVoice,
            Callback3 onCopy, Callback3 onEdit, Callback3 onUnsend, Callback3 onPeerTapped, ArgCallback onOpenContact,
            UiSettings uiSettings, ArgCallback onSaveToSaved, ArgCallback onTransferMessage, UiComposer fj,
            int changed, int changed1, int changed2, int defaults) {
        String senderName = message.senderName;
        String body = message.body;
        fj.startRestartGroup(-396555637);
        // Each parameter owns a pair of bits: 4-style means changed, 2-style means unchanged, both
        // set means it was taken from a default. Bit 8 of the message slot means the caller asks
        // for an identity comparison instead of equals().
        int dirty = (changed & 6) == 0
                ? (((changed & 8) == 0 ? fj.changed(message) : fj.changedInstance(message)) ? 4 : 2) | changed
                : changed;
        if ((changed & 0x30) == 0) {
            dirty |= fj.changed(senderPublicKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= fj.changed(isMine) ? 256 : 128;
        }
        // Bit 8 of defaults means the caller left modifier out; the slot is marked 0xc00 so it is
        // never compared, and the empty modifier is used below.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= fj.changed(modifier) ? 2048 : 1024;
        }
        int defaultFingerprint = defaults & 0x10;
        if (defaultFingerprint != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= fj.changed(senderFingerprint) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // A display-name map taken from defaults counts as unchanged (65536) even if supplied,
            // because a fresh HashMap is made on each default pass and comparing it would always
            // report a change.
            dirty |= (defaults & 0x20) == 0
                    && ((changed & 0x40000) == 0 ? fj.changed(contactDisplayNames) : fj.changedInstance(contactDisplayNames))
                    ? 131072 : 65536;
        }
        int defaultShowFingerprint = defaults & 0x40;
        if (defaultShowFingerprint != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= fj.changed(showFingerprint) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= fj.changedInstance(onOpenAttachment) ? 8388608 : 4194304;
        }
        int defaultRetryAttachment = defaults & 0x100;
        if (defaultRetryAttachment != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= fj.changedInstance(onRetryAttachment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= fj.changedInstance(onChooseFile) ? 536870912 : 268435456;
        }
        // The parameters after onChooseFile run into a second flag word, changed1/dirty1, because
        // one int holds only ten three-bit slots; changed2/dirty2 holds the last four.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (fj.changedInstance(onFilePicked) ? 4 : 2) : changed1)
                | ((defaults & 0x800) == 0 && fj.changed(recentEmojis) ? 32 : 16);
        int defaultReactionClick = defaults & 0x1000;
        if (defaultReactionClick != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= fj.changedInstance(onReactionClick) ? 256 : 128;
        }
        int defaultReply = defaults & 0x2000;
        if (defaultReply != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= fj.changedInstance(onReply) ? 2048 : 1024;
        }
        int defaultResendToContact = defaults & 0x4000;
        if (defaultResendToContact != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= fj.changedInstance(onResendToContact) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= fj.changedInstance(onTranscribeVoice) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= fj.changedInstance(onCopy) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= fj.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        int defaultUnsend = defaults & 0x40000;
        if (defaultUnsend != 0) {
            dirty1 |= 0x6000000;
        } else {
            dirty1 |= fj.changedInstance(onUnsend) ? 67108864 : 33554432;
        }
        int defaultPeerTapped = defaults & 0x80000;
        if (defaultPeerTapped != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= fj.changedInstance(onPeerTapped) ? 536870912 : 268435456;
        }
        int defaultOpenContact = defaults & 0x100000;
        int dirty2;
        if (defaultOpenContact != 0) {
            // dirty2 starts at 6 here rather than OR-ing onto changed2, so when onOpenContact is
            // defaulted the caller's changed2 bits are dropped for all later slots in this word.
            dirty2 = 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (fj.changedInstance(onOpenContact) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultUiSettings = defaults & 0x200000;
        if (defaultUiSettings != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= fj.changed(uiSettings) ? 32 : 16;
        }
        int defaultSaveToSaved = defaults & 0x400000;
        if (defaultSaveToSaved != 0) {
            dirty2 |= 0x180;
        } else {
            dirty2 |= fj.changedInstance(onSaveToSaved) ? 256 : 128;
        }
        int defaultTransferMessage = defaults & 0x800000;
        if (defaultTransferMessage != 0) {
            dirty2 |= 0xc00;
        } else {
            dirty2 |= fj.changedInstance(onTransferMessage) ? 2048 : 1024;
        }
        Modifier2 actualModifier;
        String actualFingerprint;
        Map actualDisplayNames;
        ContentStore actualRetryAttachment;
        List actualRecentEmojis;
        Callback3 actualReactionClick;
        Callback3 actualReply;
        Callback3 actualResendToContact;
        Callback3 actualUnsend;
        Callback3 actualPeerTapped;
        ArgCallback actualOpenContact;
        UiSettings actualUiSettings;
        ArgCallback actualSaveToSaved;
        ArgCallback actualTransferMessage;
        // Each mask picks the "changed" bit of every three-bit slot; 306783378 and 1170 are the
        // patterns where every slot reads "unchanged". Any difference in any of the three words
        // forces the body to run.
        if (fj.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            fj.startDefaults();
            ComposeTheme emptyModifier = ComposeTheme.EMPTY;
            CompositionLocalKey empty = ComposeDefaults.EMPTY;
            // Resolve default arguments
            if ((changed & 1) != 0 && !fj.getDefaultsInvalid()) {
                fj.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // The default-supplied map and emoji list are cleared from dirty so later
                    // checks never treat them as changed values.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                actualModifier = modifier;
                actualFingerprint = senderFingerprint;
                actualDisplayNames = contactDisplayNames;
                actualRetryAttachment = onRetryAttachment;
                actualRecentEmojis = recentEmojis;
                actualReactionClick = onReactionClick;
                actualReply = onReply;
                actualResendToContact = onResendToContact;
                actualUnsend = onUnsend;
                actualPeerTapped = onPeerTapped;
                actualOpenContact = onOpenContact;
                actualUiSettings = uiSettings;
                actualSaveToSaved = onSaveToSaved;
                actualTransferMessage = onTransferMessage;
            } else {
                actualModifier = defaultModifier != 0 ? emptyModifier : modifier;
                // A defaulted fingerprint becomes the empty string, never null, so content code
                // can take its length without a null check.
                actualFingerprint = defaultFingerprint != 0 ? "" : senderFingerprint;
                if ((defaults & 0x20) != 0) {
                    actualDisplayNames = new HashMap<>();
                    dirty &= ~0x70000;
                } else {
                    actualDisplayNames = contactDisplayNames;
                }
                if (defaultShowFingerprint != 0) {
                    // showFingerprint is overwritten in place so the restart lambda at the end
                    // captures the resolved value.
                    showFingerprint = false;
                }
                if (defaultRetryAttachment != 0) {
                    // Every defaulted callback is remembered in its own slot; a new instance each
                    // composition would count as a changed argument and defeat skipping further
                    // down.
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new ResultKt2((byte) 0);
                        fj.updateRememberedValue(value);
                    }
                    actualRetryAttachment = (ContentStore) value;
                } else {
                    actualRetryAttachment = onRetryAttachment;
                }
                if ((defaults & 0x800) != 0) {
                    actualRecentEmojis = ReactionEmojis.DEFAULT;
                    dirty1 &= ~0x70;
                } else {
                    actualRecentEmojis = recentEmojis;
                }
                if (defaultReactionClick != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultCallback((byte) 23);
                        fj.updateRememberedValue(value);
                    }
                    actualReactionClick = (Callback3) value;
                } else {
                    actualReactionClick = onReactionClick;
                }
                if (defaultReply != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultCallback((byte) 24);
                        fj.updateRememberedValue(value);
                    }
                    actualReply = (Callback3) value;
                } else {
                    actualReply = onReply;
                }
                if (defaultResendToContact != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultCallback((byte) 25);
                        fj.updateRememberedValue(value);
                    }
                    actualResendToContact = (Callback3) value;
                } else {
                    actualResendToContact = onResendToContact;
                }
                if (defaultUnsend != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultCallback((byte) 26);
                        fj.updateRememberedValue(value);
                    }
                    actualUnsend = (Callback3) value;
                } else {
                    actualUnsend = onUnsend;
                }
                if (defaultPeerTapped != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultCallback((byte) 27);
                        fj.updateRememberedValue(value);
                    }
                    actualPeerTapped = (Callback3) value;
                } else {
                    actualPeerTapped = onPeerTapped;
                }
                if (defaultOpenContact != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultFunction((byte) 3);
                        fj.updateRememberedValue(value);
                    }
                    actualOpenContact = (ArgCallback) value;
                } else {
                    actualOpenContact = onOpenContact;
                }
                // Defaulted uiSettings becomes null; the content lambda receives it as is, so it
                // must accept null.
                actualUiSettings = defaultUiSettings != 0 ? null : uiSettings;
                if (defaultSaveToSaved != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultFunction((byte) 4);
                        fj.updateRememberedValue(value);
                    }
                    actualSaveToSaved = (ArgCallback) value;
                } else {
                    actualSaveToSaved = onSaveToSaved;
                }
                if (defaultTransferMessage != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultFunction((byte) 5);
                        fj.updateRememberedValue(value);
                    }
                    actualTransferMessage = (ArgCallback) value;
                } else {
                    actualTransferMessage = onTransferMessage;
                }
            }
            fj.endDefaults();
            fj.startGroup(1162208737);
            // The window size packs width in the upper 32 bits; shifting right by 32 takes the
            // pixel width, which is then turned into dp. For a 1080 px width at density 2.625 the
            // result is about 411 dp.
            float screenWidth = ((Density2) fj.consume(Locals.DENSITY))
                    .toDp((int) (((Size2) fj.consume(Locals.WINDOW_SIZE)).packedSize() >> 32));
            fj.endGroup(false);
            // A bubble is at most 80% of the screen width; 411 dp gives about 329 dp.
            float maxBubbleWidth = screenWidth * 0.8F;
            boolean outgoing = message.outgoing;
            // The tighter 4 dp corner sits on the sender's side: outgoing bubbles use it on one
            // side and incoming ones on the other.
            BubbleShape shape = outgoing ? ChatShapes.bubble(4.0F, 16.0F) : ChatShapes.bubble(16.0F, 4.0F);
            Object menuValue = fj.rememberedValue();
            if (menuValue == empty) {
                menuValue = StateFactory.create(Boolean.FALSE);
                fj.updateRememberedValue(menuValue);
            }
            ValueHolder menuVisible = (ValueHolder) menuValue;
            Object dialogValue = fj.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = StateFactory.create(Boolean.FALSE);
                fj.updateRememberedValue(dialogValue);
            }
            ValueHolder dialogVisible = (ValueHolder) dialogValue;
            // The details toggle is rebuilt whenever the message id changes, so a reused item
            // never opens with another message's details shown.
            boolean idChanged = fj.changed(message.id);
            Object detailsValue = fj.rememberedValue();
            if (idChanged || detailsValue == empty) {
                detailsValue = StateFactory.create(Boolean.FALSE);
                fj.updateRememberedValue(detailsValue);
            }
            ValueHolder detailsVisible = (ValueHolder) detailsValue;
            Context context = (Context) fj.consume(LocalContextProvider.CONTEXT);
            LocationInfo location = message.location;
            // Both calls are made with a non-short-circuit OR so each one records its slot on
            // every pass; a short-circuit would shift the remembered slots.
            boolean bodyChanged = fj.changed(body) | fj.changed(location);
            Object bodyValue = fj.rememberedValue();
            if (bodyChanged || bodyValue == empty) {
                // When a location is attached, the geo URI is removed from the text shown, because
                // the location is drawn separately.
                if (message.location != null) {
                    bodyValue = GeoUris.stripGeoUri(body);
                } else {
                    bodyValue = body;
                }
                fj.updateRememberedValue(bodyValue);
            }
            String displayBody = (String) bodyValue;
            // The highlight rises in 120 ms and fades over 600 ms, so the flash comes on quickly
            // and lingers.
            FloatState highlight = Defaults.animateFloat(showFingerprint ? 1.0F : 0.0F,
                    AnimationSpecs.tween(showFingerprint ? 120 : 600, 6, null), "quoteHighlight", fj, 3072, 20);
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RememberHelper.rowPolicy(outgoing ? Lists.ARRANGE_END : Lists.ARRANGE_START,
                    PolicyKind.ROW_ALIGNMENT, fj, 48);
            // The key hash, local map and modifier are read before the node is started because the
            // node setters below need them in that order.
            int keyHash = Long.hashCode(fj.compoundKeyHash);
            ComposeGroup localMap = fj.currentLocalMap();
            Modifier2 rowMaterialized = ContextRunner.materialize(fj, rowModifier);
            fj.startReusableNode();
            boolean inserting = fj.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only changed properties are set.
            if (inserting) {
                fj.createNode(constructor);
            } else {
                fj.useNode();
            }
            NodeUpdater setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposerNodeSetter.set(setMeasurePolicy, fj, rowPolicy);
            NodeUpdater setLocalMap = PolicyKind.SET_LOCAL_MAP;
            ComposerNodeSetter.set(setLocalMap, fj, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = PolicyKind.SET_KEY_HASH;
            ComposerNodeSetter.set(setKeyHash, fj, keyHashValue);
            // Reconcile runs before the modifier is set so the node's key hash and locals are
            // current when the modifier binds to them.
            ComposerNodeSetter.reconcile(fj);
            NodeUpdater setModifier = PolicyKind.SET_MODIFIER;
            ComposerNodeSetter.set(setModifier, fj, rowMaterialized);
            // Author header for incoming messages
            if (!outgoing && isMine) {
                fj.startGroup(767362571);
                ChatContact contact = message.contact;
                String contactId;
                if (contact != null) {
                    contactId = contact.contactId;
                } else {
                    contactId = null;
                }
                String verifiedId;
                if (contact != null) {
                    ChatContact matched;
                    // Only a contact whose match state is CONTACT counts as verified; any other
                    // state falls back to the contact or plain label.
                    if (contact.matchState == ContactMatchState.CONTACT) {
                        matched = contact;
                    } else {
                        matched = null;
                    }
                    if (matched != null) {
                        verifiedId = matched.contactId;
                    } else {
                        verifiedId = null;
                    }
                } else {
                    verifiedId = null;
                }
                String avatarPath = message.avatarPath;
                String headerName = message.senderName;
                String peerKey;
                if (contact != null) {
                    // The header key prefers the contact id, then the peer id; without a contact
                    // the message's sender id is used.
                    peerKey = contact.contactId;
                    if (peerKey == null) {
                        peerKey = contact.peerId;
                    }
                } else {
                    peerKey = message.senderId;
                }
                String authorLabel;
                // The label goes from most specific to least: verified contact, known contact,
                // matched peer, then a view-profile prompt.
                if (verifiedId != null) {
                    fj.startGroup(-252288791);
                    authorLabel = StringResources.format(R.string.chat_mesh_author_verified, new Object[]{senderName}, fj);
                    fj.endGroup(false);
                } else if (contactId != null) {
                    fj.startGroup(-252285144);
                    authorLabel = StringResources.format(R.string.chat_mesh_author_contact, new Object[]{senderName}, fj);
                    fj.endGroup(false);
                } else if (contact != null) {
                    fj.startGroup(-252281568);
                    authorLabel = StringResources.format(R.string.chat_mesh_author, new Object[]{senderName}, fj);
                    fj.endGroup(false);
                } else {
                    fj.startGroup(-252278687);
                    authorLabel = StringResources.format(R.string.chat_view_profile, new Object[]{senderName}, fj);
                    fj.endGroup(false);
                }
                Clock2 onAuthorClick;
                if (verifiedId != null) {
                    fj.startGroup(769476988);
                    // The slot value 536870912 marks onChooseFile as changed, so the click lambda
                    // is rebuilt when that callback or the verified id changes.
                    boolean invalid = (dirty & 0x70000000) == 536870912 | fj.changed(verifiedId);
                    Object value = fj.rememberedValue();
                    if (invalid || value == empty) {
                        value = new ComposeLambdaFactory2(onChooseFile, verifiedId, (byte) 9);
                        fj.updateRememberedValue(value);
                    }
                    onAuthorClick = (Clock2) value;
                    fj.endGroup(false);
                } else if (contactId != null) {
                    fj.startGroup(769558177);
                    boolean contactInvalid = (dirty2 & 0xe) == 4 | fj.changed(contactId);
                    boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && fj.changedInstance(message)) | contactInvalid;
                    Object value = fj.rememberedValue();
                    if (invalid || value == empty) {
                        value = new PeerHandle2(actualOpenContact, contactId, message, (byte) 2);
                        fj.updateRememberedValue(value);
                    }
                    onAuthorClick = (Clock2) value;
                    fj.endGroup(false);
                } else if (message.contact != null) {
                    fj.startGroup(769661654);
                    fj.endGroup(false);
                    onAuthorClick = null;
                } else {
                    fj.startGroup(769700312);
                    boolean invalid = (dirty & 0x70000000) == 536870912
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                    Object value = fj.rememberedValue();
                    if (invalid || value == empty) {
                        value = new ComposeLambdaFactory2(onChooseFile, message, (byte) 6);
                        fj.updateRememberedValue(value);
                    }
                    onAuthorClick = (Clock2) value;
                    fj.endGroup(false);
                }
                String actionLabel;
                // The action text appears only for an unverified contact.
                if (contactId != null && verifiedId == null) {
                    actionLabel = BuilderFinisher.groupString(fj, -252261129, R.string.chat_mesh_author_action, fj, false);
                } else {
                    fj.startGroup(769891798);
                    fj.endGroup(false);
                    actionLabel = null;
                }
                ChatWidgets.authorHeader(avatarPath, headerName, peerKey, 40.0F, null, null, authorLabel, onAuthorClick,
                        actionLabel, fj, 3072, 48);
                ComposeUtilsKt.spacer(fj, SizeModifiers.height(emptyModifier, 8.0F));
                fj.endGroup(false);
            } else {
                fj.startGroup(769961115);
                fj.endGroup(false);
            }
            ColorChoice horizontalAlignment = outgoing ? PolicyKind.ALIGN_END : PolicyKind.ALIGN_START;
            SideEffectState columnPolicy = BoxLayout.columnPolicy(Lists.ARRANGE_TOP, horizontalAlignment, fj, 0);
            int columnKeyHash = Long.hashCode(fj.compoundKeyHash);
            ComposeGroup columnLocalMap = fj.currentLocalMap();
            Modifier2 columnMaterialized = ContextRunner.materialize(fj, emptyModifier);
            fj.startReusableNode();
            if (fj.inserting) {
                fj.createNode(constructor);
            } else {
                fj.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, fj, columnPolicy);
            ComposerNodeSetter.set(setLocalMap, fj, columnLocalMap);
            BuilderFinisher.updateKeyHash(columnKeyHash, fj, setKeyHash, fj);
            ComposerNodeSetter.set(setModifier, fj, columnMaterialized);
            BoxPolicy boxPolicy = AlignmentFactory.boxPolicy(PolicyKind.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(fj.compoundKeyHash);
            ComposeGroup boxLocalMap = fj.currentLocalMap();
            Modifier2 boxMaterialized = ContextRunner.materialize(fj, emptyModifier);
            fj.startReusableNode();
            if (fj.inserting) {
                fj.createNode(constructor);
            } else {
                fj.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, fj, boxPolicy);
            ComposerNodeSetter.set(setLocalMap, fj, boxLocalMap);
            BuilderFinisher.updateKeyHash(boxKeyHash, fj, setKeyHash, fj);
            ComposerNodeSetter.set(setModifier, fj, boxMaterialized);
            long baseColor;
            if (outgoing) {
                fj.startGroup(-621441683);
                baseColor = PolicyKind.colors(fj).container;
                fj.endGroup(false);
            } else {
                fj.startGroup(-621330641);
                baseColor = PolicyKind.colors(fj).surfaceAlt;
                fj.endGroup(false);
            }
            // Blend toward the accent color while the quote highlight animates
            long bubbleColor = ChatWidgets.blend(baseColor, PolicyKind.colors(fj).accent,
                    ((Number) highlight.getValue()).floatValue() * 0.22F);
            long contentColor;
            if (outgoing) {
                fj.startGroup(-621017293);
                contentColor = PolicyKind.colors(fj).onContainer;
                fj.endGroup(false);
            } else {
                fj.startGroup(-620912203);
                contentColor = PolicyKind.colors(fj).onSurfaceAlt;
                fj.endGroup(false);
            }
            Modifier2 bubbleModifier = SizeModifiers.maxWidth(emptyModifier, maxBubbleWidth);
            Object interactionValue = fj.rememberedValue();
            // The interaction source is remembered so press state survives recomposition;
            // rememberNew stores it on first use.
            MessageBuffer interactions = (MessageBuffer) (interactionValue == empty
                    ? BuilderFinisher.rememberNew(fj) : interactionValue);
            Object longClickValue = fj.rememberedValue();
            if (longClickValue == empty) {
                longClickValue = new ComposeLambdaFactory(menuVisible, (byte) 3);
                fj.updateRememberedValue(longClickValue);
            }
            Clock2 onLongClick = (Clock2) longClickValue;
            int messageDirty = dirty & 0xe;
            // The tap handler depends on the message and details toggle, so it is rebuilt only
            // when either changes.
            boolean clickInvalid = (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message))
                    | fj.changed(detailsVisible);
            Object clickValue = fj.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new ComposeLambdaFactory2(message, detailsVisible, (byte) 7);
                fj.updateRememberedValue(clickValue);
            }
            // 444 is the flag set passed with the combined click modifier; the long-press handler
            // only sets menuVisible.
            MeshSurfaceBox.surface(ClickModifiers.combinedClick(bubbleModifier, interactions, onLongClick, (Clock2) clickValue, 444),
                    shape, bubbleColor, contentColor, 0.0F, 0.0F, null,
                    BaseNode.lambda(446274288,
                            new ChatMessageContent(message, isMine, actualUiSettings, actualSaveToSaved, actualTransferMessage,
                                    actualRetryAttachment, actualDisplayNames, onOpenAttachment, displayBody, context,
                                    actualPeerTapped, actualFingerprint, actualResendToContact, menuVisible, detailsVisible,
                                    onEdit, senderPublicKey), fj),
                    fj, 12582912, 112);
            // The menu callbacks are built only while the menu is open, each remembered against
            // its own callback's changed bit and the message.
            if ((Boolean) menuVisible.getValue()) {
                fj.startGroup(-598408032);
                boolean selectInvalid = (dirty1 & 0xe) == 4
                        | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                Object selectValue = fj.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new ReactionSelectLambda(onFilePicked, message, menuVisible, (byte) 0);
                    fj.updateRememberedValue(selectValue);
                }
                Callback3 onSelectReaction = (Callback3) selectValue;
                boolean reactionInvalid = (dirty1 & 0x380) == 256
                        | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                Object reactionValue = fj.rememberedValue();
                if (reactionInvalid || reactionValue == empty) {
                    reactionValue = new MenuActionLambda(actualReactionClick, message, menuVisible, (byte) 0);
                    fj.updateRememberedValue(reactionValue);
                }
                Clock2 onReactionAction = (Clock2) reactionValue;
                boolean replyInvalid = (dirty1 & 0x1c00) == 2048
                        | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                Object replyValue = fj.rememberedValue();
                if (replyInvalid || replyValue == empty) {
                    replyValue = new MenuActionLambda(actualReply, message, menuVisible, (byte) 1);
                    fj.updateRememberedValue(replyValue);
                }
                Clock2 onReplyAction = (Clock2) replyValue;
                Clock2 onEditAction;
                // Edit is offered only when the body has non-blank text; otherwise null is passed
                // so the menu leaves it out.
                if (!TextChecks.isBlank(body)) {
                    fj.startGroup(-597713880);
                    boolean editInvalid = (dirty1 & 0x1c00000) == 8388608
                            | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                    Object editValue = fj.rememberedValue();
                    if (editInvalid || editValue == empty) {
                        editValue = new MenuActionLambda(onEdit, message, menuVisible, (byte) 2);
                        fj.updateRememberedValue(editValue);
                    }
                    onEditAction = (Clock2) editValue;
                    fj.endGroup(false);
                } else {
                    fj.startGroup(-597506893);
                    fj.endGroup(false);
                    onEditAction = null;
                }
                boolean unsendInvalid = (dirty1 & 0xe000000) == 67108864
                        | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                Object unsendValue = fj.rememberedValue();
                if (unsendInvalid || unsendValue == empty) {
                    unsendValue = new MenuActionLambda(actualUnsend, message, menuVisible, (byte) 3);
                    fj.updateRememberedValue(unsendValue);
                }
                Clock2 onUnsendAction = (Clock2) unsendValue;
                Object openDialogValue = fj.rememberedValue();
                if (openDialogValue == empty) {
                    openDialogValue = new ComposeLambdaFactory2(menuVisible, dialogVisible, (byte) 8);
                    fj.updateRememberedValue(openDialogValue);
                }
                Clock2 onOpenDialog = (Clock2) openDialogValue;
                Clock2 onCopyAction;
                // Copy is offered only for incoming messages.
                if (!outgoing) {
                    fj.startGroup(-596952737);
                    boolean copyInvalid = (dirty1 & 0x380000) == 1048576
                            | (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message));
                    Object copyValue = fj.rememberedValue();
                    if (copyInvalid || copyValue == empty) {
                        copyValue = new MenuActionLambda(onCopy, message, menuVisible, (byte) 4);
                        fj.updateRememberedValue(copyValue);
                    }
                    onCopyAction = (Clock2) copyValue;
                    fj.endGroup(false);
                } else {
                    fj.startGroup(-596737101);
                    fj.endGroup(false);
                    onCopyAction = null;
                }
                Object dismissValue = fj.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ComposeLambdaFactory(menuVisible, (byte) 4);
                    fj.updateRememberedValue(dismissValue);
                }
                Clock2 onDismissMenu = (Clock2) dismissValue;
                showReactionRow(actualRecentEmojis, onSelectReaction, onReactionAction, onReplyAction, onEditAction,
                        onUnsendAction, onOpenDialog, onCopyAction, onDismissMenu, fj, dirty1 >> 3 & 0xe | 0x6180000);
                fj.endGroup(false);
            } else {
                fj.startGroup(-596571561);
                fj.endGroup(false);
            }
            // The confirmation dialog closes through its own remembered lambdas, all of which only
            // reset dialogVisible.
            if ((Boolean) dialogVisible.getValue()) {
                fj.startGroup(-596496913);
                Object closeValue = fj.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new ComposeLambdaFactory(dialogVisible, (byte) 5);
                    fj.updateRememberedValue(closeValue);
                }
                ChatWidgets.dialog((Clock2) closeValue,
                        BaseNode.lambda(1878571361, new ConfirmActionLambda(onTranscribeVoice, message, dialogVisible, (byte) 1), fj),
                        null, BaseNode.lambda(-920320669, new DismissButtonLambda(dialogVisible, (byte) 2), fj), null,
                        Lists.DIALOG_TITLE, Lists.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, fj, 1772598, 16276);
                fj.endGroup(false);
            } else {
                fj.startGroup(-595412905);
                fj.endGroup(false);
            }
            // This closes the box node; the next two endGroup(true) calls close the column and the
            // row, in reverse order of opening.
            fj.endGroup(true);
            // Reply references are drawn under the bubble only when the list is not empty.
            if (!message.replyRefs.isEmpty()) {
                fj.startGroup(-1082637900);
                List replyRefs = message.replyRefs;
                boolean callbackInvalid = (dirty1 & 0xe) == 4;
                boolean invalid = (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message)) | callbackInvalid;
                Object value = fj.rememberedValue();
                if (invalid || value == empty) {
                    value = new ReplyClickLambda(onFilePicked, message, (byte) 3);
                    fj.updateRememberedValue(value);
                }
                ReplyRefRow(replyRefs, (Callback3) value,
                        ModifierSemantics.semantics(emptyModifier, new SemanticsLambda((byte) 2)), fj, 0, 0);
                fj.endGroup(false);
            } else {
                fj.startGroup(-1082117999);
                fj.endGroup(false);
            }
            fj.endGroup(true);
            fj.endGroup(true);
        } else {
            fj.skipToGroupEnd();
            // When skipping, the passed values are kept as they are so the restart lambda repeats
            // the call with the same arguments.
            actualModifier = modifier;
            actualFingerprint = senderFingerprint;
            actualDisplayNames = contactDisplayNames;
            actualRetryAttachment = onRetryAttachment;
            actualRecentEmojis = recentEmojis;
            actualReactionClick = onReactionClick;
            actualReply = onReply;
            actualResendToContact = onResendToContact;
            actualUnsend = onUnsend;
            actualPeerTapped = onPeerTapped;
            actualOpenContact = onOpenContact;
            actualUiSettings = uiSettings;
            actualSaveToSaved = onSaveToSaved;
            actualTransferMessage = onTransferMessage;
        }
        ElementOwner scope = fj.endRestartGroup();
        if (scope != null) {
            scope.block = new CompositionCall(message, senderPublicKey, isMine, actualModifier, actualFingerprint,
                    actualDisplayNames, showFingerprint, onOpenAttachment, actualRetryAttachment, onChooseFile,
                    onFilePicked, actualRecentEmojis, actualReactionClick, actualReply, actualResendToContact,
                    onTranscribeVoice, onCopy, onEdit, actualUnsend, actualPeerTapped, actualOpenContact,
                    actualUiSettings, actualSaveToSaved, actualTransferMessage, changed, changed1, changed2, defaults);
        }
    }
}
