package unnamed;

import android.content.Context;

import app.valtalio.knit.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.text.format.Formatter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All members shown are static; the class is declared abstract, so it cannot be instantiated
 * directly and acts only as a holder for these functions.
 */
public abstract class ChatAttachmentViews {

    /**
     * Six SkeletonBubble entries, each built from a boolean, a fraction between 0.38 and 0.7 and a
     * value of 40 or 58; despite the field's name, no animation spec object is stored. The list is
     * built once, when the class is initialised.
     */
    public static final List animationSpecs = Lists.listOf(new SkeletonBubble[]{
            new SkeletonBubble(false, 0.52F, 40.0F),
            new SkeletonBubble(true, 0.38F, 40.0F),
            new SkeletonBubble(true, 0.6F, 58.0F),
            new SkeletonBubble(false, 0.7F, 58.0F),
            new SkeletonBubble(false, 0.44F, 40.0F),
            new SkeletonBubble(true, 0.55F, 40.0F)
    });

    /**
     * Draws a full-width notice surface tagged "chat_mesh_notice" in the surfaceAlt and
     * onSurfaceAlt colors of ChatColors, with content built by NoticeLambda from onClick and
     * isEncrypted. Only isEncrypted is compared for change; the bits of onClick's slot are
     * whatever the caller passed in changed.
     */
    public static final void ChatMeshNotice(boolean isEncrypted, Clock2 onClick, UiComposer fj, int changed) {
        fj.startRestartGroup(70509771);
        // Slot 1 (bits 1 to 3) gets 4 when isEncrypted differs from the value remembered at the
        // last composition and 2 when it matches; the caller's bits are OR'd in on top.
        int dirty = (fj.changed(isEncrypted) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 plus the low bit of the first two slots (values 2 and 16). The body is
        // skipped only when the masked value is exactly 18, meaning both slots read unchanged and
        // bit 0 is clear. Example: isEncrypted changed puts 4 in slot 1, the masked value becomes
        // 16, and the body runs.
        if (fj.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorSchemeLocal colorsLocal = ColorSchemes.LOCAL;
            long containerColor = ((ChatColors) fj.consume(colorsLocal)).surfaceAlt;
            long contentColor = ((ChatColors) fj.consume(colorsLocal)).onSurfaceAlt;
            // The content lambda is wrapped by BaseNode.lambda with a fixed key, so the same
            // content group is found again on each recomposition.
            MeshSurfaceBox.surface(ModifierTags.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.EMPTY, 1.0F), "chat_mesh_notice"),
                    null, containerColor, contentColor, 0.0F, 0.0F, null,
                    BaseNode.lambda(-1085559322, new NoticeLambda(onClick, isEncrypted), fj), fj, 12582918, 114);
        } else {
            // On a skip the composer jumps past this group and keeps what it emitted last time.
            fj.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this call can be rerun on its own; the block
        // stored there replays the call with the original isEncrypted, onClick and changed, using
        // the three-argument NoticeLambda constructor rather than the content one.
        ElementOwner scope = fj.endRestartGroup();
        if (scope != null) {
            scope.block = new NoticeLambda(isEncrypted, onClick, changed);
        }
    }

    /**
     * Renders one message row: an optional author header, the bubble surface with click and
     * long-click handling, a reaction menu while menuVisible is true, a confirm dialog while
     * dialogVisible is true, and reply references under the bubble. Its 24 value parameters are
     * tracked in three masks (changed, changed1, changed2) of ten, ten and four 3-bit slots. Bit n
     * of defaults marks the parameter at zero-based position n as omitted, for example 8 for
     * modifier at position 3, and the function then supplies that value itself.
     */
    public static final void ChatMeshMessage(Envelope message, long senderPublicKey, boolean isMine, Modifier2 modifier,
            String senderFingerprint, Map contactDisplayNames, boolean showFingerprint, Callback3 onOpenAttachment,
            ContentStore onRetryAttachment, Callback3 onChooseFile, Function1 onFilePicked, List recentEmojis,
            Callback3 onReactionClick, Callback3 onReply, Callback3 onResendToContact, Callback3 onTranscribeVoice,
            Callback3 onCopy, Callback3 onEdit, Callback3 onUnsend, Callback3 onPeerTapped, Function1 onOpenContact,
            UiSettings uiSettings, Function1 onSaveToSaved, Function1 onTransferMessage, UiComposer fj,
            int changed, int changed1, int changed2, int defaults) {
        // senderName feeds the author label's format arguments and body feeds both the edit-menu
        // check and the remembered display body; both are read before the restart group opens.
        String senderName = message.senderName;
        String body = message.body;
        fj.startRestartGroup(-396555637);
        // Slot 1 is filled only when the caller left bits 1 and 2 of changed clear. Bit 3 (value
        // 8) selects the comparison: clear means an equality check through changed, set means an
        // identity check through changedInstance. The result is 4 for different and 2 for same.
        int dirty = (changed & 6) == 0
                ? (((changed & 8) == 0 ? fj.changed(message) : fj.changedInstance(message)) ? 4 : 2) | changed
                : changed;
        // senderPublicKey and isMine are plain values, so they are always compared by equality
        // when the caller has not preset their slots.
        if ((changed & 0x30) == 0) {
            dirty |= fj.changed(senderPublicKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= fj.changed(isMine) ? 256 : 128;
        }
        // A defaulted parameter gets both low bits of its slot (0xc00 here, 0b011 in slot 4); the
        // skip check reads only the low bit, so this counts as unchanged and an omitted modifier
        // can never force a rerun.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= fj.changed(modifier) ? 2048 : 1024;
        }
        // senderFingerprint is position 4, hence defaults bit 0x10 and the static value 0x6000 in
        // slot 5.
        int defaultFingerprint = defaults & 0x10;
        if (defaultFingerprint != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= fj.changed(senderFingerprint) ? 16384 : 8192;
        }
        // contactDisplayNames differs from the other defaulted parameters: when omitted its slot
        // gets 65536, the plain "same" value, and those bits are cleared later, after the default
        // map has been built.
        if ((changed & 0x30000) == 0) {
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
        // onOpenAttachment has no default bit, so it is always compared by identity unless the
        // caller preset its slot.
        if ((changed & 0xc00000) == 0) {
            dirty |= fj.changedInstance(onOpenAttachment) ? 8388608 : 4194304;
        }
        // onRetryAttachment is position 8; when omitted, slot 9 becomes static and the default is
        // a remembered ResultKt2.
        int defaultRetryAttachment = defaults & 0x100;
        if (defaultRetryAttachment != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= fj.changedInstance(onRetryAttachment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= fj.changedInstance(onChooseFile) ? 536870912 : 268435456;
        }
        // dirty1 starts from changed1. Slot 1 (onFilePicked) is compared only if the caller left
        // it open, while slot 2 (recentEmojis) is always written: 32 when it is passed and
        // differs, otherwise 16.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (fj.changedInstance(onFilePicked) ? 4 : 2) : changed1)
                | ((defaults & 0x800) == 0 && fj.changed(recentEmojis) ? 32 : 16);
        // The slots for onReactionClick, onReply, onResendToContact and onUnsend are written
        // without first looking at changed1, so any bits the caller set there are OR'd with the
        // fresh comparison.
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
        // dirty2 has three possible starts: 6 (static) when onOpenContact is omitted, the caller's
        // mask plus a fresh identity check when the caller left slot 1 open, or the caller's mask
        // unchanged.
        if (defaultOpenContact != 0) {
            dirty2 = 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (fj.changedInstance(onOpenContact) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        // uiSettings is compared by equality; when omitted it becomes null further down and slot 2
        // of dirty2 is static.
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
        // These locals receive the values actually used, either the caller's or the defaults.
        // Every branch below assigns all of them so the restart block at the end can capture them.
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
        Function1 actualOpenContact;
        UiSettings actualUiSettings;
        Function1 actualSaveToSaved;
        Function1 actualTransferMessage;
        // Each mask keeps bit 0 and the low bit of every slot: 0x12492493 covers ten slots and
        // 0x493 the four slots of dirty2. Each target is the same pattern without bit 0, so the
        // body runs if any slot reports a change or uncertainty, or bit 0 is set.
        if (fj.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            // startDefaults and endDefaults bracket default resolution, so the resolved defaults
            // sit in their own group that a forced restart can skip.
            fj.startDefaults();
            ComposeTheme emptyModifier = ComposeTheme.EMPTY;
            CompositionLocalKey empty = ComposeDefaults.EMPTY;
            // Resolve default arguments
            if ((changed & 1) != 0 && !fj.getDefaultsInvalid()) {
                // Reached when bit 0 of changed is set and the defaults recorded last time are
                // still valid. The defaults group is skipped and the values passed in, which
                // already carry the defaults resolved on the previous run, are used as they are.
                fj.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // The slots of the defaulted contactDisplayNames and recentEmojis are cleared
                    // so they no longer claim "unchanged" for values the composer never compared.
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
                // Defaults: the empty modifier chain and the empty string as the fingerprint.
                actualModifier = defaultModifier != 0 ? emptyModifier : modifier;
                actualFingerprint = defaultFingerprint != 0 ? "" : senderFingerprint;
                if ((defaults & 0x20) != 0) {
                    // A new HashMap is built every time defaults are computed, which is why this
                    // parameter's slot bits are cleared on the next line.
                    actualDisplayNames = new HashMap<>();
                    dirty &= ~0x70000;
                } else {
                    actualDisplayNames = contactDisplayNames;
                }
                if (defaultShowFingerprint != 0) {
                    // The parameter itself is reassigned, so both the highlight animation below
                    // and the restart block see false.
                    showFingerprint = false;
                }
                if (defaultRetryAttachment != 0) {
                    // Remembered-slot pattern used throughout. rememberedValue returns the EMPTY
                    // sentinel on the first pass at this position; a new object is then created
                    // and stored with updateRememberedValue, and later passes get that same object
                    // back. One instance means the default callback keeps its identity, so
                    // children that compare by identity see no change.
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
                    // Defaults to ReactionEmojis.DEFAULT; as with the display names, the slot bits
                    // are cleared afterwards.
                    actualRecentEmojis = ReactionEmojis.DEFAULT;
                    dirty1 &= ~0x70;
                } else {
                    actualRecentEmojis = recentEmojis;
                }
                if (defaultReactionClick != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        // Each omitted callback gets its own remembered DefaultCallback or
                        // DefaultFunction, distinguished by a byte tag, one instance per slot
                        // position.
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
                    actualOpenContact = (Function1) value;
                } else {
                    actualOpenContact = onOpenContact;
                }
                // An omitted uiSettings is passed on as null to ChatMessageContent.
                actualUiSettings = defaultUiSettings != 0 ? null : uiSettings;
                if (defaultSaveToSaved != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultFunction((byte) 4);
                        fj.updateRememberedValue(value);
                    }
                    actualSaveToSaved = (Function1) value;
                } else {
                    actualSaveToSaved = onSaveToSaved;
                }
                if (defaultTransferMessage != 0) {
                    Object value = fj.rememberedValue();
                    if (value == empty) {
                        value = new DefaultFunction((byte) 5);
                        fj.updateRememberedValue(value);
                    }
                    actualTransferMessage = (Function1) value;
                } else {
                    actualTransferMessage = onTransferMessage;
                }
            }
            // Window size and density are read inside their own group. The high 32 bits of the
            // packed size are taken as the width and turned into dp by the density.
            fj.endDefaults();
            fj.startGroup(1162208737);
            float screenWidth = ((Density2) fj.consume(Locals.DENSITY))
                    .toDp((int) (((Size2) fj.consume(Locals.WINDOW_SIZE)).packedSize() >> 32));
            fj.endGroup(false);
            // Bubbles are capped at 80% of that width: a 400 dp window gives a 320 dp cap.
            float maxBubbleWidth = screenWidth * 0.8F;
            boolean outgoing = message.outgoing;
            // The two corner values are swapped by direction, so outgoing and incoming bubbles
            // mirror each other.
            BubbleShape shape = outgoing ? ChatShapes.bubble(4.0F, 16.0F) : ChatShapes.bubble(16.0F, 4.0F);
            // menuVisible and dialogVisible start false and are created only once, so they keep
            // their value as long as this call stays in the tree.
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
            // Unlike the other two flags, detailsVisible is recreated as false whenever message.id
            // changes. Expanded details therefore do not carry over when this position starts
            // showing another message.
            boolean idChanged = fj.changed(message.id);
            Object detailsValue = fj.rememberedValue();
            if (idChanged || detailsValue == empty) {
                detailsValue = StateFactory.create(Boolean.FALSE);
                fj.updateRememberedValue(detailsValue);
            }
            ValueHolder detailsVisible = (ValueHolder) detailsValue;
            Context context = (Context) fj.consume(LocalContextProvider.CONTEXT);
            LocationInfo location = message.location;
            // The display body is recomputed only when body or location changes. With a location
            // attached, GeoUris.stripGeoUri is applied to body; otherwise body is shown unchanged.
            boolean bodyChanged = fj.changed(body) | fj.changed(location);
            Object bodyValue = fj.rememberedValue();
            if (bodyChanged || bodyValue == empty) {
                if (message.location != null) {
                    bodyValue = GeoUris.stripGeoUri(body);
                } else {
                    bodyValue = body;
                }
                fj.updateRememberedValue(bodyValue);
            }
            String displayBody = (String) bodyValue;
            // Animates toward 1 over 120 ms while showFingerprint is true and back to 0 over 600
            // ms when it turns false; the value tints the bubble further down.
            FloatState highlight = Defaults.animateFloat(showFingerprint ? 1.0F : 0.0F,
                    AnimationSpecs.tween(showFingerprint ? 120 : 600, 6, null), "quoteHighlight", fj, 3072, 20);
            // The caller's modifier, or the empty one, is stretched to full width and applied to
            // the outer row.
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            // Outgoing rows arrange their children at the end, incoming rows at the start.
            RowMeasurePolicy rowPolicy = RememberHelper.rowPolicy(outgoing ? Lists.ARRANGE_END : Lists.ARRANGE_START,
                    PolicyKind.ROW_ALIGNMENT, fj, 48);
            // Node emission sequence repeated for every layout node in this file. First come the
            // compound key hash, the current local map and the materialized modifier. Then a
            // reusable node is started, created while inserting and reused otherwise, and the
            // setters apply the measure policy, locals, key hash and modifier. The setters act on
            // the node just started, so their order relative to createNode or useNode must stay as
            // it is.
            int keyHash = Long.hashCode(fj.compoundKeyHash);
            ComposeGroup localMap = fj.currentLocalMap();
            Modifier2 rowMaterialized = ContextRunner.materialize(fj, rowModifier);
            fj.startReusableNode();
            boolean inserting = fj.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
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
            // reconcile runs between setting the key hash and the modifier, in the same position
            // as the finishing call of the other nodes.
            ComposerNodeSetter.reconcile(fj);
            NodeUpdater setModifier = PolicyKind.SET_MODIFIER;
            ComposerNodeSetter.set(setModifier, fj, rowMaterialized);
            // Author header for incoming messages
            if (!outgoing && isMine) {
                // The header group is entered only when the message is not outgoing and isMine is
                // true. The else branch opens and closes an empty group under another key, so both
                // branches leave the slot table in a matching shape.
                fj.startGroup(767362571);
                ChatContact contact = message.contact;
                String contactId;
                // contactId is the contact's own id, or null when there is no contact.
                if (contact != null) {
                    contactId = contact.contactId;
                } else {
                    contactId = null;
                }
                String verifiedId;
                if (contact != null) {
                    ChatContact matched;
                    // verifiedId is set only when the contact's matchState is
                    // ContactMatchState.CONTACT, and then equals that contact's contactId, which
                    // may itself be null.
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
                // peerKey falls back from contactId to peerId when the contact has no id, and uses
                // message.senderId when there is no contact at all.
                if (contact != null) {
                    peerKey = contact.contactId;
                    if (peerKey == null) {
                        peerKey = contact.peerId;
                    }
                } else {
                    peerKey = message.senderId;
                }
                String authorLabel;
                // Label choice, in order: a verified id picks chat_mesh_author_verified, else a
                // contact id picks chat_mesh_author_contact, else any contact picks
                // chat_mesh_author, else chat_view_profile; every choice formats senderName.
                // Example: a contact with contactId "c1" whose matchState is not CONTACT takes the
                // second branch. Each branch has its own group key, so switching branches replaces
                // only that group.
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
                // Click handling follows the same order. A verified id goes through onChooseFile
                // with verifiedId; a contact id goes through PeerHandle2 with actualOpenContact,
                // contactId and message; a contact without an id gets no click at all; no contact
                // goes through onChooseFile with the whole message.
                if (verifiedId != null) {
                    fj.startGroup(769476988);
                    // (dirty & 0x70000000) == 536870912 means slot 10, onChooseFile, holds the
                    // "different" value 4 shifted into bits 28 to 30. A change of verifiedId also
                    // rebuilds the lambda.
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
                    // The message counts as changed when slot 1 reads 4, or when bit 3 (the
                    // identity flag) is set and the instance differs. Either that, onOpenContact's
                    // slot in dirty2 reading 4, or a new contactId rebuilds the handle.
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
                // The action label appears only for a known contact that is not verified;
                // otherwise an empty group takes its place and null is passed.
                if (contactId != null && verifiedId == null) {
                    actionLabel = BuilderFinisher.groupString(fj, -252261129, R.string.chat_mesh_author_action, fj, false);
                } else {
                    fj.startGroup(769891798);
                    fj.endGroup(false);
                    actionLabel = null;
                }
                // The header draws a 40 dp avatar from avatarPath, headerName and peerKey, and the
                // next line adds an 8 dp spacer before the bubble column.
                ChatWidgets.authorHeader(avatarPath, headerName, peerKey, 40.0F, null, null, authorLabel, onAuthorClick,
                        actionLabel, fj, 3072, 48);
                ComposeUtilsKt.spacer(fj, SizeModifiers.height(emptyModifier, 8.0F));
                fj.endGroup(false);
            } else {
                fj.startGroup(769961115);
                fj.endGroup(false);
            }
            // The column under the header aligns its children to the end for outgoing messages, so
            // the bubble and the reply row sit on the same side as the row arrangement.
            ColorChoice horizontalAlignment = outgoing ? PolicyKind.ALIGN_END : PolicyKind.ALIGN_START;
            // The column itself uses the empty modifier; width limits come only from the bubble's
            // own maxWidth.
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
            // A box inside the column holds the bubble surface, aligned top-start.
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
            // The base color is the container color for outgoing messages and surfaceAlt for
            // incoming ones. It is then blended toward the accent by the highlight value times
            // 0.22: at a highlight of 1 the bubble is 22% of the way to the accent, and at 0.5 it
            // is 11%.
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
            // Only a maximum width is set, so the bubble can be narrower than maxBubbleWidth.
            Modifier2 bubbleModifier = SizeModifiers.maxWidth(emptyModifier, maxBubbleWidth);
            // The interaction source is taken from the slot if one is stored; on the first pass
            // BuilderFinisher.rememberNew supplies it.
            Object interactionValue = fj.rememberedValue();
            MessageBuffer interactions = (MessageBuffer) (interactionValue == empty
                    ? BuilderFinisher.rememberNew(fj) : interactionValue);
            // The long-click lambda captures only menuVisible and is created once.
            Object longClickValue = fj.rememberedValue();
            if (longClickValue == empty) {
                longClickValue = new ComposeLambdaFactory(menuVisible, (byte) 3);
                fj.updateRememberedValue(longClickValue);
            }
            Clock2 onLongClick = (Clock2) longClickValue;
            // messageDirty holds slot 1, the message's change bits, and every lambda below that
            // captures the message reuses it.
            int messageDirty = dirty & 0xe;
            boolean clickInvalid = (messageDirty == 4 || (dirty & 8) != 0 && fj.changedInstance(message))
                    | fj.changed(detailsVisible);
            // The click lambda captures message and detailsVisible and is rebuilt when either
            // changes.
            Object clickValue = fj.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new ComposeLambdaFactory2(message, detailsVisible, (byte) 7);
                fj.updateRememberedValue(clickValue);
            }
            // The bubble content receives the resolved values, not the raw parameters, so defaults
            // computed above reach ChatMessageContent. contentColor becomes the content color for
            // everything drawn inside the surface.
            MeshSurfaceBox.surface(ClickModifiers.combinedClick(bubbleModifier, interactions, onLongClick, (Clock2) clickValue, 444),
                    shape, bubbleColor, contentColor, 0.0F, 0.0F, null,
                    BaseNode.lambda(446274288,
                            new ChatMessageContent(message, isMine, actualUiSettings, actualSaveToSaved, actualTransferMessage,
                                    actualRetryAttachment, actualDisplayNames, onOpenAttachment, displayBody, context,
                                    actualPeerTapped, actualFingerprint, actualResendToContact, menuVisible, detailsVisible,
                                    onEdit, senderPublicKey), fj),
                    fj, 12582912, 112);
            // Menu block, emitted only while menuVisible is true. Each menu lambda is rebuilt when
            // the message changed or its callback's slot reads "different". The slot tests are
            // onFilePicked ((dirty1 & 0xe) == 4), onReactionClick (0x380 == 256), onReply (0x1c00
            // == 2048), onEdit (0x1c00000 == 8388608), onUnsend (0xe000000 == 67108864) and onCopy
            // (0x380000 == 1048576).
            if ((Boolean) menuVisible.getValue()) {
                fj.startGroup(-598408032);
                // onSelectReaction wraps onFilePicked, not onReactionClick, together with message
                // and menuVisible.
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
                // Edit is offered only when body is not blank; otherwise null is passed and an
                // empty group keeps the slot table aligned.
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
                // onOpenDialog captures menuVisible and dialogVisible and is created once.
                Object openDialogValue = fj.rememberedValue();
                if (openDialogValue == empty) {
                    openDialogValue = new ComposeLambdaFactory2(menuVisible, dialogVisible, (byte) 8);
                    fj.updateRememberedValue(openDialogValue);
                }
                Clock2 onOpenDialog = (Clock2) openDialogValue;
                Clock2 onCopyAction;
                // Copy is offered only for incoming messages; outgoing ones pass null.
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
                // The dismiss lambda captures only menuVisible and is created once, like the
                // long-click lambda but with another byte tag.
                Object dismissValue = fj.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ComposeLambdaFactory(menuVisible, (byte) 4);
                    fj.updateRememberedValue(dismissValue);
                }
                Clock2 onDismissMenu = (Clock2) dismissValue;
                // Arguments are positional and the receiving names differ: onSelectReaction goes
                // to onReact, onReactionAction to onMore, onReplyAction to onReply, onEditAction
                // to onCopy, onUnsendAction to onForward, onOpenDialog to onDelete, onCopyAction
                // to onInfo and onDismissMenu to onDismiss. dirty1 >> 3 & 0xe moves recentEmojis'
                // slot (bits 4 to 6) into slot 1 for the list, and 0x6180000 marks slots 7 and 9,
                // the once-created onOpenDialog and onDismissMenu, as static.
                showReactionRow(actualRecentEmojis, onSelectReaction, onReactionAction, onReplyAction, onEditAction,
                        onUnsendAction, onOpenDialog, onCopyAction, onDismissMenu, fj, dirty1 >> 3 & 0xe | 0x6180000);
                fj.endGroup(false);
            } else {
                fj.startGroup(-596571561);
                fj.endGroup(false);
            }
            // Confirm dialog, emitted only while dialogVisible is true. Its confirm content wraps
            // onTranscribeVoice with message and dialogVisible, its dismiss button and close
            // lambda capture only dialogVisible, and its title and text come from
            // Lists.DIALOG_TITLE and Lists.DIALOG_TEXT.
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
            // Closes the box node that holds the bubble; the reply row below is its sibling inside
            // the column.
            fj.endGroup(true);
            // Reply references are drawn only when replyRefs is non-empty. Their click callback
            // again wraps onFilePicked with the message and is rebuilt when onFilePicked's slot or
            // the message changes.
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
                // The row gets a semantics modifier built from SemanticsLambda, and both masks are
                // passed as 0.
                ReplyRefRow(replyRefs, (Callback3) value,
                        ModifierSemantics.semantics(emptyModifier, new SemanticsLambda((byte) 2)), fj, 0, 0);
                fj.endGroup(false);
            } else {
                fj.startGroup(-1082117999);
                fj.endGroup(false);
            }
            // These two ends close the column and then the outer row, the reverse of their
            // creation order.
            fj.endGroup(true);
            fj.endGroup(true);
        } else {
            // On a skip nothing was resolved, so the caller's values are kept and the restart
            // block receives the raw parameters with the original defaults mask.
            fj.skipToGroupEnd();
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
            // The block captures the resolved values together with the original masks and
            // defaults. A replay rebuilds the same change bits and resolves defaults again unless
            // it takes the forced-restart path.
            scope.block = new CompositionCall(message, senderPublicKey, isMine, actualModifier, actualFingerprint,
                    actualDisplayNames, showFingerprint, onOpenAttachment, actualRetryAttachment, onChooseFile,
                    onFilePicked, actualRecentEmojis, actualReactionClick, actualReply, actualResendToContact,
                    onTranscribeVoice, onCopy, onEdit, actualUnsend, actualPeerTapped, actualOpenContact,
                    actualUiSettings, actualSaveToSaved, actualTransferMessage, changed, changed1, changed2, defaults);
        }
    }

    public static final void setFlagValue(ValueHolder valueHolder, boolean z) {
        valueHolder.setValue(z);
    }

    /**
     * Builds the message input bar. It resolves defaults for its 37 value parameters and keeps an
     * active flag and a query entry in remembered state. It launches effects that tie textState to
     * those states and to the focus and text callbacks, filters candidates by the current query,
     * and passes everything to ChatInputContent inside an inset-padded ZoneBoxImpl. Change bits
     * live in four masks, dirty to dirty3, holding ten, ten, ten and seven slots. defaults and
     * defaults1 flag omitted parameters by zero-based position, with defaults1 bit 0 standing for
     * position 31.
     */
    public static final void FilterableReplyList(NodeInfoHolder textState, boolean active, IngestedMedia media, NoticeLevel noticeLevel, List candidates, ReplyRef replyRef, String placeholder, Clock2 onSubmit, Callback3 onValueChange,
            Clock2 onDismiss, Clock2 onAttach, boolean busy, Clock2 onCancelReply, boolean recording, TextStyleHolder textStyle, Clock2 onCameraClick, Clock2 onGalleryClick, Clock2 onRecordStart, Clock2 onRecordStop, Callback3 onRelay,
            Clock2 onMediaClear, Callback3 onFocusChange, Callback3 onTextChange, boolean editing, Integer counter, Integer limit, String errorText, boolean relayEnabled, boolean showCounter,
            ChatAction chatAction, UiSettings uiSettings, Callback3 onAction, Clock2 onLeadingClick, Clock2 onTrailingClick, Clock2 onMenuClick, Function2 leadingContent, Function2 trailingContent, Composer composer, int changed, int changed1, int changed2,
            int defaults, int defaults1) {
        // filteredCandidates starts as the full candidates list, which is also what remains when
        // the query is blank after trimming.
        List filteredCandidates = candidates;
        composer.startRestartGroup(1263688486);
        // Change-tracking bits for the first parameter group
        int dirty;
        // Slot 1 for textState is compared by equality only when the caller left it open.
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
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(media) : composer.changedInstance(media)) ? 256 : 128;
        }
        int noticeLevelDefault = defaults & 8;
        if (noticeLevelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // noticeLevel is compared by ordinal, with null counted as -1, so going from null to
            // the first constant (ordinal 0) registers as a change.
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
        // placeholderValue gets the parameter on both paths; the empty-string default is applied
        // only inside the body, after the skip check.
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
        // For onAttach the caller's changed1 bits never decide on their own: when it is passed, a
        // fresh identity check is OR'd in regardless.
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
        // dirty3 does not start from a caller mask. Its slot 1 is 6 when uiSettings is omitted,
        // otherwise 4 or 2 from an equality check.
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
        // dirty3 is tested with 0x92493, bit 0 plus seven slots, because the fourth group has only
        // seven parameters.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x92493) != 599186)) {
            if (activeDefault != 0) {
                active = false;
            }
            // NoticeLevel.Silent is the default. The other non-callback defaults below are false,
            // null or the empty string, except relayEnabled, which defaults to true.
            noticeLevelValue = noticeLevelDefault != 0 ? NoticeLevel.Silent : noticeLevel;
            if (replyRefDefault != 0) {
                replyRefValue = null;
            } else {
                replyRefValue = replyRef;
            }
            if (placeholderDefault != 0) {
                placeholderValue = "";
            }
            // From here each omitted callback gets a remembered default instance (DefaultClock,
            // HexTransformer or ActionFunction with a byte tag), following the empty-sentinel
            // pattern.
            EmptyValue empty = ComposerKeys.EMPTY;
            // onSubmitValue already holds the parameter, so only the omitted case needs replacing
            // here.
            if (onSubmitDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClock((byte) 4);
                    composer.updateRememberedValue(remembered);
                }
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
            // recording is not reassigned in place; recordingValue carries the default so the skip
            // path can keep the raw value.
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
            if (relayEnabledDefault != 0) {
                relayEnabled = true;
            }
            if (showCounterDefault != 0) {
                showCounter = false;
            }
            // chatAction defaults to null and, like counter, limit and errorText, reaches
            // ChatInputContent as null.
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
            // Leading and trailing content default to remembered ActionFunction instances with
            // tags 11 and 12.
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
            // With relay disabled, an empty group under its own key replaces the holder group and
            // relayHolder is null; ChatInputContent receives that null.
            if (!relayEnabled) {
                composer.startReplaceGroup(1159678848);
                composer.end(false);
                relayHolder = null;
            } else {
                composer.startReplaceGroup(1159735051);
                // The holder is rebuilt when onRelay's slot (bits 28 to 30 of dirty1) reads 4, so
                // a new onRelay replaces the cached holder instead of being missed.
                boolean relayChanged = (dirty1 & 0x70000000) == 536870912;
                Object rememberedRelay = composer.rememberedValue();
                if (relayChanged || rememberedRelay == empty) {
                    rememberedRelay = new RelayHolder(onRelay);
                    composer.updateRememberedValue(rememberedRelay);
                }
                relayHolder = (RelayHolder) rememberedRelay;
                composer.end(false);
            }
            // Sending is possible when the current text snapshot is not blank, a media item is
            // attached, or a textStyle value is present. Example: empty text with an attached
            // media item still gives true.
            boolean canSend = !StringHelpers.isBlank(textState.snapshot().text) || media != null || textStyleValue != null;
            Object rememberedActiveState = composer.rememberedValue();
            if (rememberedActiveState == empty) {
                // activeState starts false and is created once; ActiveSyncEffect below receives
                // both active and this state.
                rememberedActiveState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedActiveState);
            }
            ValueHolder activeState = (ValueHolder) rememberedActiveState;
            // The input controller is read from LocalsHolder.controller and only passed on to
            // ChatInputContent.
            InputController controller = (InputController) composer.consume(LocalsHolder.controller);
            Boolean activeKey = active;
            // The effect object is rebuilt when active's slot reads 32 ("different"), and it is
            // launched with active as its key.
            boolean activeChanged = (dirty & 0x70) == 32;
            Object rememberedActiveSync = composer.rememberedValue();
            if (activeChanged || rememberedActiveSync == empty) {
                rememberedActiveSync = new ActiveSyncEffect(active, activeState, null);
                composer.updateRememberedValue(rememberedActiveSync);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedActiveSync, composer, activeKey);
            Object rememberedQueryState = composer.rememberedValue();
            if (rememberedQueryState == empty) {
                // queryState starts null and is read as a ContactEntry. ChatPreviewCoroutine
                // receives textState and queryState and is launched keyed on textState.
                rememberedQueryState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQueryState);
            }
            ValueHolder queryState = (ValueHolder) rememberedQueryState;
            int textStateBits = dirty & 0xe;
            boolean textStateChanged = textStateBits == 4;
            Object rememberedQueryEffect = composer.rememberedValue();
            if (textStateChanged || rememberedQueryEffect == empty) {
                rememberedQueryEffect = new ChatPreviewCoroutine(textState, queryState, null, (byte) 20);
                composer.updateRememberedValue(rememberedQueryEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedQueryEffect, composer, textState);
            // Both FilterState effects are rebuilt when textState changed. The focus one is also
            // rebuilt when onFocusChange's slot (bits 4 to 6 of dirty2) reads 32, and the text one
            // when onTextChange's slot (bits 7 to 9) reads 256. The two constructors take their
            // arguments in opposite order.
            boolean focusEffectChanged = (dirty2 & 0x70) == 32 | textStateBits == 4;
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusEffectChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new FilterState(textState, onFocusChangeValue, null);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedFocusEffect, composer, textState);
            boolean textEffectChanged = (dirty2 & 0x380) == 256 | textStateBits == 4;
            Object rememberedTextEffect = composer.rememberedValue();
            if (textEffectChanged || rememberedTextEffect == empty) {
                rememberedTextEffect = new FilterState(onTextChangeValue, textState, null);
                composer.updateRememberedValue(rememberedTextEffect);
            }
            JxResponderGenerics.launchEffect((Function2) rememberedTextEffect, composer, textState);
            // The filtered list is recomputed when the query entry changes, when the candidates
            // slot (bits 13 to 15) reads 16384, or when the identity flag 0x8000 is set and an
            // equality check on candidates reports a change.
            boolean filterInputsChanged = composer.changed((ContactEntry) queryState.getValue()) | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.changed(candidates));
            Object rememberedFiltered = composer.rememberedValue();
            if (filterInputsChanged || rememberedFiltered == empty) {
                ContactEntry entry = (ContactEntry) queryState.getValue();
                // A null entry yields the shared empty list. A non-null entry whose query is blank
                // after trimming keeps the full candidates list.
                if (entry != null) {
                    String query = entry.query;
                    // The query is trimmed and lowercased with Locale.ROOT but keeps its inner
                    // spaces, while labels below lose all spaces. A query such as "a l" can
                    // therefore never match anything.
                    String normalizedQuery = StringHelpers.trim(query).toString().toLowerCase(Locale.ROOT);
                    if (normalizedQuery.length() != 0) {
                        // Keep candidates whose labels, without spaces, contain the query
                        ArrayList matches = new ArrayList<>();
                        // A candidate is kept when its primary or secondary label, with spaces
                        // removed and lowercased, contains the query. Example: query " Al "
                        // becomes "al"; primary label "Alice Smith" becomes "alicesmith", which
                        // contains it, so the candidate is kept without checking the secondary
                        // label.
                        Iterator iterator = candidates.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ReplyCandidate candidate = (ReplyCandidate) element;
                            String primary = StringReplaceHelpers.replace(candidate.primaryLabel(), " ", "");
                            Locale locale = Locale.ROOT;
                            String primaryNormalized = primary.toLowerCase(locale);
                            if (!StringHelpers.contains(primaryNormalized, normalizedQuery, false)) {
                                String secondaryNormalized = StringReplaceHelpers.replace(candidate.secondaryLabel(), " ", "").toLowerCase(locale);
                                if (!StringHelpers.contains(secondaryNormalized, normalizedQuery, false)) {
                                    continue;
                                }
                            }
                            matches.add(element);
                        }
                        // The matches replace filteredCandidates; the loop always iterates the
                        // original candidates parameter.
                        filteredCandidates = matches;
                    }
                } else {
                    filteredCandidates = null;
                }
                // A null result stores the shared DefaultLists.EMPTY, so visibleCandidates below
                // is never null.
                if (filteredCandidates == null) {
                    rememberedFiltered = DefaultLists.EMPTY;
                } else {
                    rememberedFiltered = filteredCandidates;
                }
                composer.updateRememberedValue(rememberedFiltered);
            }
            List visibleCandidates = (List) rememberedFiltered;
            // Suggestions show only while a query entry exists and at least one candidate matches.
            boolean showSuggestions = (ContactEntry) queryState.getValue() != null && !visibleCandidates.isEmpty();
            // The bar's modifier adds system-bar padding and then IME padding to
            // ModifierRoot.BASE. ChatInputContent receives the resolved values plus the derived
            // ones: showSuggestions, canSend, visibleCandidates, relayHolder and the input
            // controller.
            ZoneBoxImpl.render(InsetModifiers.imePadding(InsetModifiers.systemBarsPadding(ModifierRoot.BASE)), null, 0L, 0L, 2.0F, 0.0F, null,
                    BaseNode.composableLambda(678571499,
                    new ChatInputContent(showSuggestions, media, uiSettingsValue, leadingContentValue, trailingContentValue, onRecordStop, noticeLevelValue, textStyleValue, recordingValue, onCameraClickValue,
                    onGalleryClickValue, onRecordStartValue, editing, replyRefValue, placeholderValue, onSubmitValue, counterValue, showCounter, chatActionValue, canSend, busy, visibleCandidates, textState, onValueChange, queryState,
                    activeState, onTrailingClickValue, relayEnabled, onMenuClickValue, onActionValue, onLeadingClickValue, onCancelReplyValue, errorTextValue, relayHolder, onMediaClear, limitValue, onAttachValue, controller, onDismiss), composer),
                    composer, 12607488, 110);
        } else {
            // On a skip the caller's values are kept, so the restart block passes them back
            // unchanged.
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
            // active, busy, editing, relayEnabled and showCounter are captured after default
            // resolution, because those parameters were reassigned in place.
            scope.restartBlock = new ReplyListRestarter(textState, active, media, noticeLevelValue, candidates, replyRefValue, placeholderValue, onSubmitValue, onValueChange, onDismiss, onAttachValue, busy, onCancelReplyValue, recordingValue, textStyleValue, onCameraClickValue, onGalleryClickValue, onRecordStartValue,
                    onRecordStop, onRelay, onMediaClear, onFocusChangeValue, onTextChangeValue, editing, counterValue, limitValue, errorTextValue, relayEnabled, showCounter, chatActionValue, uiSettingsValue, onActionValue, onLeadingClickValue, onTrailingClickValue, onMenuClickValue, leadingContentValue,
                    trailingContentValue, changed, changed1, changed2, defaults, defaults1);
        }
    }

    public static final boolean readBoolean(ValueHolder valueHolder) {
        return (Boolean) valueHolder.getValue();
    }

    /**
     * Draws a 48 dp box tagged "chat_voice_record" with a 40 dp surface inside, taking pointer
     * input through ChatMicCallback, but only once microphone permission is satisfied. The
     * caller's modifier is never compared, its slot being forced static by 0x6000, and the drawn
     * node is built on the companion modifier.
     */
    public static final void voiceRecordControl(Callback3 onAction, Clock2 onPress, Clock2 onCancel, Clock2 onRelease,
            Modifier2 modifier, boolean active, Composer composer, int changed) {
        composer.startRestartGroup(167288390);
        // Slots: onAction 1, onPress 2, onCancel 3, onRelease 4, modifier 5 (static), active 6.
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedInstance(onPress) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onRelease) ? 2048 : 1024)
                | 0x6000 | (composer.changed(active) ? 131072 : 65536);
        ElementOwner scope;
        ComposeLambda2 updater;
        Modifier2 finalModifier;
        // 0x12493 covers bit 0 and the low bits of the six slots; 74898 is the same pattern
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(LocalContextProvider.context);
            String deniedText = StringResources.getString(R.string.chat_voice_mic_denied, composer);
            boolean deniedChanged = composer.changedInstance(context) | composer.changed(deniedText);
            Object deniedAction = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // The denied action captures the context and the localized denial text and is rebuilt
            // when either changes; it is handed to rememberMicrophonePermission.
            if (deniedChanged || deniedAction == empty) {
                deniedAction = new PermissionDeniedClock(context, deniedText, (byte) 0);
                composer.updateRememberedValue(deniedAction);
            }
            // The permission state is read on every run, so granting permission and recomposing
            // switches this call from the early return to the drawing path.
            PermissionState permission = MiscUtilsKt.rememberMicrophonePermission((Clock2) deniedAction, composer);
            boolean granted = permission.isSatisfied();
            ComposeTheme baseModifier = ComposeTheme.companion;
            if (!granted) {
                // Without microphone permission nothing is drawn.
                scope = composer.endRestartGroup();
                // The restart group is ended before returning, keeping starts and ends balanced.
                // The stored block, variant 0, reruns the call later with the companion modifier.
                if (scope != null) {
                    updater = new ComposeLambda2(onAction, onPress, onCancel, onRelease, baseModifier, active, changed, (byte) 0);
                    scope.updater = updater;
                    return;
                }
                return;
            }
            // Both labels are only used to build the semantics block.
            String recordLabel = StringResources.getString(R.string.chat_voice_record, composer);
            String recordStartLabel = StringResources.getString(R.string.chat_voice_record_start, composer);
            // The list state from ListLocals.LOCAL is passed to the pointer handler.
            ListState listState = (ListState) composer.consume(ListLocals.LOCAL);
            Modifier2 tagged = Base.testTag(SizeModifiers.size(baseModifier, 48.0F), "chat_voice_record");
            // The semantics block, built from both labels, the permission state and onAction, is
            // rebuilt when any of them changes.
            boolean semanticsChanged = composer.changed(recordLabel) | composer.changed(recordStartLabel)
                    | composer.changedInstance(permission);
            int actionBits = dirty & 0xe;
            boolean semanticsInvalid = semanticsChanged | actionBits == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsInvalid || semanticsBlock == empty) {
                VoiceRecordCallback voiceRecordCallback = new VoiceRecordCallback(recordLabel, recordStartLabel, permission, onAction, (byte) 0);
                composer.updateRememberedValue(voiceRecordCallback);
                semanticsBlock = voiceRecordCallback;
            }
            Modifier2 withSemantics = ClickableModifier.semantics(tagged, true, (Callback3) semanticsBlock);
            // The pointer handler is rebuilt when onCancel (0x380 == 256), onPress (0x70 == 32),
            // onRelease (0x1c00 == 2048), onAction, the permission state or the list state
            // changes.
            boolean handlerInvalid = (dirty & 0x380) == 256
                    | (composer.changedInstance(permission) | actionBits == 4 | composer.changedInstance(listState)
                            | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new ChatMicCallback(permission, listState, onPress, onRelease, onCancel, onAction);
                composer.updateRememberedValue(handler);
            }
            // pointerInput is given permission as a key alongside the remembered handler.
            Modifier2 withInput = ModifierPointerInput.pointerInput(withSemantics, permission, (PointerInputEventHandler) handler);
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(PolicyKind.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, withInput);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, measurePolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            TokenBuilder shape = ShapeFactory.NONE_SHAPE;
            long containerColor;
            // Active uses the primary and onPrimary colors. Inactive uses ColorConstants.DEFAULT
            // as the container and onSurfaceVariant as the content color.
            if (active) {
                composer.startReplaceGroup(1373468563);
                containerColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1373469175);
                composer.endGroup(false);
                containerColor = ColorConstants.DEFAULT;
            }
            long contentColor;
            if (active) {
                composer.startReplaceGroup(-372056117);
                contentColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onPrimary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-371975548);
                contentColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                composer.endGroup(false);
            }
            // The 40 dp surface sits inside the 48 dp box and has ListFactory.noOp as content.
            MeshSurfaceBox.draw(SizeModifiers.size(baseModifier, 40.0F), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    ListFactory.noOp, composer, 12582918, 112);
            // Closes the box node opened above.
            composer.endGroup(true);
            finalModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updater = new ComposeLambda2(onAction, onPress, onCancel, onRelease, finalModifier, active, changed, (byte) 1);
        scope.updater = updater;
    }

    /**
     * Draws a small clickable row tagged "chat_relay_marker": a 12 dp icon tinted onSurfaceVariant
     * with chat_relay_nearby_only_desc as its description, then the chat_relay_nearby_only label
     * in labelSmall, spaced 3 dp apart and centered vertically.
     */
    public static final void relayNearbyNotice(Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1856380306);
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            IconPainter iconPainter = PolicyKind.relayIcon;
            // The modifier chain starts from a StateNodeType holding the relay icon painter, clips
            // it to a 4 dp rounded shape, makes it clickable with onClick, pads it by 2 and 1, and
            // adds the test tag.
            Modifier2 modifier = Base.testTag(Base.padding(Delay.clickable(
                    Delay.clip(new StateNodeType(iconPainter), ShapeFactory.roundedCornerShape(4.0F)), false, null,
                    new PaintSpec2(0), onClick, 11), 2.0F, 1.0F), "chat_relay_marker");
            VerticalAlignment centerVertically = PolicyKind.centerVertically;
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(
                    new SpacedArrangement(3.0F, true, new ProtoSerialization((byte) 5)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            // The icon comes from FileErrors.nearbyOnlyIcon.
            ImageVector imageVector = FileErrors.nearbyOnlyIcon();
            String description = StringResources.getString(R.string.chat_relay_nearby_only_desc, composer);
            ValueWrapperFactory colorKey = ColorSchemeKey.local;
            long tint = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
            Placeholder.icon(imageVector, description, SizeModifiers.size(ComposeTheme.companion, 12.0F), tint, composer, 384, 0);
            String label = StringResources.getString(R.string.chat_relay_nearby_only, composer);
            FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelSmall;
            ActionButton.text(label, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new RelayNearbyNoticeUpdate(onClick, changed, (byte) 9);
        }
    }

    /**
     * Full-width chat_loading_older label; the same text is also handed to a TextMutationAction
     * used as the semantics block.
     */
    public static final void loadingOlderIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1485772873);
        // There are no parameters to compare, so the body is skipped only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            String label = StringResources.getString(R.string.chat_loading_older, composer);
            Modifier2 modifier = Base.paddingWithDefaults(SizeModifiers.fillMaxWidth(ComposeTheme.companion, 1.0F), 0.0F, 12.0F, 1);
            boolean labelChanged = composer.changed(label);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt when the resolved label text changes.
            if (labelChanged || semanticsBlock == ComposeDefaults.EMPTY) {
                semanticsBlock = new TextMutationAction(label, (byte) 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 withSemantics = ClickableModifier.semantics(modifier, false, (Callback3) semanticsBlock);
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(PolicyKind.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, withSemantics);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, measurePolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelMedium;
            ActionButton.text(label, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new LoadingOlderUpdate(changed, (byte) 10);
        }
    }

    /**
     * Draws a full-width clickable row, padded 16 and 12, with a 20 dp icon and a bodyMedium
     * label, both in tint, spaced 12 dp apart. defaults bit 3 marks tint as omitted, and it is
     * then read from the content color local.
     */
    public static final void iconLabelRow(ImageVector imageVector, String label, Clock2 onClick, long tint, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1339732173);
        int dirty = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024);
        // 0x493 covers bit 0 and the four slots imageVector, label, onClick and tint.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // On a forced restart where the defaults are still valid, they were already
            // computed earlier. The defaults group is skipped, and the tint slot is cleared so it
            // is not forwarded as known.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The default tint comes from LocalSurfaceColors.key; its slot bits are cleared
                // because the value was never compared.
                tint = ((ColorConstants) composer.consume(LocalSurfaceColors.key)).value;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            ComposeTheme baseModifier = ComposeTheme.companion;
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // The click wrapper is rebuilt only when onClick's slot reads 256.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == ComposeDefaults.EMPTY) {
                clickAction = new WrappedSupplier(onClick, (byte) 2);
                composer.updateRememberedValue(clickAction);
            }
            Modifier2 modifier = Base.padding(Delay.clickable(fullWidth, false, null, null, (Clock2) clickAction, 15), 16.0F, 12.0F);
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(
                    new SpacedArrangement(12.0F, true, new ProtoSerialization((byte) 5)), PolicyKind.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            // The icon's mask reuses this function's bits. imageVector's slot stays in slot 1,
            // 0x1b0 marks slots 2 and 3 (the null description and the modifier) as static, and
            // tint's slot (bits 10 to 12) already lines up with the icon's fourth parameter.
            Placeholder.icon(imageVector, null, SizeModifiers.size(baseModifier, 20.0F), tint, composer,
                    dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            // dirty >> 3 & 0x38e moves label's slot (bits 4 to 6) into slot 1 and tint's slot
            // (bits 10 to 12) into slot 3, the text call's first and third parameters.
            ActionButton.text(label, null, tint, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).bodyMedium, composer, dirty >> 3 & 0x38e, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new IconLabelUpdate(imageVector, label, onClick, tint, changed, defaults);
        }
    }

    /**
     * Shows chat_mesh_post_length formatted with a length taken from remembered state and
     * maxLength. That state is a mutable state around a PostLengthState built from input and
     * maxLength, and nothing is drawn while it holds null.
     */
    public static final void postLengthCounter(NodeInfoHolder input, int maxLength, Composer composer, int changed) {
        composer.startRestartGroup(-357334850);
        int dirty = changed | (composer.changed(input) ? 4 : 2) | (composer.changed(maxLength) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The state is recreated when input's slot reads 4 or maxLength's slot reads 32.
            boolean stateInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object lengthState = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (stateInvalid || lengthState == empty) {
                lengthState = StateFactory.mutableState(new PostLengthState((byte) 0, maxLength, input));
                composer.updateRememberedValue(lengthState);
            }
            // A null value emits an empty group under its own key, so the counter group can appear
            // later without shifting others.
            Number number = (Integer) ((StateValue) lengthState).getValue();
            if (number == null) {
                composer.startReplaceGroup(1861791704);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1861791705);
                Object[] textArgs = new Object[2];
                Object[] a11yArgs = new Object[2];
                // length and maxLength go into both argument arrays in the same order.
                int length = number.intValue();
                a11yArgs[0] = length;
                a11yArgs[1] = maxLength;
                String a11yText = StringResources.getStringArgs(R.string.chat_mesh_post_length_a11y, a11yArgs, composer);
                textArgs[0] = length;
                textArgs[1] = maxLength;
                String text = StringResources.getStringArgs(R.string.chat_mesh_post_length, textArgs, composer);
                FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelSmall;
                long color;
                // The color turns to error once length reaches maxLength: with maxLength 280, a
                // length of 279 uses onSurfaceVariant and 280 or more uses error.
                if (length >= maxLength) {
                    composer.startReplaceGroup(364377299);
                    color = ((ColorScheme) composer.consume(ColorSchemeKey.local)).error;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(364454024);
                    color = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                    composer.endGroup(false);
                }
                Modifier2 modifier = Base.testTag(Base.paddingEdges(ComposeTheme.companion, 0.0F, 0.0F, 0.0F, 2.0F, 7),
                        "chat_public_post_length");
                boolean a11yChanged = composer.changed(a11yText);
                Object semanticsBlock = composer.rememberedValue();
                // The accessibility text from chat_mesh_post_length_a11y, with the same two
                // numbers, becomes the semantics block, rebuilt whenever that text changes.
                if (a11yChanged || semanticsBlock == empty) {
                    semanticsBlock = new TextMutationAction(a11yText, (byte) 7);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ActionButton.text(text, ClickableModifier.semantics(modifier, false, (Callback3) semanticsBlock), color, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 1, 0, fieldValue, composer, 0, 27648, 106488);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new TypedAction(input, maxLength, changed);
        }
    }

    /**
     * Consent sheet: a full-width column, padded by 24 and then 32, spaced 12 dp. It holds a
     * headlineSmall title, titleSmall "can" and "cannot" headings each followed by a bodyMedium
     * body, and a bodySmall scope note in onSurfaceVariant. Below them, a row holds a decline text
     * button, an 8 dp spacer and an accept button tagged "chat_mesh_consent_accept".
     */
    public static final void meshConsentSheet(Clock2 onAccept, Clock2 onDecline, Composer composer, int changed) {
        composer.startRestartGroup(-1207568892);
        int dirty = changed | (composer.changedInstance(onAccept) ? 4 : 2) | (composer.changedInstance(onDecline) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeTheme baseModifier = ComposeTheme.companion;
            Modifier2 modifier = Base.paddingEdges(
                    Base.paddingWithDefaults(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    32.0F, 7);
            RowState columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ProtoSerialization((byte) 5)), PolicyKind.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = (NodeConstructor) DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = PolicyKind.setLocalMap;
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            NodeUpdater setCompositeKeyHash = PolicyKind.setCompositeKeyHash;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            NodeUpdater setModifier = PolicyKind.setModifier;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            // Text styles are read from the ChatTextStyles local once per text call.
            String title = StringResources.getString(R.string.chat_mesh_consent_title, composer);
            ValueWrapperFactory chatTextStyles = FieldSelector.fieldKey;
            ActionButton.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(chatTextStyles)).headlineSmall, composer, 0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_can_title, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).titleSmall, composer,
                    0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_can_body, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).bodyMedium, composer,
                    0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_cannot_title, composer), null, 0L, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).titleSmall,
                    composer, 0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_cannot_body, composer), null, 0L, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).bodyMedium,
                    composer, 0, 0, 131070);
            String scopeText = StringResources.getString(R.string.chat_mesh_consent_scope, composer);
            FieldValue scopeStyle = ((ChatTextStyles) composer.consume(chatTextStyles)).bodySmall;
            ActionButton.text(scopeText, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, scopeStyle, composer, 0, 0, 131066);
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(ListFactory.startArrangement, PolicyKind.top, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope2 = composer.currentScope();
            Modifier2 materialized2 = ContextRunner.materialize(composer, rowModifier);
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope2);
            FinishBuilder.finishKeyed(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, materialized2);
            // dirty >> 3 & 0xe moves onDecline's slot (bits 4 to 6) into slot 1 for textButton;
            // the accept button keeps onAccept's slot 1 directly.
            ButtonComposable.textButton(onDecline, null, false, null, null, null, ListFactory.declineButtonContent, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(baseModifier, 8.0F));
            ButtonComposable.button(onAccept, Base.testTag(baseModifier, "chat_mesh_consent_accept"), false, null, null, null, null,
                    null, ListFactory.acceptButtonContent, composer, dirty & 0xe | 0x30000030, 508);
            // The two ends close the button row and then the column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new MeshConsentCallback(onAccept, onDecline, changed, (byte) 0);
        }
    }

    /**
     * Draws a clickable quoted-message strip. It has a 6 dp rounded clip, a background of the
     * content color at 10% alpha and a 3 dp accent bar at full height. A column beside the bar
     * holds the author name in bold and, when present, a snippet.
     */
    public static final void replyPreview(ReplyRef replyRef, String authorName, boolean fromSelf, Clock2 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-243804608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(replyRef) : composer.changedInstance(replyRef)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(authorName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fromSelf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long accent;
            // The accent is onPrimaryContainer when fromSelf is true and primary otherwise; both
            // branches share the group end after the if.
            if (fromSelf) {
                composer.startReplaceGroup(1926978290);
                accent = PolicyKind.colorScheme(composer).onPrimaryContainer;
            } else {
                composer.startReplaceGroup(1926979879);
                accent = PolicyKind.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            String photoLabel = StringResources.getString(R.string.chat_reply_photo, composer);
            TokenBuilder shape = ShapeFactory.roundedCornerShape(6.0F);
            ComposeTheme baseModifier = ComposeTheme.companion;
            Modifier2 clickable = Delay.clickable(Delay.clip(baseModifier, shape), false, null, null, onClick, 15);
            ValueWrapperFactory contentColorKey = LocalSurfaceColors.key;
            // 10% alpha of the current content color gives a faint tint that follows whatever
            // surface the strip sits on.
            long tintedBackground = ColorConstants.withAlpha(0.1F, ((ColorConstants) composer.consume(contentColorKey)).value);
            RectangleShape rectangle = BasicShapes.rectangle;
            Modifier2 modifier = ModifierExtensions.clipped(ContextRunner.background(clickable, tintedBackground, rectangle));
            VerticalAlignment centerVertically = PolicyKind.centerVertically;
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(ListFactory.horizontalArrangement, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = (NodeConstructor) DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = PolicyKind.setLocalMap;
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            NodeUpdater setCompositeKeyHash = PolicyKind.setCompositeKeyHash;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            NodeUpdater setModifier = PolicyKind.setModifier;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            AlignmentFactory.box(ContextRunner.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.width(baseModifier, 3.0F), 1.0F), accent, rectangle), composer, 0);
            Modifier2 textPadding = Base.padding(baseModifier, 8.0F, 4.0F);
            RowState columnPolicy = ColumnPolicies.columnMeasurePolicy(ListFactory.columnArrangement, PolicyKind.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope2 = composer.currentScope();
            Modifier2 materialized2 = ContextRunner.materialize(composer, textPadding);
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope2);
            FinishBuilder.finishKeyed(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, materialized2);
            // The name comes from KeyEncoder.displayName, given replyRef, authorName and the
            // self-name resource.
            String strDisplayName = KeyEncoder.displayName(replyRef, authorName,
                    StringResources.getString(R.string.chat_self_name, composer));
            FieldValue nameStyle = PolicyKind.readLocalB(composer).labelMedium;
            ActionButton.text(strDisplayName, null, accent, 0L, null, FontWeights.bold, null, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composer, 1572864, 24960, 110522);
            // The snippet is taken from the reply reference on each run.
            String snippet = replyRef.getSnippet();
            // A blank snippet becomes the photo label when the reply has an attachment and the
            // empty string otherwise. Only a non-empty result is drawn, in 75% alpha of the
            // content color, so a blank text-only reply shows just the name.
            if (StringSearch.isBlank(snippet)) {
                snippet = !replyRef.getHasAttachment() ? "" : photoLabel;
            }
            if (snippet.length() > 0) {
                composer.startReplaceGroup(1534230750);
                FieldValue snippetStyle = PolicyKind.readLocalB(composer).bodySmall;
                ActionButton.text(snippet, null,
                        ColorConstants.withAlpha(0.75F, ((ColorConstants) composer.consume(contentColorKey)).value), 0L, null,
                        null, null, 0L, null, 0L, 2, false, 2, 0, snippetStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1534519484);
                composer.endGroup(false);
            }
            // Closes the text column and then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ReplyPreviewCallback(replyRef, authorName, fromSelf, onClick, changed);
        }
    }

    /**
     * Draws one reaction chip: a 12 dp rounded surface whose container and content colors animate
     * toward selected or unselected targets, a 1 dp border only when selected, a click wrapper
     * built with haptics, and a plural text for its semantics. The reduce-motion local decides
     * which animation object both color animations get.
     */
    public static final void showReactionChip(ReactionItem reaction, kh2 onClick, fj2 composer, int $changed) {
        composer.Y(-1969671615);
        int $dirty = (composer.f(reaction) ? 4 : 2) | $changed | (composer.h(onClick) ? 32 : 16);
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            mq5 shape = nq5.a(12.0F);
            // The plural resource is chosen by getCount, with count and emoji as its format
            // arguments.
            String description = wc3.B(R.plurals.chat_reaction_count, reaction.getCount(),
                    new Object[]{reaction.getCount(), reaction.getEmoji()}, composer);
            long containerTarget;
            if (reaction.isSelected()) {
                composer.X(-643312809);
                containerTarget = dj5.e(composer).c;
                composer.p(false);
            } else {
                composer.X(-643233511);
                containerTarget = dj5.e(composer).r;
                composer.p(false);
            }
            iu1 reduceMotionLocal = MotionSettings.LocalReduceMotion;
            boolean reduceMotion = (Boolean) composer.j(reduceMotionLocal);
            q60 border = null;
            // When reduce motion is on, a new hf6 is passed; otherwise f67.W(1.0F, 1600.0F, null,
            // 4) is passed.
            fk6 containerColor = kd6.a(containerTarget, reduceMotion ? new hf6() : f67.W(1.0F, 1600.0F, null, 4),
                    "reactionContainer", composer, 384, 8);
            long contentTarget;
            if (reaction.isSelected()) {
                composer.X(-642975467);
                contentTarget = dj5.e(composer).d;
                composer.p(false);
            } else {
                composer.X(-642894185);
                contentTarget = dj5.e(composer).s;
                composer.p(false);
            }
            fk6 contentColor = kd6.a(contentTarget,
                    ((Boolean) composer.j(reduceMotionLocal)).booleanValue() ? new hf6() : f67.W(1.0F, 1600.0F, null, 4),
                    "reactionOnContainer", composer, 384, 8);
            gq2 haptics = (gq2) composer.j(w51.l);
            long containerValue = ((vy0) containerColor.getValue()).a;
            long contentValue = ((vy0) contentColor.getValue()).a;
            // Only a selected chip gets a 1 dp border, in color a of dj5.e(composer); unselected
            // chips pass null.
            if (reaction.isSelected()) {
                composer.X(1226198582);
                border = jy3.c(1.0F, dj5.e(composer).a);
            } else {
                composer.X(-642492612);
            }
            composer.p(false);
            ye4 clipped = yg1.j(ve4.s, shape);
            tp5 role = new tp5(0);
            // A new ReactionChipBlock is made when the haptics check is true, reaction's slot
            // reads 4, onClick's slot reads 32, or the stored value is c41.a.
            boolean invalid = composer.h(haptics) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32;
            Object clickLambda = composer.L();
            y55 empty = c41.a;
            if (invalid || clickLambda == empty) {
                clickLambda = new ReactionChipBlock(haptics, reaction, onClick, (byte) 6);
                composer.h0(clickLambda);
            }
            ye4 clickable = yg1.i(clipped, false, null, role, (kh2) clickLambda, 11);
            boolean descriptionChanged = composer.f(description);
            Object semanticsLambda = composer.L();
            // A new TextMutationAction is made when the description check is true or the stored
            // value is c41.a.
            if (descriptionChanged || semanticsLambda == empty) {
                semanticsLambda = new TextMutationAction(description, (byte) 8);
                composer.h0(semanticsLambda);
            }
            dp6.a(i36.b(clickable, false, (mh2) semanticsLambda), shape, containerValue, contentValue, 0.0F, 0.0F, border,
                    o83.D(-1321305316, new ReactionChipContent(reaction, (byte) 6), composer), composer, 12582912, 48);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReactionChipRestart((byte) 11, $changed, reaction, onClick);
        }
    }

    /**
     * Shows a reaction popup placed by ReactionPopupPositionProvider, with content built by
     * ReactionRowContent from the list, the callbacks and perRow; onDismiss is passed to the popup
     * call.
     */
    public static final void showReactionRow(List list, mh2 onReact, kh2 onMore, kh2 onReply, kh2 onCopy, kh2 onForward,
            kh2 onDelete, kh2 onInfo, kh2 onDismiss, fj2 composer, int $changed) {
        composer.Y(608571875);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(list) : composer.h(list)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(onReact) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onMore) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(onReply) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(onCopy) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.h(onForward) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.h(onDelete) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.h(onInfo) ? 8388608 : 4194304;
        }
        // The onDismiss check is folded into $dirty1; 0x2492493 then covers bit 0 and the nine
        // slots.
        int $dirty1 = (0x6000000 & $changed) == 0 ? $dirty | (composer.h(onDismiss) ? 67108864 : 33554432) : $dirty;
        if (composer.O($dirty1 & 1, (0x2492493 & $dirty1) != 38347922)) {
            iu1 densityLocal = w51.h;
            int offsetPx = ((zk1) composer.j(densityLocal)).c0(8.0F);
            composer.X(722047097);
            // The window width is read from the high 32 bits of the window size local, inside its
            // own group.
            float windowWidth = ((zk1) composer.j(densityLocal)).H0((int) (((gl3) (si7) composer.j(w51.u)).a() >> 32));
            composer.p(false);
            // reactions that fit next to each other, kept between 4 and 6
            int perRow = be3.m(((int) windowWidth - 16) / 52 - 1, 4, 6);
            // A new position provider is made when the check on offsetPx, derived from 8.0F
            // through the density local, is true or the stored value is c41.a.
            boolean offsetChanged = composer.d(offsetPx);
            Object positionProvider = composer.L();
            if (offsetChanged || positionProvider == c41.a) {
                positionProvider = new ReactionPopupPositionProvider(offsetPx);
                composer.h0(positionProvider);
            }
            // $dirty1 >> 21 & 0x70 moves onDismiss's slot (bits 25 to 27) into slot 2, its
            // position in the popup call.
            oj.a((ReactionPopupPositionProvider) positionProvider, onDismiss, new f55(30),
                    o83.D(1668708357, new ReactionRowContent(onReply, onCopy, onForward, onInfo, onDelete, list, perRow,
                            onMore, onReact, (byte) 0), composer), composer,
                    $dirty1 >> 21 & 0x70 | 0xd80, 0);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReactionRowRestart(list, onReact, onMore, onReply, onCopy, onForward, onDelete, onInfo,
                    onDismiss, $changed);
        }
    }

    /**
     * Lays out reaction items with 4 dp spacing on both axes, with content from
     * ReactionPanelContent. The modifier passes through yg1.d with an object picked by the
     * reduce-motion local. defaults bit 2 marks modifier as omitted, and ve4.s is then used.
     */
    public static final void showReactionPanel(List list, mh2 onReact, ye4 modifier, fj2 composer, int $changed,
            int $default) {
        composer.Y(351913170);
        // list is always compared here; the caller's bits for slot 1 are not consulted first.
        int $dirty = $changed | (composer.f(list) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(onReact) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        int $dirty1;
        if (modifierDefault != 0) {
            $dirty1 = $dirty | 0x180;
        } else {
            $dirty1 = $dirty | (composer.f(modifier) ? 256 : 128);
        }
        ye4 resolvedModifier;
        if (composer.O($dirty1 & 1, ($dirty1 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = ve4.s;
            } else {
                resolvedModifier = modifier;
            }
            ru1.b(yg1.d(resolvedModifier,
                    ((Boolean) composer.j(MotionSettings.LocalReduceMotion)).booleanValue() ? new hf6()
                            : f67.W(0.9F, 700.0F, null, 4)),
                    new pr(4.0F, true, new s9((byte) 5)), new pr(4.0F, true, new s9((byte) 5)), null, 0, 0,
                    o83.D(-1439236915, new ReactionPanelContent(list, onReact, (byte) 1), composer), composer, 1573296);
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        wh5 scope = composer.s();
        if (scope != null) {
            // resolvedModifier is ve4.s when the body ran with bit 2 set, and the caller's
            // modifier on a skip.
            scope.d = new ReactionPanelRestart(list, onReact, resolvedModifier, $changed, $default, (byte) 0);
        }
    }

    /**
     * Shows a relay status surface tagged "chat_relay_notice": ordinal 2 uses chat_relay_room,
     * ordinal 3 uses chat_relay_pending, and the message id, onAction and onDismiss go to
     * RelayNoticeContent. state is compared by ordinal and onDismiss by identity, while onAction's
     * slot comes from the caller.
     */
    public static final void showRelayNotice(RelayState state, kh2 onAction, kh2 onDismiss, fj2 composer, int $changed) {
        composer.Y(584435294);
        int $dirty = $changed | (composer.d(state.ordinal()) ? 4 : 2) | (composer.h(onDismiss) ? 256 : 128);
        wh5 scope;
        RelayNoticeRestart restart;
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            int ordinal = state.ordinal();
            // Ordinals 0 and 1 assign a RelayNoticeRestart of variant 0 and return without
            // drawing.
            if (ordinal == 0 || ordinal == 1) {
                scope = composer.s();
                if (scope != null) {
                    restart = new RelayNoticeRestart(state, onAction, onDismiss, $changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            int messageRes;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Any other ordinal calls s9.i() and returns without drawing.
                    s9.i();
                    return;
                }
                messageRes = R.string.chat_relay_pending;
            } else {
                messageRes = R.string.chat_relay_room;
            }
            iu1 colorSchemeLocal = dz0.a;
            long containerColor = ((bz0) composer.j(colorSchemeLocal)).r;
            long contentColor = ((bz0) composer.j(colorSchemeLocal)).s;
            dp6.a(ce.K(xd6.d(ve4.s, 1.0F), "chat_relay_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    o83.D(1906649529, new RelayNoticeContent((byte) 0, messageRes, onAction, onDismiss), composer),
                    composer, 12582918, 114);
        } else {
            composer.R();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new RelayNoticeRestart(state, onAction, onDismiss, $changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Draws the reply-in-progress strip: a full-width row tagged "reply_preview", clipped to 12 dp
     * corners on color r. It holds a 3 dp bar in color a, a column with the sender label and
     * snippet, and a cancel button tagged "reply_cancel".
     */
    public static final void showReplyPreview(ReplyRef ref, String selfId, kh2 onCancel, fj2 composer, int $changed) {
        composer.Y(-203959263);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(ref) : composer.h(ref)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(selfId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            // The photo label is read on every run, whether or not the snippet ends up needing it.
            String photoLabel = wc3.G(R.string.chat_reply_photo, composer);
            ve4 companion = ve4.s;
            ye4 clipped = yg1.j(ce.K(xd6.d(companion, 1.0F), "reply_preview"), nq5.a(12.0F));
            iu1 colorSchemeLocal = dz0.a;
            long containerColor = ((bz0) composer.j(colorSchemeLocal)).r;
            le7 rectangle = wz6.t;
            ye4 rowModifier = ik0.h0(fm4.E(clipped, containerColor, rectangle));
            k10 centerVertically = dj5.m0;
            xq5 rowPolicy = wq5.a(rz3.e, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            i70.a(fm4.E(xd6.c(xd6.l(companion, 3.0F), 1.0F), ((bz0) composer.j(colorSchemeLocal)).a, rectangle),
                    composer, 0);
            // The column's modifier starts from an oi3 built with 1.0F and true and is padded by
            // 10, 8, 0 and 8.
            ye4 columnModifier = ce.F(new oi3(1.0F, true), 10.0F, 8.0F, 0.0F, 8.0F, 4);
            nz0 columnPolicy = lz0.a(rz3.g, dj5.o0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f15 columnLocals = composer.l();
            ye4 columnMaterialized = fm4.c0(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, columnPolicy);
            qh3.w(setLocals, composer, columnLocals);
            eh0.z(columnHash, composer, setHash, composer);
            qh3.w(setModifier, composer, columnMaterialized);
            // The sender label comes from ReplyLabels.senderLabel, given the ref, selfId and the
            // self-name resource.
            String senderLabel = ReplyLabels.senderLabel(ref, selfId, wc3.G(R.string.chat_self_name, composer));
            iu1 typographyLocal = y67.a;
            zy6 nameStyle = ((w67) composer.j(typographyLocal)).n;
            kd2 weight = kd2.e0;
            by6.b(senderLabel, null, ((bz0) composer.j(colorSchemeLocal)).a, 0L, null, weight, null, 0L, null, 0L, 2,
                    false, 1, 0, nameStyle, composer, 1572864, 24960, 110522);
            String snippet = ref.getSnippet();
            // Same snippet rule as replyPreview: blank becomes the photo label for an attachment
            // or the empty string, and an empty snippet draws nothing.
            if (nm6.i0(snippet)) {
                snippet = !ref.getHasAttachment() ? "" : photoLabel;
            }
            if (snippet.length() > 0) {
                composer.X(2067051692);
                zy6 snippetStyle = ((w67) composer.j(typographyLocal)).l;
                by6.b(snippet, null, ((bz0) composer.j(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, 0L, 2,
                        false, 2, 0, snippetStyle, composer, 0, 24960, 110586);
                composer.p(false);
            } else {
                composer.X(2067337543);
                composer.p(false);
            }
            composer.p(true);
            // $dirty >> 6 & 0xe moves onCancel's slot (bits 7 to 9) into slot 1 for the cancel
            // button call.
            gf4.S(onCancel, ce.K(companion, "reply_cancel"), false, null, null, rz3.replyCancelIcon, composer,
                    $dirty >> 6 & 0xe | 0x180030, 60);
            composer.p(true);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReplyPreviewRestart(ref, selfId, onCancel, $changed, (byte) 5);
        }
    }

    /**
     * Draws a file card: an icon picked by FileIcons.iconFor from the MIME type and name, then a
     * column with the display name and a short size label. Both strings also go into a
     * FileDescriptionSemantics block on the row modifier.
     */
    public static final void showFileAttachment(FileAttachment file, fj2 composer, int $changed) {
        composer.Y(1052284376);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.f(file) : composer.h(file)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.O($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) composer.j(de.b);
            // The int sizeBytes is widened to long for the formatter.
            int sizeBytes = file.sizeBytes;
            String name = file.name;
            // Formatter.formatShortFileSize returns a short, locale-dependent size text in units
            // such as kB or MB.
            String sizeLabel = Formatter.formatShortFileSize(context, sizeBytes);
            composer.X(1927977998);
            String nameOrEmpty;
            if (name == null) {
                nameOrEmpty = "";
            } else {
                nameOrEmpty = name;
            }
            // A null name is treated as the empty string, and a blank name shows chat_file_unnamed
            // instead. FileIcons.iconFor still receives the original name, which may be null.
            String displayName = nm6.i0(nameOrEmpty) ? wc3.G(R.string.chat_file_unnamed, composer) : nameOrEmpty;
            composer.p(false);
            k10 centerVertically = dj5.m0;
            ve4 companion = ve4.s;
            ye4 clipped = yg1.j(xd6.m(xd6.f(companion, 72.0F, Float.NaN), 260.0F), nq5.a(12.0F));
            iu1 colorSchemeLocal = dz0.a;
            // The card's padding values are 12, 12, 44 and 12, so one side keeps far more room
            // than the others.
            ye4 padded = ce.E(fm4.E(clipped, ((bz0) composer.j(colorSchemeLocal)).r, wz6.t), 12.0F, 12.0F, 44.0F, 12.0F);
            // The semantics block is rebuilt when either the shown name or the size label changes.
            boolean invalid = composer.f(displayName) | composer.f(sizeLabel);
            Object semanticsLambda = composer.L();
            if (invalid || semanticsLambda == c41.a) {
                semanticsLambda = new FileDescriptionSemantics(displayName, sizeLabel, (byte) 13);
                composer.h0(semanticsLambda);
            }
            ye4 rowModifier = i36.a(padded, (mh2) semanticsLambda);
            xq5 rowPolicy = wq5.a(rz3.e, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            // The icon takes color s of the color scheme.
            qv2.a(FileIcons.iconFor(file.mime, name), null, null, ((bz0) composer.j(colorSchemeLocal)).s, composer, 48, 4);
            ye4 columnModifier = ce.F(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            nz0 columnPolicy = lz0.a(rz3.g, dj5.o0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f15 columnLocals = composer.l();
            ye4 columnMaterialized = fm4.c0(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, columnPolicy);
            qh3.w(setLocals, composer, columnLocals);
            eh0.z(columnHash, composer, setHash, composer);
            qh3.w(setModifier, composer, columnMaterialized);
            iu1 typographyLocal = y67.a;
            by6.b(displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((w67) composer.j(typographyLocal)).k, composer, 0, 24960, 110590);
            zy6 sizeStyle = ((w67) composer.j(typographyLocal)).o;
            by6.b(sizeLabel, null, ((bz0) composer.j(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, sizeStyle, composer, 0, 0, 131066);
            // Closes the text column and then the row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new FileAttachmentBlock((byte) 1, $changed, file);
        }
    }

    /**
     * Full-width caption text in color s, padded 16 and 4. defaults bit 1 marks modifier as
     * omitted, and ve4.s is then used.
     */
    public static final void showCaption(String text, ye4 modifier, fj2 composer, int $changed, int $default) {
        composer.Y(-1792385306);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        int $dirty1;
        ye4 resolvedModifier;
        if (modifierDefault != 0) {
            $dirty1 = $dirty | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            $dirty1 = $dirty | (composer.f(modifier) ? 32 : 16);
        }
        if (composer.O($dirty1 & 1, ($dirty1 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = ve4.s;
            }
            // Full width is applied to the resolved modifier before padding.
            ye4 padded = ce.C(xd6.d(resolvedModifier, 1.0F), 16.0F, 4.0F);
            zy6 style = ((w67) composer.j(y67.a)).n;
            // The text call receives text's slot (bits 1 to 3) directly, since text is also its
            // first parameter.
            by6.b(text, padded, ((bz0) composer.j(dz0.a)).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    style, composer, $dirty1 & 0xe, 0, 130040);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new TextComposable(text, resolvedModifier, $changed, $default);
        }
    }

    /**
     * Shows who is typing. For a non-empty list it draws a full-width row with overlapping 30 dp
     * avatars, an 8 dp spacer and a bubble with corners 16 and 4 holding rz3.typingBubbleContent.
     * The typing sentence is not drawn as text; it goes only into a TextMutationAction on the row
     * modifier.
     */
    public static final void showTypingIndicator(List users, ye4 modifier, fj2 composer, int $changed) {
        composer.Y(-2021519976);
        int $dirty = (composer.f(users) ? 4 : 2) | $changed | (composer.f(modifier) ? 32 : 16);
        wh5 scope;
        TypingBlock restart;
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            // An empty list assigns a TypingBlock of variant 0 and returns without drawing.
            if (users.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    restart = new TypingBlock(users, modifier, $changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            String text;
            // Exactly one user selects chat_typing and two or more select chat_typing_multiple;
            // both take a single display-name argument.
            if (users.size() == 1) {
                composer.X(929995578);
                text = wc3.H(R.string.chat_typing, new Object[]{((TypingUser) oy0.u0(users)).getDisplayName()}, composer);
                composer.p(false);
            } else {
                composer.X(930081169);
                text = wc3.H(R.string.chat_typing_multiple,
                        new Object[]{((TypingUser) oy0.u0(users)).getDisplayName()}, composer);
                composer.p(false);
            }
            // Full width is applied to the caller's modifier before the semantics block.
            ye4 fillWidth = xd6.d(modifier, 1.0F);
            boolean textChanged = composer.f(text);
            Object semanticsLambda = composer.L();
            if (textChanged || semanticsLambda == c41.a) {
                semanticsLambda = new TextMutationAction(text, (byte) 10);
                composer.h0(semanticsLambda);
            }
            ye4 rowModifier = i36.b(fillWidth, false, (mh2) semanticsLambda);
            xq5 rowPolicy = wq5.a(rz3.e, dj5.n0, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            // overlapping avatars
            xq5 avatarRowPolicy = wq5.a(new pr(-10.0F, true, new s9((byte) 5)), dj5.l0, composer, 6);
            int avatarRowHash = Long.hashCode(composer.T);
            f15 avatarRowLocals = composer.l();
            ve4 companion = ve4.s;
            ye4 avatarRowMaterialized = fm4.c0(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, avatarRowPolicy);
            qh3.w(setLocals, composer, avatarRowLocals);
            eh0.z(avatarRowHash, composer, setHash, composer);
            qh3.w(setModifier, composer, avatarRowMaterialized);
            composer.X(-2112308374);
            // The avatar loop runs over the list returned by oy0.R0(users, 3), drawing each entry
            // from its peer id, display name and avatar.
            for (TypingUser user : (List<TypingUser>) oy0.R0(users, 3)) {
                gf4.avatar(user.getPeerId(), user.getDisplayName(), user.getAvatar(), 30.0F, null, null, null, null, null,
                        composer, 3072, 496);
            }
            composer.p(false);
            composer.p(true);
            // Spacer between the avatar group and the bubble.
            eg3.a(composer, xd6.l(companion, 8.0F));
            iu1 colorSchemeLocal = dz0.a;
            long bubbleColor = ((bz0) composer.j(colorSchemeLocal)).r;
            long dotColor = ((bz0) composer.j(colorSchemeLocal)).s;
            dp6.a(null, nq5.b(16.0F, 4.0F), bubbleColor, dotColor, 0.0F, 0.0F, null, rz3.typingBubbleContent, composer,
                    12582912, 113);
            composer.p(true);
        } else {
            composer.R();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new TypingBlock(users, modifier, $changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Draws a 48 dp circular clickable area tagged "chat_attach_file" that calls onPick, with a
     * centered 24 dp upload icon in the secondary color whose description is chat_attach_file.
     */
    public static final void attachFileButton(Clock2 onPick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1242516684);
        int dirty = (composer.changedInstance(onPick) ? 4 : 2) | changed;
        // (dirty & 3) != 2 reads only bit 0 and onPick's "same" bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifier = ModifierExtensions.clickable(ModifierExtensions.clip(ComposeUtilsKt2.testTag(SizeModifiers.squareSize(composeTheme, 48.0f), "chat_attach_file"), Transparent.circle), false, null, new PaintSpec2(0), onPick, 11);
            ChatAlignmentFactory measurePolicy = BoxLayout.boxMeasurePolicy(Dispatchers2.alignCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 materialized = EnvelopeFlags.materializeModifier(composer, modifier);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(Dispatchers2.setMeasurePolicy, composer, measurePolicy);
            ComposeUtilsKt.set(Dispatchers2.setLocalMap, composer, localMap);
            ComposeUtilsKt.set(Dispatchers2.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtilsKt.syncKeyHash(composer);
            ComposeUtilsKt.set(Dispatchers2.setModifier, composer, materialized);
            VectorIcon icon = UploadIcon.get();
            String labelText = StringResources.stringResource(R.string.chat_attach_file, composer);
            long secondary = ((ChatColorScheme) composer.consume(ColorSchemeKey.LOCAL)).secondary;
            Placeholder.icon(icon, labelText, SizeModifiers.squareSize(composeTheme, 24.0f), secondary, composer, 384, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Placeholder2(onPick, changed, (byte) 8);
        }
    }

    /**
     * Draws an image attachment inside a 12 dp rounded clip, in one of four states. A moderated,
     * unrevealed image shows a placeholder; a loadable image shows the picture with a spinner
     * until it loads; a failed image shows a broken-image box; anything else shows a loading box.
     * The revealed, unavailable and loaded flags are remembered and reset to false when name
     * changes.
     */
    public static final void imageAttachment(String name, String mediaBlobId, String mediaEphemeralEd25519, boolean incoming, boolean moderated, Map<String, Float> imageAspectRatios, Callback3 onPenaltyRequest, Clock2 onSave, UiComposer composer, int changed) {
        ShapeSpec rectangle = BasicShapes.RECTANGLE;
        Defaults4 centerArrangement = LayoutValues.center;
        HorizontalAlignment centerHorizontally = Dispatchers2.alignCenterHorizontally;
        composer.startRestartGroup(-117802159);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(mediaBlobId) ? 32 : 16) | (composer.changed(mediaEphemeralEd25519) ? 256 : 128)
                | (composer.changedBoolean(incoming) ? 2048 : 1024) | (composer.changedBoolean(moderated) ? 16384 : 8192) | (composer.changed(imageAspectRatios) ? 131072 : 65536)
                | (composer.changedInstance(onPenaltyRequest) ? 1048576 : 524288);
        // 0x492493 covers bit 0 and the first seven slots; onSave, the eighth parameter, is never
        // compared.
        boolean shouldRender = (dirty & 0x492493) != 4793490;
        if (composer.shouldExecute(dirty & 1, shouldRender)) {
            int nameDirty = dirty & 0xe;
            // nameDirty also feeds the AspectRatioRecorder check further down.
            boolean nameChanged = nameDirty == 4;
            Object next = composer.rememberedValue();
            Defaults4 empty = Composer2.EMPTY;
            // Resetting each flag on a name change keeps a reused position from inheriting the
            // previous image's reveal, failure or loaded state.
            if (nameChanged || next == empty) {
                next = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(next);
            }
            // Whether the user chose to show a moderated image
            EmptyDataSet2 revealed = (EmptyDataSet2) next;
            // showHidden holds only for moderated images not yet revealed; once revealed, the
            // normal loading path below applies.
            boolean showHidden = moderated && !((Boolean) revealed.getValue()).booleanValue();
            Object next2 = composer.rememberedValue();
            if (nameChanged || next2 == empty) {
                next2 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(next2);
            }
            // Set when the image failed to load
            EmptyDataSet2 unavailable = (EmptyDataSet2) next2;
            BlobImage resolved;
            // Only incoming messages with a name and no recorded failure get a BlobImage. Outgoing
            // ones keep resolved null and, unless unavailable is set, reach the loading-box
            // branch.
            if (incoming && name != null && !(Boolean) unavailable.getValue()) {
                resolved = new BlobImage(name, mediaBlobId, mediaEphemeralEd25519);
            } else {
                resolved = null;
            }
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierJ = ModifierExtensions.clip(ComposeUtilsKt2.paddingSymmetric(composeTheme, 0.0f, 2.0f, 1), Transparent.rounded(12.0f));
            Modifier2 modifierX;
            if (showHidden) {
                composer.startReplaceGroup(-454634298);
                boolean changed3 = composer.changed(revealed);
                Object next3 = composer.rememberedValue();
                if (changed3 || next3 == empty) {
                    next3 = new PaintSpec1(revealed, (byte) 13);
                    composer.updateRememberedValue(next3);
                }
                // Hidden images get a combined clickable with onSave and a PaintSpec1 over
                // revealed, rebuilt when the revealed state object changes; no label is set.
                modifierX = ModifierExtensions.combinedClickable(composeTheme, false, null, null, null, onSave, null, (Clock2) next3, 239);
                composer.end(false);
            } else if (resolved != null) {
                composer.startReplaceGroup(-454318966);
                String labelText = StringResources.stringResource(R.string.chat_view_photo, composer);
                // The open action is rebuilt when resolved changes or onPenaltyRequest's slot
                // (bits 19 to 21) reads 1048576; its label is chat_view_photo.
                boolean z3 = (dirty & 0x380000) == 1048576;
                boolean changed4 = composer.changedInstance(resolved) | z3;
                Object next4 = composer.rememberedValue();
                if (changed4 || next4 == empty) {
                    next4 = new OpenImageAction(onPenaltyRequest, resolved, (byte) 28);
                    composer.updateRememberedValue(next4);
                }
                modifierX = ModifierExtensions.combinedClickable(composeTheme, false, labelText, null, null, onSave, null, (Clock2) next4, 237);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-454004719);
                composer.end(false);
                // With nothing to open, the plain companion modifier is used and no click is
                // attached.
                modifierX = composeTheme;
            }
            Modifier2 modifierP = modifierJ.then(modifierX);
            BoxAlignment horizontalAlignment = Dispatchers2.alignCenter;
            ChatAlignmentFactory chatAlignmentFactoryC = BoxLayout.boxMeasurePolicy(horizontalAlignment, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, modifierP);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Dispatchers2.setMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, chatAlignmentFactoryC);
            NodeSetter setLocalMap = Dispatchers2.setLocalMap;
            ComposeUtilsKt.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = Dispatchers2.setCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            NodeSetter setModifier = Dispatchers2.setModifier;
            ComposeUtilsKt.set(setModifier, composer, modifierC0);
            if (showHidden) {
                composer.startReplaceGroup(-1437692127);
                Modifier2 modifierSized = SizeModifiers.squareSize(composeTheme, 160.0f);
                ValueWrapperFactory colorsKey = ColorSchemeKey.LOCAL;
                // The hidden placeholder is a 160 dp square on the muted surface color, with a
                // centered icon, an 8 dp gap and the moderation_image_hidden text.
                Modifier2 modifierE = EnvelopeFlags.background(modifierSized, ((ChatColorScheme) composer.consume(colorsKey)).mutedSurface, rectangle);
                ScrollHandler scrollBoxC = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap2 = composer.currentLocalMap();
                Modifier2 modifierC02 = EnvelopeFlags.materializeModifier(composer, modifierE);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC);
                ComposeUtilsKt.set(setLocalMap, composer, localMap2);
                KeyHashes.update(iHashCode2, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC02);
                Placeholder.icon(HiddenImageIcon.get(), null, null, ((ChatColorScheme) composer.consume(colorsKey)).secondary, composer, 48, 4);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText2 = StringResources.stringResource(R.string.moderation_image_hidden, composer);
                TextStyleSpec bodyStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).bodySmall;
                long jS = ((ChatColorScheme) composer.consume(colorsKey)).secondary;
                ActionButton.text(labelText2, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), jS, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                composer.end(true);
                composer.end(false);
            } else if (resolved != null) {
                composer.startReplaceGroup(-1436554396);
                Float aspectRatio = null;
                if (name != null) {
                    // The ratio is looked up by name in imageAspectRatios. A missing, null-named
                    // or non-positive entry gives a 220 dp wide box whose height is held between
                    // 120 and 260 dp.
                    aspectRatio = imageAspectRatios.get(name);
                }
                Modifier2 modifierK;
                if (aspectRatio != null && aspectRatio > 0.0f) {
                    // Fixed width of 220dp, height capped at 260dp
                    float naturalHeight = 220.0f / aspectRatio;
                    DpValue height = new DpValue(naturalHeight);
                    DpValue maxHeight = new DpValue(260.0f);
                    DpValue clampedHeight = height.compareTo(maxHeight) > 0 ? maxHeight : height;
                    float ratio = aspectRatio;
                    float heightValue = clampedHeight.value;
                    modifierK = SizeModifiers.size(composeTheme, ratio * heightValue, heightValue);
                } else {
                    modifierK = SizeModifiers.heightIn(SizeModifiers.width(composeTheme, 220.0f), 120.0f, 260.0f);
                }
                Object next5 = composer.rememberedValue();
                // loaded is reset with name like the other two flags; the spinner below shows
                // until it turns true.
                if (nameChanged || next5 == empty) {
                    next5 = StateFactory.mutableState(Boolean.FALSE);
                    composer.updateRememberedValue(next5);
                }
                ReadableState loaded = (EmptyDataSet2) next5;
                ChatAlignmentFactory imageBoxPolicy = BoxLayout.boxMeasurePolicy(horizontalAlignment, false);
                int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap3 = composer.currentLocalMap();
                Modifier2 modifierC04 = EnvelopeFlags.materializeModifier(composer, composeTheme);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, imageBoxPolicy);
                ComposeUtilsKt.set(setLocalMap, composer, localMap3);
                KeyHashes.update(iHashCode3, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC04);
                String labelText3 = StringResources.stringResource(R.string.chat_attachment_image_desc, composer);
                // AspectRatioRecorder receives the name, the ratio map and loaded. It is rebuilt
                // when name's slot reads 4, the map's slot (bits 16 to 18) reads 131072, or the
                // loaded state object changes.
                boolean changedInstance = nameDirty == 4 | (dirty & 0x70000) == 131072 | composer.changed(loaded);
                Object next6 = composer.rememberedValue();
                if (changedInstance || next6 == empty) {
                    next6 = new AspectRatioRecorder(name, imageAspectRatios, loaded, (byte) 5);
                    composer.updateRememberedValue(next6);
                }
                Callback3 onLoaded = (Callback3) next6;
                // UnavailableMarker captures only the unavailable state. Once that state is true,
                // resolved is null on the next run and the broken-image branch is drawn instead.
                boolean changed5 = composer.changed(unavailable);
                Object next7 = composer.rememberedValue();
                if (changed5 || next7 == empty) {
                    next7 = new UnavailableMarker(unavailable, (byte) 5);
                    composer.updateRememberedValue(next7);
                }
                // The image is fitted with FloatConstant.FIT into the size computed above, with
                // the two remembered callbacks attached.
                ImageAttachmentKt.asyncImage(resolved, labelText3, modifierK, onLoaded, (Callback3) next7, FloatConstant.FIT, composer, 0, 31352);
                // The spinner sits in the same box as the image, so it is drawn over it until
                // loaded is true.
                if (!(Boolean) loaded.getValue()) {
                    composer.startReplaceGroup(-2146954368);
                    ProgressSpinner.show(SizeModifiers.squareSize(composeTheme, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2146833282);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else if ((Boolean) unavailable.getValue()) {
                composer.startReplaceGroup(-1433753701);
                Modifier2 modifierJ2 = SizeModifiers.squareSize(composeTheme, 160.0f);
                ValueWrapperFactory wrapperFactory = ColorSchemeKey.LOCAL;
                // The unavailable box is a 160 dp square on the muted surface color and carries
                // the test tag "chat_attachment_unavailable".
                Modifier2 modifierK2 = ComposeUtilsKt2.testTag(EnvelopeFlags.background(modifierJ2, ((ChatColorScheme) composer.consume(wrapperFactory)).mutedSurface, rectangle), "chat_attachment_unavailable");
                ScrollHandler scrollBoxC2 = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap4 = composer.currentLocalMap();
                Modifier2 modifierC06 = EnvelopeFlags.materializeModifier(composer, modifierK2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC2);
                ComposeUtilsKt.set(setLocalMap, composer, localMap4);
                KeyHashes.update(iHashCode4, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC06);
                Placeholder.icon(BrokenImageIcon.get(), null, null, ((ChatColorScheme) composer.consume(wrapperFactory)).secondary, composer, 48, 4);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText4 = StringResources.stringResource(R.string.chat_attachment_unavailable, composer);
                TextStyleSpec bodyStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).bodySmall;
                long jS2 = ((ChatColorScheme) composer.consume(wrapperFactory)).secondary;
                ActionButton.text(labelText4, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), jS2, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                composer.end(true);
                composer.end(false);
            } else {
                // Fallback box on the variant surface color with a spinner and the
                // chat_loading_photo text, used when there is nothing to load and no failure
                // recorded.
                composer.startReplaceGroup(-1432602144);
                Modifier2 modifierE2 = EnvelopeFlags.background(SizeModifiers.squareSize(composeTheme, 160.0f), ((ChatColorScheme) composer.consume(ColorSchemeKey.LOCAL)).variantSurface, rectangle);
                ScrollHandler scrollBoxC3 = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap5 = composer.currentLocalMap();
                Modifier2 modifierC08 = EnvelopeFlags.materializeModifier(composer, modifierE2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC3);
                ComposeUtilsKt.set(setLocalMap, composer, localMap5);
                KeyHashes.update(iHashCode5, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC08);
                ProgressSpinner.show(SizeModifiers.squareSize(composeTheme, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText5 = StringResources.stringResource(R.string.chat_loading_photo, composer);
                TextStyleSpec mutedStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).labelMuted;
                ActionButton.text(labelText5, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), 0L, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, mutedStyle, composer, 48, 0, 130044);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer box shared by all four states.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageAttachmentRestart(name, mediaBlobId, mediaEphemeralEd25519, incoming, moderated, imageAspectRatios, onPenaltyRequest, onSave, changed);
        }
    }

    /**
     * Shows a staged media item before sending: a preview, a 48 dp circular remove button in the
     * top-end corner that calls onRemove, and, for statuses 2 and 3, a caption from
     * chat_relay_staged_too_large or chat_relay_staged_unsupported.
     */
    public static final void relayStagedPreview(IngestedMedia media, ListState status, Clock2 onRemove, UiComposer composer, int changed) {
        composer.startRestartGroup(1143466723);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(media) : composer.changedInstance(media)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // status is compared by ordinal, so only a switch to another constant registers as a
            // change.
            dirty |= composer.changedInt(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int iOrdinal = status.ordinal();
            Integer numValueOf;
            // Ordinals 0 and 1 leave numValueOf null and draw no caption, 2 picks too_large and 3
            // picks unsupported. Any other ordinal calls ProtoSerialization.noWhenBranch() and
            // returns.
            if (iOrdinal != 0 && iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        ProtoSerialization.noWhenBranch();
                        return;
                    }
                    numValueOf = R.string.chat_relay_staged_unsupported;
                } else {
                    numValueOf = R.string.chat_relay_staged_too_large;
                }
            } else {
                numValueOf = null;
            }
            ScrollHandler scrollBoxC = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new ProtoSerialization((byte) 5)), Dispatchers2.alignStart, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, composeTheme);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Dispatchers2.setMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC);
            NodeSetter setLocalMap = Dispatchers2.setLocalMap;
            ComposeUtilsKt.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = Dispatchers2.setCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            NodeSetter setModifier = Dispatchers2.setModifier;
            ComposeUtilsKt.set(setModifier, composer, modifierC0);
            ChatAlignmentFactory chatAlignmentFactoryC = BoxLayout.boxMeasurePolicy(Dispatchers2.alignTopStart, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentLocalMap();
            Modifier2 modifierC02 = EnvelopeFlags.materializeModifier(composer, composeTheme);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, chatAlignmentFactoryC);
            ComposeUtilsKt.set(setLocalMap, composer, localMap2);
            KeyHashes.update(iHashCode2, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, modifierC02);
            // The three media fields decide which preview is drawn below.
            String str = media.previewUri;
            String str2 = media.contentUri;
            LinkCard linkCard = media.linkCard;
            // Preview order: a preview URI wins, then a link card, then the content URI drawn as
            // an image with the media's MIME type.
            if (str != null) {
                composer.startReplaceGroup(309932265);
                // renderMediaPreview gets media's slot (bits 1 to 3) combined with
                // IngestedMedia.STABLE.
                renderMediaPreview(media, composer, dirty & 14 | IngestedMedia.STABLE);
                composer.end(false);
            } else if (linkCard != null) {
                composer.startReplaceGroup(310028737);
                LinkCardViews.LinkCardPreview(linkCard, str2, null, (Composer) composer, LinkCard.$stable);
                composer.end(false);
            } else {
                composer.startReplaceGroup(310249426);
                // The fallback image is a 72 dp square clipped to 12 dp corners and cropped to
                // fill.
                ImageAttachmentKt.image(new BlobImage(4, str2, media.mimeType), StringResources.stringResource(R.string.chat_attachment_preview_desc, composer), ModifierExtensions.clip(SizeModifiers.squareSize(composeTheme, 72.0f), Transparent.rounded(12.0f)), FloatConstant.CROP, composer, 1572864);
                composer.end(false);
            }
            // Remove button in the top-end corner of the preview
            BoxAlignment topEnd = Dispatchers2.alignTopEnd;
            // The remove button is aligned to the top-end of the preview box, so it overlaps the
            // preview's corner.
            Modifier2 modifierSized = SizeModifiers.squareSize(BoxScopeHolder.INSTANCE.align(composeTheme, topEnd), 48.0f);
            CornerShape circle = Transparent.circle;
            Modifier2 modifierI = ModifierExtensions.clickable(ModifierExtensions.clip(modifierSized, circle), false, null, new PaintSpec2(0), onRemove, 11);
            ChatAlignmentFactory closeBoxPolicy = BoxLayout.boxMeasurePolicy(topEnd, false);
            int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap4 = composer.currentLocalMap();
            Modifier2 modifierC06 = EnvelopeFlags.materializeModifier(composer, modifierI);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, closeBoxPolicy);
            ComposeUtilsKt.set(setLocalMap, composer, localMap4);
            KeyHashes.update(iHashCode4, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, modifierC06);
            ValueWrapperFactory valueWrapperFactory = ColorSchemeKey.LOCAL;
            long jVariantSurface = ((ChatColorScheme) composer.consume(valueWrapperFactory)).variantSurface;
            // The button shows LayoutValues.closeButtonContent on a 2 dp padded circular surface
            // in the variant surface color.
            PlaceholderImpl.surface(ComposeUtilsKt2.padding(composeTheme, 2.0f), circle, jVariantSurface, 0L, 0.0f, 0.0f, null, LayoutValues.closeButtonContent, composer, 12582918, 120);
            composer.end(true);
            // These ends close the remove-button box and then the preview box; the caption that
            // follows is a sibling inside the column.
            composer.end(true);
            if (numValueOf != null) {
                composer.startReplaceGroup(-1644296357);
                // The caption uses the resource chosen by ordinal, in the muted label style and
                // secondary color, tagged "chat_relay_staged_caption".
                String labelText = StringResources.stringResource(numValueOf, composer);
                TextStyleSpec mutedStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).labelMuted;
                long captionColor = ((ChatColorScheme) composer.consume(valueWrapperFactory)).secondary;
                ActionButton.text(labelText, ComposeUtilsKt2.testTag(composeTheme, "chat_relay_staged_caption"), captionColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1644026967);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchedCall(media, status, onRemove, changed, (byte) 4);
        }
    }

    /**
     * Draws one skeleton row in color: for incoming specs with showAvatar, a 40 dp circle and an 8
     * dp spacer, then a bar sized by spec.widthFraction and spec.height. The row is aligned to the
     * bottom and placed at the end for outgoing specs.
     */
    public static final void specBar(MeshStyle spec, boolean showAvatar, long color, UiComposer composer, int changed) {
        ShapeSpec rectangle = BasicShapes.RECTANGLE;
        composer.startRestartGroup(-1250736072);
        int dirty = (composer.changed(spec) ? 4 : 2) | changed | (composer.changedBoolean(showAvatar) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierD = SizeModifiers.fillMaxWidth(composeTheme, 1.0f);
            boolean outgoing = spec.outgoing;
            // Arrangement follows spec.outgoing exactly as the real message rows do.
            FilterIterable rowPolicy = RememberHelper.rowMeasurePolicy(outgoing ? LayoutValues.end : LayoutValues.start, Dispatchers2.alignBottom, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, modifierD);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(Dispatchers2.setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt.set(Dispatchers2.setLocalMap, composer, localMap);
            ComposeUtilsKt.set(Dispatchers2.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            ComposeUtilsKt.set(Dispatchers2.setModifier, composer, modifierC0);
            // Only incoming bubbles get an avatar placeholder
            if (!outgoing && showAvatar) {
                composer.startReplaceGroup(560164011);
                // The avatar placeholder is an empty box clipped to a circle and filled with the
                // same color as the bar.
                BoxLayout.emptyBox(EnvelopeFlags.background(ModifierExtensions.clip(SizeModifiers.squareSize(composeTheme, 40.0f), Transparent.circle), color, rectangle), composer, 0);
                Spacers.spacer(composer, SizeModifiers.width(composeTheme, 8.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(560289902);
                composer.end(false);
            }
            // Bar corners are swapped by direction with the same 4 and 16 values used for real
            // bubbles.
            BoxLayout.emptyBox(EnvelopeFlags.background(ModifierExtensions.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(composeTheme, spec.widthFraction), spec.height), outgoing ? Transparent.roundedPair(4.0f, 16.0f) : Transparent.roundedPair(16.0f, 4.0f)), color, rectangle), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowCollect(spec, showAvatar, color, changed);
        }
    }

    /**
     * Entry point for one chat. It resolves the ChatViewModel for chatId, collects thirteen of its
     * flows, and sets up remembered states, launchers and effects. It then either shows the share
     * sheet alone or calls chatScreenContent with the collected values and cached callbacks,
     * followed by the draft and pending-selection dialogs when their states are set.
     */
    public static final void ChatScreen(String chatId, Clock2 clock, Callback3 onSend, Callback3 onCancel, Callback3 onTap,
            String report, ChatViewModel viewModel, Composer composer, int flags) {
        // getClass() on each callback throws NullPointerException for null, so a null clock,
        // onSend, onCancel or onTap fails before anything is composed; chatId and report are not
        // checked this way.
        clock.getClass();
        onSend.getClass();
        onCancel.getClass();
        onTap.getClass();
        composer.startRestartGroup(1619673410);

        // Slots 1 to 6 hold chatId, clock, onSend, onCancel, onTap and report; 0x80000 writes the
        // "same" value into slot 7, the viewModel.
        int changed = flags | (composer.changed(chatId) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16)
                | (composer.changedInstance(onSend) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192)
                | (composer.changed(report) ? 131072 : 65536) | 0x80000;
        ChatViewModel vm;
        // 0x92493 covers bit 0 and slots 1 to 7; 599186 is that pattern without bit 0.
        if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
            composer.startDefaults();
            Defaults4 animationSpecsRef = ComposeDefaults.empty;
            int dirty;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Slot 7 is cleared on both paths because the view model in use is not compared
                // with any earlier one.
                dirty = changed & ~0x380000;
                vm = viewModel;
            } else {
                // Resolve the view model for this chat from the current store owner.
                int keyChanged = (changed & 0xE) == 4
                        ? 1
                        : 0;
                // The key holder is rebuilt when chatId's slot reads 4, so a different chat passes
                // a new key holder to the view model lookup.
                Object cachedKey = composer.rememberedValue();
                if (keyChanged != 0 || cachedKey == animationSpecsRef) {
                    cachedKey = new ViewModelKeyHolder(chatId, (byte) 0);
                    composer.updateRememberedValue(cachedKey);
                }
                Clock2 keyClock = (Clock2) cachedKey;

                // The store owner is read from the composition before any lookup.
                StoreOwner owner = KeyedLookup.current(composer);
                // With no store owner, Errors.illegalState is called with a message and the
                // function returns before any state is read.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Request2 request = Objects2.defaultExtras(owner);
                Scope scope = LocalScope.current(composer);
                // The view model is looked up in the owner's store with the owner's default
                // extras, the current scope and the key holder.
                vm = (ChatViewModel) ContextKt.resolveViewModel(TypeKeys.kotlinClass(ChatViewModel.class),
                        owner.viewModelStore(), request, scope, keyClock);
                dirty = changed & ~0x380000;
            }
            composer.endDefaults();

            // Thirteen flows are collected here; most of their values are read only after the
            // share-sheet check.
            State stateBadge = Compose.collectAsState(vm.badgeFlow, composer);
            State stateStatus = Compose.collectAsState(vm.statusFlow, composer);
            State stateSummary = Compose.collectAsState(vm.summaryFlow, composer);
            State stateDraft = Compose.collectAsState(vm.draftFlow, composer);
            State stateRecording = Compose.collectAsState(vm.recordingFlow, composer);
            State stateIncoming = Compose.collectAsState(vm.incomingFlow, composer);
            State stateReply = Compose.collectAsState(vm.replyFlow, composer);
            State stateMenu = Compose.collectAsState(vm.menuFlow, composer);
            State stateTyping = Compose.collectAsState(vm.typingFlow, composer);
            State stateAccount = Compose.collectAsState(vm.accountFlow, composer);
            State stateMedia = Compose.collectAsState(vm.mediaFlow, composer);
            State stateMeta = Compose.collectAsState(vm.metaFlow, composer);
            State stateRoster = Compose.collectAsState(vm.rosterFlow, composer);

            String emptyText;
            // 3 & 1 is 1, so emptyText is always the empty string and the null branch is never
            // taken.
            if ((3 & 1) != 0) {
                emptyText = "";
            } else {
                emptyText = null;
            }
            int textLength = emptyText.length();

            // Both arguments to textRange are the same length value.
            long seedHash = Suspend.textRange(textLength, textLength);

            Object[] args = new Object[0];
            Defaults4 defaults = Defaults4.autoSaver;

            // With the constants folded, (0 & 0xe ^ 6) is 6, which is greater than 4, and (0 & 6)
            // == 4 is false. The key therefore reduces to composer.changed(emptyText) OR'd with
            // changedValue(seedHash).
            boolean keyChangedSeed = ((0 & 0xe ^ 6) > 4 && composer.changed(emptyText) || (0 & 6) == 4)
                    | composer.changedValue(seedHash);
            Object cachedSeed = composer.rememberedValue();
            if (keyChangedSeed || cachedSeed == animationSpecsRef) {
                cachedSeed = new SeedState(seedHash, emptyText);
                composer.updateRememberedValue(cachedSeed);
            }

            // rememberSaveable takes no input keys and the autoSaver, with the remembered
            // SeedState supplying the initial value.
            NodeInfoHolder nodeInfo = (NodeInfoHolder) BatchAdapters.rememberSaveable(args, defaults,
                    (Clock2) cachedSeed, composer,
                    48);

            Scope scope1 = LocalScope.current(composer);
            // changed(null) is constant, so only a new scope re-resolves ChatUser; LocationState
            // below follows the same rule.
            boolean keyChangedGroup = composer.changed(null) | composer.changed(scope1);
            Object cachedGroup = composer.rememberedValue();
            if (keyChangedGroup || cachedGroup == animationSpecsRef) {
                cachedGroup = Scope.resolve(scope1, TypeKeys.kotlinClass(ChatUser.class));
                composer.updateRememberedValue(cachedGroup);
            }
            ChatUser chatUser = (ChatUser) cachedGroup;

            Scope scope2 = LocalScope.current(composer);
            boolean keyChangedLoc = composer.changed(null) | composer.changed(scope2);
            Object cachedLoc = composer.rememberedValue();
            if (keyChangedLoc || cachedLoc == animationSpecsRef) {
                cachedLoc = Scope.resolve(scope2, TypeKeys.kotlinClass(LocationState.class));
                composer.updateRememberedValue(cachedLoc);
            }
            LocationState locationState = (LocationState) cachedLoc;

            boolean isLocShown = composer.changedInstance(locationState);
            Object cachedEffect = composer.rememberedValue();
            if (isLocShown || cachedEffect == animationSpecsRef) {
                cachedEffect = new CoroutineLambdas(locationState, null, (byte) 1);
                composer.updateRememberedValue(cachedEffect);
            }
            // The effect is keyed on locationState, and its lambda is rebuilt when that instance
            // changes.
            BuildersKt.launchedEffect((Function2) cachedEffect, composer, locationState);

            // flowHolder and the reply, sharing and voice states are created once and kept for as
            // long as ChatScreen stays in composition.
            Object cachedFlow = composer.rememberedValue();
            if (cachedFlow == animationSpecsRef) {
                cachedFlow = new FlowHolder();
                composer.updateRememberedValue(cachedFlow);
            }
            FlowHolder flowHolder = (FlowHolder) cachedFlow;

            Object cachedState = composer.rememberedValue();
            if (cachedState == animationSpecsRef) {
                cachedState = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedState);
            }
            MutableBoolState replyState = (MutableBoolState) cachedState;

            // The current-time state supplies now, which is read later and passed to
            // chatScreenContent.
            State stateHold = BuildersKt.currentTimeState(composer);

            // Three launchers are built from LambdaState variants 1, 0 and 0 with ViewModelBridge
            // variants 0, 2 and 3, each rebuilt when vm changes.
            LambdaState lambdaState = new LambdaState((byte) 1);
            boolean vmChangedA = composer.changedInstance(vm);
            Object cachedA = composer.rememberedValue();
            if (vmChangedA || cachedA == animationSpecsRef) {
                cachedA = new ViewModelBridge(vm, (byte) 0);
                composer.updateRememberedValue(cachedA);
            }
            DerivedValue derivedA = Objects2.rememberLauncher(lambdaState, (Callback3) cachedA, composer,
                    0);

            LambdaState lambdaState1 = new LambdaState((byte) 0);
            boolean vmChangedB = composer.changedInstance(vm);
            Object cachedB = composer.rememberedValue();
            if (vmChangedB || cachedB == animationSpecsRef) {
                cachedB = new ViewModelBridge(vm, (byte) 2);
                composer.updateRememberedValue(cachedB);
            }
            DerivedValue derivedB = Objects2.rememberLauncher(lambdaState1, (Callback3) cachedB, composer,
                    0);

            LambdaState lambdaState2 = new LambdaState((byte) 0);
            boolean vmChangedC = composer.changedInstance(vm);
            Object cachedC = composer.rememberedValue();
            if (vmChangedC || cachedC == animationSpecsRef) {
                cachedC = new ViewModelBridge(vm, (byte) 3);
                composer.updateRememberedValue(cachedC);
            }
            DerivedValue derivedC = Objects2.rememberLauncher(lambdaState2, (Callback3) cachedC, composer,
                    0);

            // This effect is keyed on Unit; its lambda, capturing vm and the third launcher, is
            // rebuilt when either changes.
            boolean vmChangedD = composer.changedInstance(vm) | composer.changedInstance(derivedC);
            Object cachedD = composer.rememberedValue();
            if (vmChangedD || cachedD == animationSpecsRef) {
                cachedD = new ViewModelAction(vm, derivedC, null, (byte) 18);
                composer.updateRememberedValue(cachedD);
            }
            Function2 actionD = (Function2) cachedD;
            Unit unitValue = Unit.instance;
            BuildersKt.launchedEffect(actionD, composer, unitValue);

            Object cachedE = composer.rememberedValue();
            if (cachedE == animationSpecsRef) {
                cachedE = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedE);
            }
            MutableBoolState sharingState = (MutableBoolState) cachedE;

            Object cachedF = composer.rememberedValue();
            if (cachedF == animationSpecsRef) {
                cachedF = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedF);
            }
            MutableBoolState voiceState = (MutableBoolState) cachedF;

            Slot slot = new Slot();
            boolean vmChangedE = composer.changedInstance(vm);
            Object cachedG = composer.rememberedValue();
            if (vmChangedE || cachedG == animationSpecsRef) {
                cachedG = new ReplyHolder(vm, sharingState, (byte) 1);
                composer.updateRememberedValue(cachedG);
            }
            // The fourth launcher uses a new Slot with a ReplyHolder over vm and sharingState;
            // onLocation then wraps that launcher together with sharingState.
            DerivedValue derivedE = Objects2.rememberLauncher(slot, (Callback3) cachedG, composer,
                    8);

            boolean keyChangedH = composer.changedInstance(derivedE);
            Object cachedH = composer.rememberedValue();
            if (keyChangedH || cachedH == animationSpecsRef) {
                cachedH = new DerivedLambda(derivedE, sharingState);
                composer.updateRememberedValue(cachedH);
            }
            Callback3 onLocation = (Callback3) cachedH;

            // The lifecycle owner is read from LocalLifecycle.local.
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LocalLifecycle.local);
            boolean keyChangedLifecycle = composer.changedInstance(vm) | composer.changedInstance(lifecycleOwner);
            Object cachedLifecycle = composer.rememberedValue();
            if (keyChangedLifecycle || cachedLifecycle == animationSpecsRef) {
                cachedLifecycle = new LifecycleEffects(lifecycleOwner, vm, (byte) 14);
                composer.updateRememberedValue(cachedLifecycle);
            }
            // The disposable effect is keyed on the lifecycle owner, and its LifecycleEffects
            // block is rebuilt when vm or the owner changes.
            BuildersKt.disposableEffect(lifecycleOwner, (Callback3) cachedLifecycle, composer);

            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean keyChangedContext = composer.changedInstance(vm) | composer.changedInstance(context);
            Object cachedContextEffect = composer.rememberedValue();
            if (keyChangedContext || cachedContextEffect == animationSpecsRef) {
                cachedContextEffect = new ViewModelEffects(vm, context, null, (byte) 9);
                composer.updateRememberedValue(cachedContextEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedContextEffect, composer, unitValue);

            Object cachedDenied = composer.rememberedValue();
            if (cachedDenied == animationSpecsRef) {
                cachedDenied = ResultKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDenied);
            }
            MutableBoolState deniedDialogState = (MutableBoolState) cachedDenied;
            // The denial message is read on each run and becomes a key of the permission callback.
            String deniedMessage = StringResources.stringResource(R.string.chat_location_denied, composer);
            boolean keyChangedPermission = composer.changedInstance(context) | composer.changed(deniedMessage);
            Object cachedPermission = composer.rememberedValue();
            if (keyChangedPermission || cachedPermission == animationSpecsRef) {
                // The permission callback captures the context, the denial message and
                // deniedDialogState; the effect after it pairs vm with the launcher.
                cachedPermission = new CapturedCallbacks(context, deniedMessage, deniedDialogState, (byte) 7);
                composer.updateRememberedValue(cachedPermission);
            }
            PermissionLauncher permissionLauncher = Permissions.rememberPermissionLauncher((Callback3) cachedPermission,
                    composer);
            boolean keyChangedLauncher = composer.changedInstance(vm) | composer.changedInstance(permissionLauncher);
            Object cachedLauncherEffect = composer.rememberedValue();
            if (keyChangedLauncher || cachedLauncherEffect == animationSpecsRef) {
                cachedLauncherEffect = new ViewModelEffects(vm, permissionLauncher, null, (byte) 10);
                composer.updateRememberedValue(cachedLauncherEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedLauncherEffect, composer, unitValue);

            // Dialog shown after the location permission was denied.
            if ((Boolean) deniedDialogState.getValue()) {
                // The denial dialog's dismiss lambda captures only deniedDialogState and is
                // created once; its confirm content also gets the context.
                composer.startReplaceGroup(2035538632);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == animationSpecsRef) {
                    cachedDismiss = new StateCallbacks(deniedDialogState, (byte) 11);
                    composer.updateRememberedValue(cachedDismiss);
                }
                BuildersKt.alertDialog((Clock2) cachedDismiss,
                        ComposableLambdas.composableLambda(1952976277,
                                new ContextStateContent(context, deniedDialogState, (byte) 8), composer),
                        null,
                        ComposableLambdas.composableLambda(228367955, new StateContent(deniedDialogState, (byte) 7),
                                composer),
                        ChatSingletons.locationDialogIcon, ChatSingletons.locationDialogTitle,
                        ChatSingletons.locationDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1797174, 16260);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2036330496);
                composer.endReplaceGroup();
            }

            // The next three effects all capture nodeInfo and are keyed on Unit. The first also
            // gets flowHolder and replyState, the second chatUser.
            boolean keyChangedText = composer.changedInstance(vm) | composer.changed(nodeInfo);
            Object cachedTextEffect = composer.rememberedValue();
            if (keyChangedText || cachedTextEffect == animationSpecsRef) {
                cachedTextEffect = new TextEffects(vm, nodeInfo, flowHolder, replyState, null, (byte) 3);
                composer.updateRememberedValue(cachedTextEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedTextEffect, composer, unitValue);

            boolean keyChangedUser = composer.changedInstance(chatUser) | composer.changed(nodeInfo)
                    | composer.changedInstance(vm);
            Object cachedUserEffect = composer.rememberedValue();
            if (keyChangedUser || cachedUserEffect == animationSpecsRef) {
                cachedUserEffect = new UserEffects(chatUser, nodeInfo, vm, null, (byte) 1);
                composer.updateRememberedValue(cachedUserEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedUserEffect, composer, unitValue);

            boolean keyChangedNode = composer.changedInstance(vm) | composer.changed(nodeInfo);
            Object cachedNodeEffect = composer.rememberedValue();
            if (keyChangedNode || cachedNodeEffect == animationSpecsRef) {
                cachedNodeEffect = new ViewModelEffects(vm, nodeInfo, null, (byte) 7);
                composer.updateRememberedValue(cachedNodeEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedNodeEffect, composer, unitValue);

            // An empty group with a fixed key keeps the groups after it at the same positions.
            composer.startReplaceGroup(2039813408);
            composer.endReplaceGroup();

            // The clock effect is rebuilt when vm changes or clock's slot (bits 4 to 6) reads 32.
            boolean keyChangedClock = composer.changedInstance(vm) | (dirty & 0x70) == 32;
            Object cachedClockEffect = composer.rememberedValue();
            if (keyChangedClock || cachedClockEffect == animationSpecsRef) {
                cachedClockEffect = new ViewModelEffects(vm, clock, null, (byte) 8);
                composer.updateRememberedValue(cachedClockEffect);
            }
            BuildersKt.launchedEffect((Function2) cachedClockEffect, composer, unitValue);

            // The platform service is read here and only used in the platform callback further
            // down.
            PlatformService platformService = (PlatformService) composer.consume(UiLocals.platformService);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == animationSpecsRef) {
                cachedScope = BuildersKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            UiScope coroutineScope = (UiScope) cachedScope;

            Object cachedShare = composer.rememberedValue();
            if (cachedShare == animationSpecsRef) {
                cachedShare = ResultKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShare);
            }
            MutableBoolState shareSheetState = (MutableBoolState) cachedShare;
            // While the share sheet is open it replaces the chat content.
            if ((Boolean) shareSheetState.getValue()) {
                // This path ends the restart group itself and returns, so chatScreenContent and
                // the dialogs below are not emitted while the sheet is open. The stored block is
                // VoiceScanner variant 0.
                composer.startReplaceGroup(2040339075);
                boolean vmChangedShare = composer.changedInstance(vm);
                Object cachedShareAction = composer.rememberedValue();
                if (vmChangedShare || cachedShareAction == animationSpecsRef) {
                    cachedShareAction = new ReplyHolder(vm, shareSheetState, (byte) 0);
                    composer.updateRememberedValue(cachedShareAction);
                }
                Callback3 onShare = (Callback3) cachedShareAction;
                Object cachedShareDismiss = composer.rememberedValue();
                if (cachedShareDismiss == animationSpecsRef) {
                    cachedShareDismiss = new StateSetters(shareSheetState, (byte) 14);
                    composer.updateRememberedValue(cachedShareDismiss);
                }
                // onShare wraps vm and shareSheetState; the dismiss lambda captures only
                // shareSheetState and is created once.
                ShareSheet.show(onShare, (Clock2) cachedShareDismiss, null, composer, 48);
                composer.endReplaceGroup();
                RecomposeScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(
                            new VoiceScanner(chatId, clock, onSend, onCancel, onTap, report, vm, flags, (byte) 0));
                    return;
                }
                return;
            }
            // The empty group pairs with the share group's position when the sheet is closed.
            composer.startReplaceGroup(2040551456);
            composer.endReplaceGroup();

            // These values come from the collected states, except replyRef, which comes from the
            // local replyState.
            ChatUiState uiState = (ChatUiState) stateBadge.getValue();
            boolean status = (Boolean) stateStatus.getValue();
            ChatSummary summary = (ChatSummary) stateSummary.getValue();
            RecordingState recording = (RecordingState) stateRecording.getValue();
            ReplyRef replyRef = (ReplyRef) replyState.getValue();
            long now = ((Number) stateHold.getValue()).longValue();
            boolean replyFlag = (Boolean) stateReply.getValue();
            // Each function reference from here on is cached per vm and rebuilt only when the vm
            // instance changes, so chatScreenContent receives the same callback instances across
            // recompositions with one vm.
            boolean vmChanged2 = composer.changedInstance(vm);
            Object cached2 = composer.rememberedValue();
            if (vmChanged2 || cached2 == animationSpecsRef) {
                cached2 = new ViewModelCallbacks(vm, (byte) 2);
                composer.updateRememberedValue(cached2);
            }
            FunctionReference callbacksCase2 = (FunctionReference) cached2;
            boolean vmChanged3 = composer.changedInstance(vm);
            Object cached3 = composer.rememberedValue();
            if (vmChanged3 || cached3 == animationSpecsRef) {
                cached3 = new ViewModelCallbacks(vm, (byte) 3);
                composer.updateRememberedValue(cached3);
            }
            FunctionReference callbacksCase3 = (FunctionReference) cached3;
            MenuState menu = (MenuState) stateMenu.getValue();
            boolean typing = (Boolean) stateTyping.getValue();
            boolean vmChanged4 = composer.changedInstance(vm);
            Object cached4 = composer.rememberedValue();
            if (vmChanged4 || cached4 == animationSpecsRef) {
                cached4 = new ViewModelCallbacks(vm, (byte) 4);
                composer.updateRememberedValue(cached4);
            }
            FunctionReference callbacksCase4 = (FunctionReference) cached4;
            boolean vmChanged5 = composer.changedInstance(vm);
            Object cached5 = composer.rememberedValue();
            if (vmChanged5 || cached5 == animationSpecsRef) {
                cached5 = new ViewModelCallbacks(vm, (byte) 5);
                composer.updateRememberedValue(cached5);
            }
            FunctionReference callbacksCase5 = (FunctionReference) cached5;
            boolean vmChanged6 = composer.changedInstance(vm);
            Object cached6 = composer.rememberedValue();
            if (vmChanged6 || cached6 == animationSpecsRef) {
                cached6 = new ViewModelCallbacks(vm, (byte) 6);
                composer.updateRememberedValue(cached6);
            }
            FunctionReference callbacksCase6 = (FunctionReference) cached6;
            boolean vmChanged7 = composer.changedInstance(vm);
            Object cached7 = composer.rememberedValue();
            if (vmChanged7 || cached7 == animationSpecsRef) {
                cached7 = new ViewModelCallbacks(vm, (byte) 7);
                composer.updateRememberedValue(cached7);
            }
            FunctionReference callbacksCase7 = (FunctionReference) cached7;
            boolean vmChanged8 = composer.changedInstance(vm);
            Object cached8 = composer.rememberedValue();
            if (vmChanged8 || cached8 == animationSpecsRef) {
                cached8 = new ViewModelCallbacks(vm, (byte) 8);
                composer.updateRememberedValue(cached8);
            }
            FunctionReference callbacksCase8 = (FunctionReference) cached8;
            boolean vmChanged9 = composer.changedInstance(vm);
            Object cached9 = composer.rememberedValue();
            if (vmChanged9 || cached9 == animationSpecsRef) {
                cached9 = new ViewModelCallbacks(vm, (byte) 9);
                composer.updateRememberedValue(cached9);
            }
            FunctionReference callbacksCase9 = (FunctionReference) cached9;
            AccountState account = (AccountState) stateAccount.getValue();
            boolean vmChanged10 = composer.changedInstance(vm);
            Object cached10 = composer.rememberedValue();
            if (vmChanged10 || cached10 == animationSpecsRef) {
                cached10 = new ViewModelCallbacks(vm, (byte) 10);
                composer.updateRememberedValue(cached10);
            }
            FunctionReference callbacksCase10 = (FunctionReference) cached10;
            boolean vmChanged11 = composer.changedInstance(vm);
            Object cached11 = composer.rememberedValue();
            if (vmChanged11 || cached11 == animationSpecsRef) {
                cached11 = new ViewModelCallbacks(vm, (byte) 11);
                composer.updateRememberedValue(cached11);
            }
            FunctionReference callbacksCase11 = (FunctionReference) cached11;
            boolean vmChanged12 = composer.changedInstance(vm);
            Object cached12 = composer.rememberedValue();
            if (vmChanged12 || cached12 == animationSpecsRef) {
                cached12 = new ViewModelHandlers(vm, (byte) 3);
                composer.updateRememberedValue(cached12);
            }
            FunctionReference handlersCase3 = (FunctionReference) cached12;
            boolean vmChanged13 = composer.changedInstance(vm);
            Object cached13 = composer.rememberedValue();
            if (vmChanged13 || cached13 == animationSpecsRef) {
                cached13 = new ViewModelHandlers(vm, (byte) 4);
                composer.updateRememberedValue(cached13);
            }
            FunctionReference handlersCase4 = (FunctionReference) cached13;
            boolean vmChanged14 = composer.changedInstance(vm);
            Object cached14 = composer.rememberedValue();
            if (vmChanged14 || cached14 == animationSpecsRef) {
                cached14 = new ViewModelHandlers(vm, (byte) 5);
                composer.updateRememberedValue(cached14);
            }
            FunctionReference handlersCase5 = (FunctionReference) cached14;
            boolean vmChanged15 = composer.changedInstance(vm);
            Object cached15 = composer.rememberedValue();
            if (vmChanged15 || cached15 == animationSpecsRef) {
                cached15 = new ViewModelCommands(vm, (byte) 5);
                composer.updateRememberedValue(cached15);
            }
            FunctionReference commandsCase5 = (FunctionReference) cached15;
            boolean vmChanged16 = composer.changedInstance(vm);
            Object cached16 = composer.rememberedValue();
            if (vmChanged16 || cached16 == animationSpecsRef) {
                cached16 = new ViewModelListeners(vm, (byte) 5);
                composer.updateRememberedValue(cached16);
            }
            FunctionReference listenersCase5 = (FunctionReference) cached16;
            boolean vmChanged17 = composer.changedInstance(vm);
            Object cached17 = composer.rememberedValue();
            if (vmChanged17 || cached17 == animationSpecsRef) {
                cached17 = new ViewModelListeners(vm, (byte) 6);
                composer.updateRememberedValue(cached17);
            }
            FunctionReference listenersCase6 = (FunctionReference) cached17;
            boolean vmChanged18 = composer.changedInstance(vm);
            Object cached18 = composer.rememberedValue();
            if (vmChanged18 || cached18 == animationSpecsRef) {
                cached18 = new ViewModelListeners(vm, (byte) 7);
                composer.updateRememberedValue(cached18);
            }
            FunctionReference listenersCase7 = (FunctionReference) cached18;
            boolean incoming = (Boolean) stateIncoming.getValue();
            boolean vmChanged19 = composer.changedInstance(vm);
            Object cached19 = composer.rememberedValue();
            if (vmChanged19 || cached19 == animationSpecsRef) {
                cached19 = new ViewModelOperations(vm, (byte) 1);
                composer.updateRememberedValue(cached19);
            }
            FunctionReference operationsCase1 = (FunctionReference) cached19;
            List roster = (List) stateRoster.getValue();
            boolean vmChanged20 = composer.changedInstance(vm);
            Object cached20 = composer.rememberedValue();
            if (vmChanged20 || cached20 == animationSpecsRef) {
                cached20 = new ViewModelListeners(vm, (byte) 8);
                composer.updateRememberedValue(cached20);
            }
            FunctionReference listenersCase8 = (FunctionReference) cached20;
            boolean vmChanged21 = composer.changedInstance(vm);
            Object cached21 = composer.rememberedValue();
            if (vmChanged21 || cached21 == animationSpecsRef) {
                cached21 = new ViewModelListeners(vm, (byte) 9);
                composer.updateRememberedValue(cached21);
            }
            FunctionReference listenersCase9 = (FunctionReference) cached21;
            boolean vmChanged22 = composer.changedInstance(vm);
            Object cached22 = composer.rememberedValue();
            if (vmChanged22 || cached22 == animationSpecsRef) {
                cached22 = new ViewModelListeners(vm, (byte) 10);
                composer.updateRememberedValue(cached22);
            }
            FunctionReference listenersCase10 = (FunctionReference) cached22;
            boolean vmChanged23 = composer.changedInstance(vm);
            Object cached23 = composer.rememberedValue();
            if (vmChanged23 || cached23 == animationSpecsRef) {
                cached23 = new ViewModelReference(vm);
                composer.updateRememberedValue(cached23);
            }
            FunctionReference viewModelReference = (FunctionReference) cached23;
            boolean vmChanged24 = composer.changedInstance(vm);
            Object cached24 = composer.rememberedValue();
            if (vmChanged24 || cached24 == animationSpecsRef) {
                cached24 = new ViewModelCommands(vm, (byte) 6);
                composer.updateRememberedValue(cached24);
            }
            FunctionReference commandsCase6 = (FunctionReference) cached24;
            boolean vmChanged25 = composer.changedInstance(vm);
            Object cached25 = composer.rememberedValue();
            if (vmChanged25 || cached25 == animationSpecsRef) {
                cached25 = new ViewModelListeners(vm, (byte) 11);
                composer.updateRememberedValue(cached25);
            }
            FunctionReference listenersCase11 = (FunctionReference) cached25;
            boolean vmChanged26 = composer.changedInstance(vm);
            Object cached26 = composer.rememberedValue();
            if (vmChanged26 || cached26 == animationSpecsRef) {
                cached26 = new ViewModelCommands(vm, (byte) 7);
                composer.updateRememberedValue(cached26);
            }
            FunctionReference commandsCase7 = (FunctionReference) cached26;
            MediaState media = (MediaState) stateMedia.getValue();
            MetaState meta = (MetaState) stateMeta.getValue();
            boolean vmChanged27 = composer.changedInstance(vm);
            Object cached27 = composer.rememberedValue();
            if (vmChanged27 || cached27 == animationSpecsRef) {
                cached27 = new ViewModelCommands(vm, (byte) 8);
                composer.updateRememberedValue(cached27);
            }
            FunctionReference commandsCase8 = (FunctionReference) cached27;
            boolean vmChanged28 = composer.changedInstance(vm);
            Object cached28 = composer.rememberedValue();
            if (vmChanged28 || cached28 == animationSpecsRef) {
                cached28 = new ViewModelCommands(vm, (byte) 9);
                composer.updateRememberedValue(cached28);
            }
            FunctionReference commandsCase9 = (FunctionReference) cached28;
            boolean vmChanged29 = composer.changedInstance(vm);
            Object cached29 = composer.rememberedValue();
            if (vmChanged29 || cached29 == animationSpecsRef) {
                cached29 = new ViewModelCommands(vm, (byte) 10);
                composer.updateRememberedValue(cached29);
            }
            FunctionReference commandsCase10 = (FunctionReference) cached29;
            boolean vmChanged30 = composer.changedInstance(vm);
            Object cached30 = composer.rememberedValue();
            if (vmChanged30 || cached30 == animationSpecsRef) {
                cached30 = new ViewModelOperations(vm, (byte) 2);
                composer.updateRememberedValue(cached30);
            }
            FunctionReference operationsCase2 = (FunctionReference) cached30;
            boolean vmChanged31 = composer.changedInstance(vm);
            Object cached31 = composer.rememberedValue();
            if (vmChanged31 || cached31 == animationSpecsRef) {
                cached31 = new ViewModelOperations(vm, (byte) 3);
                composer.updateRememberedValue(cached31);
            }
            FunctionReference operationsCase3 = (FunctionReference) cached31;
            // The send callback is rebuilt when nodeInfo or vm changes and also captures
            // flowHolder and replyState.
            boolean keyChangedSend = composer.changed(nodeInfo) | composer.changedInstance(vm);
            Object cachedSend = composer.rememberedValue();
            if (keyChangedSend || cachedSend == animationSpecsRef) {
                cachedSend = new SendCallbacks(nodeInfo, flowHolder, vm, replyState, (byte) 5);
                composer.updateRememberedValue(cachedSend);
            }
            Clock2 sendCallback = (Clock2) cachedSend;
            Clock2 onCallbacksCase2 = (Clock2) callbacksCase2;
            Clock2 onCallbacksCase3 = (Clock2) callbacksCase3;
            Clock2 onCallbacksCase4 = (Clock2) callbacksCase4;
            Clock2 onCallbacksCase5 = (Clock2) callbacksCase5;
            Clock2 onCallbacksCase6 = (Clock2) callbacksCase6;
            Clock2 onCallbacksCase7 = (Clock2) callbacksCase7;
            Clock2 onCallbacksCase8 = (Clock2) callbacksCase8;
            // The context callback is rebuilt only when the Context instance changes.
            boolean contextChanged = composer.changedInstance(context);
            Object cachedContextCallback = composer.rememberedValue();
            if (contextChanged || cachedContextCallback == animationSpecsRef) {
                cachedContextCallback = new ContextCallbacks(context, (byte) 2);
                composer.updateRememberedValue(cachedContextCallback);
            }
            Clock2 contextCallback = (Clock2) cachedContextCallback;
            // The two launch wrappers are tied to derivedA and derivedB and are rebuilt when those
            // instances change.
            boolean derivedAChanged = composer.changedInstance(derivedA);
            Object cachedLaunchA = composer.rememberedValue();
            if (derivedAChanged || cachedLaunchA == animationSpecsRef) {
                cachedLaunchA = new LauncherCallbacks(derivedA, (byte) 0);
                composer.updateRememberedValue(cachedLaunchA);
            }
            Clock2 launchDerivedA = (Clock2) cachedLaunchA;
            // showShareSheet captures only shareSheetState and is created once.
            Object cachedShowShare = composer.rememberedValue();
            if (cachedShowShare == animationSpecsRef) {
                cachedShowShare = new StateSetters(shareSheetState, (byte) 15);
                composer.updateRememberedValue(cachedShowShare);
            }
            Clock2 showShareSheet = (Clock2) cachedShowShare;
            boolean derivedBChanged = composer.changedInstance(derivedB);
            Object cachedLaunchB = composer.rememberedValue();
            if (derivedBChanged || cachedLaunchB == animationSpecsRef) {
                cachedLaunchB = new LauncherCallbacks(derivedB, (byte) 1);
                composer.updateRememberedValue(cachedLaunchB);
            }
            Clock2 launchDerivedB = (Clock2) cachedLaunchB;
            // The picker callback is rebuilt when onLocation changes and also captures voiceState,
            // the state read below as a PendingSelection.
            boolean locationChanged = composer.changed(onLocation);
            Object cachedPicker = composer.rememberedValue();
            if (locationChanged || cachedPicker == animationSpecsRef) {
                cachedPicker = new PickerCallbacks(onLocation, voiceState, (byte) 0);
                composer.updateRememberedValue(cachedPicker);
            }
            CallbackFunction pickerCallback = (CallbackFunction) cachedPicker;
            Clock2 onCallbacksCase9 = (Clock2) callbacksCase9;
            Clock2 onCallbacksCase10 = (Clock2) callbacksCase10;
            Clock2 onCallbacksCase11 = (Clock2) callbacksCase11;
            Callback3 onHandlersCase3 = (Callback3) handlersCase3;
            Callback3 onHandlersCase4 = (Callback3) handlersCase4;
            Callback3 onHandlersCase5 = (Callback3) handlersCase5;
            Clock2 onCommandsCase5 = (Clock2) commandsCase5;
            Callback3 onListenersCase5 = (Callback3) listenersCase5;
            Callback3 onListenersCase6 = (Callback3) listenersCase6;
            Callback3 onListenersCase7 = (Callback3) listenersCase7;
            // flowCallback, replyCallback and clearReply capture only remembered holders, so each
            // is created once.
            Object cachedFlowCallback = composer.rememberedValue();
            if (cachedFlowCallback == animationSpecsRef) {
                cachedFlowCallback = new FlowCallbacks(flowHolder, (byte) 14);
                composer.updateRememberedValue(cachedFlowCallback);
            }
            Callback3 flowCallback = (Callback3) cachedFlowCallback;
            Object cachedReplyCallback = composer.rememberedValue();
            if (cachedReplyCallback == animationSpecsRef) {
                cachedReplyCallback = new ReplyCallbacks(replyState, (byte) 6);
                composer.updateRememberedValue(cachedReplyCallback);
            }
            Callback3 replyCallback = (Callback3) cachedReplyCallback;
            Object cachedClearReply = composer.rememberedValue();
            if (cachedClearReply == animationSpecsRef) {
                cachedClearReply = new StateSetters(replyState, (byte) 16);
                composer.updateRememberedValue(cachedClearReply);
            }
            Clock2 clearReply = (Clock2) cachedClearReply;
            Function2 onOperationsCase1 = (Function2) operationsCase1;
            Callback3 onListenersCase8 = (Callback3) listenersCase8;
            Callback3 onListenersCase9 = (Callback3) listenersCase9;
            Callback3 onListenersCase10 = (Callback3) listenersCase10;
            // The platform callback is rebuilt when the coroutine scope, the platform service or
            // vm changes.
            boolean keyChangedPlatform = composer.changedInstance(coroutineScope)
                    | composer.changedInstance(platformService) | composer.changedInstance(vm);
            Object cachedPlatform = composer.rememberedValue();
            if (keyChangedPlatform || cachedPlatform == animationSpecsRef) {
                cachedPlatform = new CapturedCallbacks(coroutineScope, platformService, vm, (byte) 6);
                composer.updateRememberedValue(cachedPlatform);
            }
            Callback3 platformCallback = (Callback3) cachedPlatform;
            Function3 onViewModelReference = (Function3) viewModelReference;
            Clock2 onCommandsCase7 = (Clock2) commandsCase7;
            boolean vmChangedBridge = composer.changedInstance(vm);
            Object cachedBridge = composer.rememberedValue();
            if (vmChangedBridge || cachedBridge == animationSpecsRef) {
                cachedBridge = new ViewModelBridge(vm, (byte) 1);
                composer.updateRememberedValue(cachedBridge);
            }
            Callback3 bridgeCallback = (Callback3) cachedBridge;
            Clock2 onCommandsCase8 = (Clock2) commandsCase8;
            Clock2 onCommandsCase9 = (Clock2) commandsCase9;
            Clock2 onCommandsCase10 = (Clock2) commandsCase10;
            Function2 onOperationsCase2 = (Function2) operationsCase2;
            Function2 onOperationsCase3 = (Function2) operationsCase3;
            Clock2 onCommandsCase6 = (Clock2) commandsCase6;
            Callback3 onListenersCase11 = (Callback3) listenersCase11;
            // Packed change flags for the content call.
            int contentFlags = dirty & 0xe | ChatSummary.stability << 12 | ReplyRef.$stable << 18;
            // contentFlags keeps chatId's slot 1 and shifts the ChatSummary and ReplyRef stability
            // constants into place. Shifting dirty left by 21 moves clock's slot (bits 4 to 6) to
            // bits 25 to 27 and onSend's (bits 7 to 9) to bits 28 to 30. Those are slots 9 and 10
            // of the content call, picked out by 0xe000000 and 0x70000000.
            int shiftedDirty = dirty << 21;
            // dirty >> 9 & 0x7e moves onCancel's and onTap's slots (bits 10 to 15) into bits 1 to
            // 6 of the second mask, the content call's 11th and 12th parameters. dirty >> 12 &
            // 0x70 takes report's slot (bits 16 to 18) to bits 4 to 6 of the sixth mask argument.
            chatScreenContent(chatId, uiState, status, nodeInfo, summary, recording, replyRef, now, clock, onSend,
                    onCancel, onTap, sendCallback, replyFlag, onCallbacksCase2, onCallbacksCase3, menu, typing,
                    onCallbacksCase4, onCallbacksCase5, onCallbacksCase6, onCallbacksCase7, onCallbacksCase8,
                    contextCallback, launchDerivedA, showShareSheet, launchDerivedB, pickerCallback, onCallbacksCase9,
                    account, onCallbacksCase10, onCallbacksCase11, onHandlersCase3, onHandlersCase4, onHandlersCase5,
                    onCommandsCase5, onListenersCase5, onListenersCase6, onListenersCase7, incoming, flowCallback,
                    replyCallback, clearReply, onOperationsCase1, roster, onListenersCase8, onListenersCase9,
                    onListenersCase10, platformCallback, onViewModelReference, onCommandsCase7, media, meta,
                    bridgeCallback, onCommandsCase8, onCommandsCase9, onCommandsCase10, onOperationsCase2,
                    onOperationsCase3, onCommandsCase6, onListenersCase11, report, composer,
                    contentFlags | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, dirty >> 9 & 0x7e, 196608, 0,
                    438, dirty >> 12 & 0x70, 0, 0);
            // The draft dialog appears whenever the draft flow's value is non-null; its dismiss
            // reference and both button contents capture vm.
            if ((ChatSummary) stateDraft.getValue() != null) {
                composer.startReplaceGroup(2045252017);
                boolean vmChangedDraft = composer.changedInstance(vm);
                Object cachedDraftDismiss = composer.rememberedValue();
                if (vmChangedDraft || cachedDraftDismiss == animationSpecsRef) {
                    cachedDraftDismiss = new ViewModelCommands(vm, (byte) 11);
                    composer.updateRememberedValue(cachedDraftDismiss);
                }
                BuildersKt.alertDialog((Clock2) (FunctionReference) cachedDraftDismiss,
                        ComposableLambdas.composableLambda(-349770930, new ViewModelContent(vm, (byte) 0), composer),
                        null,
                        ComposableLambdas.composableLambda(159007884, new ViewModelContent(vm, (byte) 1), composer),
                        null, ChatSingletons.draftDialogTitle, ChatSingletons.draftDialogText, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2045918176);
                composer.endReplaceGroup();
            }
            // voiceState also holds the pending selection. A non-null value opens a dialog whose
            // confirm content gets onLocation, the selection and the state, and whose dismiss
            // lambda captures only the state.
            PendingSelection pendingSelection = (PendingSelection) voiceState.getValue();
            if (pendingSelection == null) {
                composer.startReplaceGroup(2046358034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2046358035);
                Object cachedSelectionDismiss = composer.rememberedValue();
                if (cachedSelectionDismiss == animationSpecsRef) {
                    cachedSelectionDismiss = new StateSetters(voiceState, (byte) 17);
                    composer.updateRememberedValue(cachedSelectionDismiss);
                }
                BuildersKt.alertDialog((Clock2) cachedSelectionDismiss,
                        ComposableLambdas.composableLambda(-1679835319,
                                new SelectionContent(onLocation, pendingSelection, voiceState, (byte) 9), composer),
                        null,
                        ComposableLambdas.composableLambda(-1949000697, new StateContent(voiceState, (byte) 8),
                                composer),
                        null, ChatSingletons.selectionDialogTitle,
                        ComposableLambdas.composableLambda(1942218532, new ValueContent(pendingSelection, (byte) 7),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            // On a skip the passed viewModel is kept, so the restart block replays with it.
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(
                    new VoiceScanner(chatId, clock, onSend, onCancel, onTap, report, vm, flags, (byte) 1));
        }
    }

    /**
     * These accessors read a state's value and cast it; a value of another type throws
     * ClassCastException at the cast.
     */
    public static final Message2 getMeshNode(MutableBoolState state) {
        return (Message2) state.getValue();
    }

    public static final String getChannelName(MutableBoolState state) {
        return (String) state.getValue();
    }

    public static final String getMessageText(MutableBoolState state) {
        return (String) state.getValue();
    }

    public static final void setExpanded(MutableBoolState state, boolean z) {
        state.setValue(z);
    }

    /**
     * The boolean readers unbox the value, so a state holding null throws NullPointerException
     * here.
     */
    public static final boolean isAcknowledged(MutableBoolState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isEncrypted(MutableBoolState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isOnline(MutableBoolState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isMuted(MutableBoolState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final LoraPreset getLoraPreset(MutableBoolState state) {
        return (LoraPreset) state.getValue();
    }

    public static final ConnectionState getConnectionState(MutableBoolState state) {
        return (ConnectionState) state.getValue();
    }

    public static final String getSearchQuery(MutableBoolState state) {
        return (String) state.getValue();
    }

    /**
     * Draws a lazy column of skeleton rows, padded 12 dp on every side and spaced 6 dp apart, in a
     * pulsing color. The alpha is the pulse value times 0.12 plus 0.04, so a pulse of 0 gives 0.04
     * and a pulse of 0.5 gives 0.1.
     */
    public static final void chatSkeleton(boolean z, Modifier modifier, Composer composer, int i) {
        composer.Y(585780949);
        int flags = i;
        if ((i & 6) == 0) {
            flags |= composer.g(z) ? 4 : 2;
        }
        // Only z is compared; modifier's slot bits come from the caller.
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            long jB = Colors.withAlpha(Suspend.pulse("chatSkeleton", composer) * 0.12f + 0.04f, ((ColorScheme) composer.j(ColorSchemeKey.local)).q);
            PaddingValues paddingValues = new PaddingValues(12.0f, 12.0f, 12.0f, 12.0f);
            AxisAlignment topAlignment = PolicyKind.top;
            SpacedArrangement verticalArrangement = new SpacedArrangement(6.0f, false, new ScopeSaver(topAlignment));
            boolean zChangedInstance = (flags & 14) == 4;
            // A new SkeletonRows built from the color and z is made when composer.e(jB) is true,
            // z's slot reads 4, or the stored value is ComposeDefaults.empty; a changing pulse
            // value therefore rebuilds it.
            boolean changed = composer.e(jB) | zChangedInstance;
            Object cacheContent2 = composer.L();
            if (changed || cacheContent2 == ComposeDefaults.empty) {
                cacheContent2 = new SkeletonRows(jB, z);
                composer.h0(cacheContent2);
            }
            KeyEventUtil.lazyColumn(12610950, 354, null, null, verticalArrangement, null, (Mapper2) cacheContent2, composer, null, modifier, paddingValues, true, false);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new ChatSkeletonRestart(z, modifier, i);
        }
    }

    /**
     * Transfer consent sheet; z picks the receive title and scope text over the send ones. The
     * column scrolls vertically and is spaced 12 dp: title, "can" heading and body, "cannot"
     * heading and body, and the scope note. A closing row holds the decline button (clock2), an 8
     * dp spacer and the accept button (clock) tagged "chat_transfer_consent_accept".
     */
    public static final void transferConsentSheet(boolean z, final Clock clock, final Clock clock2, final Composer composer, int i) {
        composer.Y(8039155);
        int flags = i | (composer.g(z) ? 4 : 2) | (composer.h(clock) ? 32 : 16) | (composer.h(clock2) ? 256 : 128);
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            ComposeTheme composeTheme3 = ComposeTheme.base;
            Modifier modifierF = Compose.paddingOnly(Compose.paddingSymmetric(Objects2.verticalScroll(SizeModifiers.fillMaxWidth(composeTheme3, 1.0f), Objects2.rememberScroll(composer), true), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            SideEffectState sideEffectStateA = BoxLayout.columnPolicy(new SpacedArrangement(12.0f, true, new ProtoSerialization((byte) 5)), PolicyKind.start, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL = composer.l();
            Modifier modifierC0 = EnvelopeFlags.materialize(composer, modifierF);
            ThemeHolder.instance.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(DrawContext.nodeFactory);
            } else {
                composer.k0();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, sideEffectStateA);
            ComposerNodeSetter.set(PolicyKind.setLocals, composer, scopeUpdateScopeL);
            ComposerNodeSetter.set(PolicyKind.setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerNodeSetter.syncKeyHash(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifierC0);
            ActionButton.text(BaseState2.string(z ? R.string.chat_transfer_consent_title_receive : R.string.chat_transfer_consent_title_send, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).title, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_can_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_can_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_cannot_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_cannot_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(z ? R.string.chat_transfer_consent_scope_receive : R.string.chat_transfer_consent_scope_send, composer), null, ((ColorScheme) composer.j(ColorSchemeKey.local)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).note, composer, 0, 0, 131066);
            Modifier modifierD = SizeModifiers.fillMaxWidth(composeTheme3, 1.0f);
            xq5 rowPolicy = RememberHelper.rememberKeyed(Lists.rowStart, PolicyKind.centerVertically, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL2 = composer.l();
            Modifier modifierC02 = EnvelopeFlags.materialize(composer, modifierD);
            composer.a0();
            if (composer.S) {
                composer.k(DrawContext.nodeFactory);
            } else {
                composer.k0();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocals, composer, scopeUpdateScopeL2);
            ComposeHelpers.applyKeyHash(iHashCode2, composer, PolicyKind.setKeyHash, composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifierC02);
            // (flags >> 6) & 14 moves clock2's slot (bits 7 to 9) into slot 1 of the decline
            // button's mask; the accept button takes clock's slot through (flags >> 3) & 14.
            ButtonComposable.secondaryButton(clock2, null, false, null, null, null, Lists.transferDeclineLabel, composer, ((flags >> 6) & 14) | 805306368, 510);
            ComposeUtilsKt.provideLocalsAndContent(composer, SizeModifiers.width(composeTheme3, 8.0f));
            ButtonComposable.primaryButton(clock, Compose.testTag(composeTheme3, "chat_transfer_consent_accept"), false, null, null, null, null, null, Lists.transferAcceptLabel, composer, ((flags >> 3) & 14) | 805306416, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            // ConsentSheetRestart variant 0 replays this sheet; locationConsentSheet uses variant
            // 1 of the same class.
            elementOwnerS.block = new ConsentSheetRestart(z, clock, clock2, i, (byte) 0);
        }
    }

    /**
     * Draws content from ButtonClickAction, built with z, under animated visibility inside a box.
     * Visibility comes from a remembered flag that starts false and is placed in a
     * BackgroundTaskContinuation handed to gf4.U with p87.a. i2 bit 0 marks modifier as omitted
     * (then ComposeTheme.base) and bit 1 marks z as omitted (then false).
     */
    public static final void delayedReveal(Modifier modifier, boolean z, Composer composer, final int i, final int i2) {
        int iChangedInstance;
        int i3;
        composer.Y(-934828196);
        // An omitted parameter's slot gets the static value (6 for modifier, 48 for z), so it
        // never counts as changed.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composer.f(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            iChangedInstance = i3 | 48;
        } else {
            iChangedInstance = i3 | (composer.g(z) ? 32 : 16);
        }
        if (composer.O(iChangedInstance & 1, (iChangedInstance & 19) != 18)) {
            if ((i2 & 1) != 0) {
                modifier = ComposeTheme.base;
            }
            if ((i2 & 2) != 0) {
                z = false;
            }
            BoxPolicy boxPolicy = ColorConstants.boxPolicy(PolicyKind.topStart, false);
            int iHashCode = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL = composer.l();
            Modifier modifierC0 = EnvelopeFlags.materialize(composer, modifier);
            ThemeHolder.instance.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(DrawContext.nodeFactory);
            } else {
                composer.k0();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, boxPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocals, composer, scopeUpdateScopeL);
            ComposerNodeSetter.set(PolicyKind.setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerNodeSetter.syncKeyHash(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifierC0);
            Object cacheContent = composer.L();
            Defaults4 defaults4 = ComposeDefaults.empty;
            if (cacheContent == defaults4) {
                cacheContent = c66.E(Boolean.FALSE);
                composer.h0(cacheContent);
            }
            // visibleState and its continuation are created only when the stored value is
            // ComposeDefaults.empty, so they last as long as the box stays in composition.
            final ValueState visibleState = (MutableBoolState) cacheContent;
            Object cacheContent2 = composer.L();
            if (cacheContent2 == defaults4) {
                cacheContent2 = new BackgroundTaskContinuation(visibleState, null, (byte) 3);
                composer.h0(cacheContent2);
            }
            gf4.U((ai2) cacheContent2, composer, p87.a);
            // The flag, not z, decides visibility; z only reaches the content.
            Marker2.animatedVisibility(((Boolean) visibleState.getValue()).booleanValue(), null, ComposeUtilsKt.enterTransition(composer), ComposeUtilsKt.exitTransition(composer), null, BaseNode.lambda(-1433660226, new ButtonClickAction((byte) 0, z), composer), composer, 196608, 18);
            composer.p(true);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new RevealRestart(modifier, z, i, i2);
        }
    }

    /**
     * Draws a 6 dp spacer and then an 18 dp icon, padded 3 dp inside a circular clickable area
     * that calls clock, tinted with color s and described by chat_encrypted_desc.
     */
    public static final void encryptionIcon(final Clock clock, Composer composer, final int i) {
        composer.Y(750378563);
        // clock is never compared; the skip check reads only bit 0 and slot 1's "same" bit from
        // the caller's i.
        if (composer.O(i & 1, (i & 3) != 2)) {
            ComposeTheme composeTheme3 = ComposeTheme.base;
            ComposeUtilsKt.provideLocalsAndContent(composer, SizeModifiers.width(composeTheme3, 6.0f));
            ImageVector imageVectorE = CoroutineLauncher.encryptedIcon();
            String strG = BaseState2.string(R.string.chat_encrypted_desc, composer);
            long j = ((ColorScheme) composer.j(ColorSchemeKey.local)).s;
            Modifier modifierH = SizeModifiers.size(Compose.padding(Delay.clickable(Delay.clip(composeTheme3, Transparent.circle), false, null, null, clock, 15), 3.0f), 18.0f);
            PlaceholderUtils.Placeholder(imageVectorE, strG, modifierH, j, composer, 0, 0);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new CallbackRestart(clock, i, (byte) 7);
        }
    }

    /**
     * Opens a dialog dismissed through clock, with LinkList(3) and content from
     * MessageDialogContent, which receives the message's ref, both callbacks, the message and j.
     */
    public static final void messageDialog(final Message2 message2, final long j, final Clock clock, final Clock clock2, Composer composer, int i) {
        int change;
        composer.Y(-1715964959);
        if ((i & 6) == 0) {
            change = i | (((i & 8) == 0 ? composer.f(message2) : composer.h(message2)) ? 4 : 2);
        } else {
            change = i;
        }
        if ((i & 48) == 0) {
            change |= composer.e(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            change |= composer.h(clock) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            change |= composer.h(clock2) ? 2048 : 1024;
        }
        if (composer.O(change & 1, (change & 1171) != 1170)) {
            final MessageRef messageRef = message2.ref;
            // (change >> 6) & 14 moves clock's slot (bits 7 to 9) into slot 1, as clock is the
            // dialog call's first parameter; 432 (0x1b0) marks slots 2 and 3 as static.
            ValueWrapperFactory.dialog(clock, new LinkList(3), BaseNode.lambda(-722827336, new MessageDialogContent(messageRef, clock, message2, j, clock2), composer), composer, ((change >> 6) & 14) | 432);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new MessageDialogRestart(message2, j, clock, clock2, i, (byte) 0);
        }
    }

    /**
     * Location consent sheet with the same layout as transferConsentSheet but no scrolling. z
     * picks the room scope text over the chat one, and the accept button is tagged
     * "chat_location_consent_accept".
     */
    public static final void locationConsentSheet(boolean z, Clock clock, Clock clock2, Composer composer, int i) {
        composer.Y(-9354572);
        int flags = i | (composer.g(z) ? 4 : 2) | (composer.h(clock) ? 32 : 16) | (composer.h(clock2) ? 256 : 128);
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            ComposeTheme composeTheme3 = ComposeTheme.base;
            Modifier modifierF = Compose.paddingOnly(Compose.paddingSymmetric(SizeModifiers.fillMaxWidth(composeTheme3, 1.0f), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            SideEffectState sideEffectStateA = BoxLayout.columnPolicy(new SpacedArrangement(12.0f, true, new ProtoSerialization((byte) 5)), PolicyKind.start, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL = composer.l();
            Modifier modifierC0 = EnvelopeFlags.materialize(composer, modifierF);
            ThemeHolder.instance.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(DrawContext.nodeFactory);
            } else {
                composer.k0();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, sideEffectStateA);
            ComposerNodeSetter.set(PolicyKind.setLocals, composer, scopeUpdateScopeL);
            ComposerNodeSetter.set(PolicyKind.setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerNodeSetter.syncKeyHash(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifierC0);
            ActionButton.text(BaseState2.string(R.string.chat_location_consent_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).title, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_location_consent_can_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_location_consent_can_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_location_consent_cannot_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_location_consent_cannot_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(z ? R.string.chat_location_consent_scope_room : R.string.chat_location_consent_scope_chat, composer), null, ((ColorScheme) composer.j(ColorSchemeKey.local)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).note, composer, 0, 0, 131066);
            Modifier modifierD = SizeModifiers.fillMaxWidth(composeTheme3, 1.0f);
            xq5 rowPolicy = RememberHelper.rememberKeyed(Lists.rowStart, PolicyKind.centerVertically, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL2 = composer.l();
            Modifier modifierC02 = EnvelopeFlags.materialize(composer, modifierD);
            composer.a0();
            if (composer.S) {
                composer.k(DrawContext.nodeFactory);
            } else {
                composer.k0();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocals, composer, scopeUpdateScopeL2);
            ComposeHelpers.applyKeyHash(iHashCode2, composer, PolicyKind.setKeyHash, composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifierC02);
            ButtonComposable.secondaryButton(clock2, null, false, null, null, null, Lists.locationDeclineLabel, composer, ((flags >> 6) & 14) | 805306368, 510);
            ComposeUtilsKt.provideLocalsAndContent(composer, SizeModifiers.width(composeTheme3, 8.0f));
            ButtonComposable.primaryButton(clock, Compose.testTag(composeTheme3, "chat_location_consent_accept"), false, null, null, null, null, null, Lists.locationAcceptLabel, composer, ((flags >> 3) & 14) | 805306416, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new ConsentSheetRestart(z, clock, clock2, i, (byte) 1);
        }
    }

    /**
     * Shows a notice surface tagged "chat_lora_notice" for ordinals 1 to 5, each with its own
     * message resource but the same colors and RenderLambda content; ordinal 0 shows nothing.
     * chatContact2 is compared by ordinal only.
     */
    public static final void loraNotice(final ChatContact2 chatContact2, final Clock clock, Composer composer, int i) {
        int iD;
        composer.Y(503369448);
        int flags = i;
        if ((i & 6) == 0) {
            flags |= composer.d(chatContact2.ordinal()) ? 4 : 2;
        }
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            switch (chatContact2.ordinal()) {
                case 0:
                    // No notice for this state
                    ElementOwner elementOwnerNone = composer.s();
                    // The ordinal-0 path assigns a ComposableInvoker3 of variant 0 and returns
                    // without drawing.
                    if (elementOwnerNone != null) {
                        elementOwnerNone.block = new ComposableInvoker3(chatContact2, clock, i, (byte) 0);
                    }
                    return;
                case 1:
                    iD = R.string.chat_lora_only;
                    ProtocolSettings protocolSettings = ColorSchemeKey.local;
                    long j = ((ColorScheme) composer.j(protocolSettings)).r;
                    long j2 = ((ColorScheme) composer.j(protocolSettings)).s;
                    MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_lora_notice"), null, j, j2, 0.0f, 0.0f, null, BaseNode.lambda(-1424088381, new RenderLambda((byte) 1, iD, clock), composer), composer, 12582918, 114);
                    break;
                case 2:
                    iD = R.string.chat_lora_only_dms_off;
                    ProtocolSettings protocolSettings2 = ColorSchemeKey.local;
                    long j3 = ((ColorScheme) composer.j(protocolSettings2)).r;
                    long j4 = ((ColorScheme) composer.j(protocolSettings2)).s;
                    MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_lora_notice"), null, j3, j4, 0.0f, 0.0f, null, BaseNode.lambda(-1424088381, new RenderLambda((byte) 1, iD, clock), composer), composer, 12582918, 114);
                    break;
                case 3:
                    iD = R.string.chat_lora_saturated;
                    ProtocolSettings protocolSettings22 = ColorSchemeKey.local;
                    long j32 = ((ColorScheme) composer.j(protocolSettings22)).r;
                    long j42 = ((ColorScheme) composer.j(protocolSettings22)).s;
                    MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_lora_notice"), null, j32, j42, 0.0f, 0.0f, null, BaseNode.lambda(-1424088381, new RenderLambda((byte) 1, iD, clock), composer), composer, 12582918, 114);
                    break;
                case 4:
                    iD = R.string.chat_lora_group;
                    ProtocolSettings protocolSettings222 = ColorSchemeKey.local;
                    long j322 = ((ColorScheme) composer.j(protocolSettings222)).r;
                    long j422 = ((ColorScheme) composer.j(protocolSettings222)).s;
                    MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_lora_notice"), null, j322, j422, 0.0f, 0.0f, null, BaseNode.lambda(-1424088381, new RenderLambda((byte) 1, iD, clock), composer), composer, 12582918, 114);
                    break;
                case 5:
                    iD = R.string.chat_lora_room_saturated;
                    ProtocolSettings protocolSettings2222 = ColorSchemeKey.local;
                    long j3222 = ((ColorScheme) composer.j(protocolSettings2222)).r;
                    long j4222 = ((ColorScheme) composer.j(protocolSettings2222)).s;
                    MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_lora_notice"), null, j3222, j4222, 0.0f, 0.0f, null, BaseNode.lambda(-1424088381, new RenderLambda((byte) 1, iD, clock), composer), composer, 12582918, 114);
                    break;
                default:
                    ProtoSerialization.throwUnsupported();
                    return;
            }
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new ComposableInvoker3(chatContact2, clock, i, (byte) 1);
        }
    }

    /**
     * Builds one line of origin details joined with a middle dot between spaces. Parts, in order:
     * origin.name unless it equals s, altName unless null or equal to s, a hop text when hops is
     * known, the SNR when known, an MQTT marker, and a signature marker for ordinals 1 (signed)
     * and 3 (mismatch). An empty list draws nothing.
     */
    public static final void meshOrigin(MeshOrigin origin, String s, Composer composer, int i) {
        composer.Y(-1100432850);
        int flags = (composer.f(origin) ? 4 : 2) | i | (composer.f(s) ? 32 : 16);
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            composer.X(-954009054);
            PartList parts = Lists.builder();
            if (!Objects2.areEqual(s, origin.name)) {
                parts.add(origin.name);
            }
            String altName = origin.altName;
            if (altName != null) {
                if (altName.equals(s)) {
                    altName = null;
                }
                if (altName != null) {
                    parts.add(altName);
                }
            }
            Number hops = origin.hops;
            if (hops == null) {
                composer.X(270182707);
                composer.p(false);
            } else {
                composer.X(270182708);
                int hopCount = hops.intValue();
                String hopText;
                // Zero hops uses chat_mesh_direct; any other count uses the chat_mesh_hops plural
                // with the count as its argument.
                if (hopCount == 0) {
                    hopText = ComposeHelpers.groupString(composer, -113338158, R.string.chat_mesh_direct, composer, false);
                } else {
                    composer.X(-113243391);
                    hopText = BaseState2.plural(R.plurals.chat_mesh_hops, hopCount, new Object[]{hopCount}, composer);
                    composer.p(false);
                }
                parts.add(hopText);
                composer.p(false);
            }
            // SNR is stored in tenths of a dB
            Number snr = origin.snrTenths;
            if (snr == null) {
                composer.X(270505510);
            } else {
                composer.X(270505511);
                // Dividing by 10.0f keeps one decimal: -75 becomes -7.5 and 42 becomes 4.2.
                parts.add(BaseState2.formatString(R.string.chat_mesh_snr, new Object[]{Float.valueOf(snr.intValue() / 10.0f)}, composer));
            }
            composer.p(false);
            if (origin.viaMqtt) {
                composer.X(-1238197014);
                parts.add(BaseState2.string(R.string.chat_mesh_mqtt, composer));
            } else {
                composer.X(270640516);
            }
            composer.p(false);
            // Ordinals 0 and 2 add nothing; any ordinal outside 0 to 3 throws from
            // ComposeErrors.unexpectedBranch.
            switch (origin.signature.ordinal()) {
                case 0:
                case 2:
                    composer.X(-1238173342);
                    composer.p(false);
                    break;
                case 1:
                    composer.X(-1238179988);
                    parts.add(BaseState2.string(R.string.chat_mesh_signed, composer));
                    composer.p(false);
                    break;
                case 3:
                    composer.X(-1238177128);
                    parts.add(BaseState2.string(R.string.chat_mesh_signature_mismatch, composer));
                    composer.p(false);
                    break;
                default:
                    throw ComposeErrors.unexpectedBranch(composer, -1238181729, false);
            }
            PartList joined = Lists.build(parts);
            composer.p(false);
            // An empty result assigns a MeshOriginRestart of variant 0 and returns without
            // drawing.
            if (joined.isEmpty()) {
                ElementOwner elementOwnerEmpty = composer.s();
                if (elementOwnerEmpty != null) {
                    elementOwnerEmpty.block = new MeshOriginRestart(origin, s, i, (byte) 0);
                }
                return;
            }
            // Example: a name equal to s, altName "relay-2", hops 2, snrTenths -75, viaMqtt false
            // and signature ordinal 1 give four parts. They are "relay-2", the chat_mesh_hops
            // plural for 2, chat_mesh_snr with -7.5, and chat_mesh_signed, joined in that order.
            String text = Joins.joinToString(joined, " \u00b7 ", null, null, null, 62);
            TextStyle style = ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).label;
            long color = ((ColorScheme) composer.j(ColorSchemeKey.local)).s;
            ActionButton.text(text, Compose.testTag(ComposeTheme.base, "chat_mesh_origin"), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new MeshOriginRestart(origin, s, i, (byte) 1);
        }
    }

    /**
     * Draws a full-width surface tagged "chat_mesh_footer" in colors r and s of the color scheme,
     * with content from MeshFooterLambda built around s; the owner's block gets the three-argument
     * MeshFooterLambda.
     */
    public static final void meshFooter(String s, Composer composer, int i) {
        composer.Y(-2063218147);
        int flags = (composer.f(s) ? 4 : 2) | i;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            ProtocolSettings protocolSettings = ColorSchemeKey.local;
            long j = ((ColorScheme) composer.j(protocolSettings)).r;
            long j2 = ((ColorScheme) composer.j(protocolSettings)).s;
            MeshSurfaceBox.surface(Compose.testTag(SizeModifiers.fillMaxWidth(ComposeTheme.base, 1.0f), "chat_mesh_footer"), null, j, j2, 0.0f, 0.0f, null, BaseNode.lambda(-1869569054, new MeshFooterLambda(s, (byte) 0), composer), composer, 12582918, 114);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new MeshFooterLambda(s, i, (byte) 1);
        }
    }
}
