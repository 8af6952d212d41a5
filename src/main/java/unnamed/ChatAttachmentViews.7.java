package unnamed;

import app.valtalio.knit.R;
import java.util.List;

public abstract class ChatAttachmentViews {
    public static final List MESH_STYLES = Lists.of(new MeshStyle(false, 0.52f, 40.0f), new MeshStyle(true, 0.38f, 40.0f), new MeshStyle(true, 0.6f, 58.0f), new MeshStyle(false, 0.7f, 58.0f), new MeshStyle(false, 0.44f, 40.0f), new MeshStyle(true, 0.55f, 40.0f));

    /**
     * Each getter below only casts the state's current value to the type its caller expects. The
     * cast fails at runtime if the state holds a value of another type.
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
     * Unboxing throws if the state holds null, so the Boolean getters need a non-null value in the
     * state.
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
     * Composable skeleton list shown as a pulsing placeholder. Bit pairs in the last argument
     * record whether each parameter is already known to be stable or changed. The low pair belongs
     * to the boolean and the next pair to the modifier.
     */
    public static final void chatSkeleton(boolean z, Modifier modifier, Composer composer, int i) {
        composer.Y(585780949);
        int flags = i;
        // Compare the boolean only when the caller has not already reported its state in the low
        // bits. A changed value sets 4 and an unchanged one sets 2.
        if ((i & 6) == 0) {
            flags |= composer.g(z) ? 4 : 2;
        }
        // Mask 19 covers the force bit and the first two parameter pairs. A result of exactly 18
        // means nothing changed, so the body may be skipped.
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            // The alpha pulses between 0.04 and 0.16. For example, a pulse of 0.5 gives 0.5 * 0.12
            // + 0.04 = 0.10. The pulse presumably runs from 0 to 1.
            long jB = Colors.withAlpha(Suspend.pulse("chatSkeleton", composer) * 0.12f + 0.04f, ((ColorScheme) composer.j(ColorSchemeKey.local)).q);
            PaddingValues paddingValues = new PaddingValues(12.0f, 12.0f, 12.0f, 12.0f);
            AxisAlignment topAlignment = PolicyKind.top;
            SpacedArrangement verticalArrangement = new SpacedArrangement(6.0f, false, new ScopeSaver(topAlignment));
            // The cached row content is rebuilt only when the colour or the boolean changed, or on
            // first composition when the slot is still empty.
            boolean zChangedInstance = (flags & 14) == 4;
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
        // The restart block re-invokes this function with the original flags whenever the scope is
        // invalidated. This is why the raw argument is stored and not the computed flags.
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new ChatSkeletonRestart(z, modifier, i);
        }
    }

    /**
     * Consent sheet with a title, can and cannot sections, a scope note, then decline and accept
     * buttons. The boolean switches the title and scope text between the receive and send wording.
     */
    public static final void transferConsentSheet(boolean z, final Clock clock, final Clock clock2, final Composer composer, int i) {
        composer.Y(8039155);
        // Parameter pairs sit at bits 1-2 (boolean), 4-5 (first clock) and 7-8 (second clock).
        // Mask 147 checks all three plus the force bit. 146 means all three are unchanged.
        int flags = i | (composer.g(z) ? 4 : 2) | (composer.h(clock) ? 32 : 16) | (composer.h(clock2) ? 256 : 128);
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            ComposeTheme composeTheme3 = ComposeTheme.base;
            Modifier modifierF = Compose.paddingOnly(Compose.paddingSymmetric(Objects2.verticalScroll(SizeModifiers.fillMaxWidth(composeTheme3, 1.0f), Objects2.rememberScroll(composer), true), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            SideEffectState sideEffectStateA = BoxLayout.columnPolicy(new SpacedArrangement(12.0f, true, new ProtoSerialization((byte) 5)), PolicyKind.start, composer, 6);
            // The node setup below is one fixed sequence: start the node, create or reuse it, then
            // set the measure policy, locals, key hash and modifier. The sequence is closed by a
            // matching p(true).
            int iHashCode = Long.hashCode(composer.T);
            ComposeGroup scopeUpdateScopeL = composer.l();
            Modifier modifierC0 = EnvelopeFlags.materialize(composer, modifierF);
            ThemeHolder.instance.getClass();
            composer.a0();
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused.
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
            // Each text call repeats the same defaults and passes mask 131070, which marks every
            // optional parameter except the text itself as defaulted.
            ActionButton.text(BaseState2.string(z ? R.string.chat_transfer_consent_title_receive : R.string.chat_transfer_consent_title_send, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).title, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_can_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_can_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_cannot_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).heading, composer, 0, 0, 131070);
            ActionButton.text(BaseState2.string(R.string.chat_transfer_consent_cannot_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
            // This call also supplies a colour, so its mask 131066 additionally clears the bit for
            // the colour parameter.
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
            // The decline callback is the second clock. Shifting the flags right by 6 moves its
            // pair into the slot the button expects.
            ButtonComposable.secondaryButton(clock2, null, false, null, null, null, Lists.transferDeclineLabel, composer, ((flags >> 6) & 14) | 805306368, 510);
            ComposeUtilsKt.provideLocalsAndContent(composer, SizeModifiers.width(composeTheme3, 8.0f));
            // The accept callback is the first clock, shifted right by 3 into the button's slot.
            // The test tag lets UI tests find this button.
            ButtonComposable.primaryButton(clock, Compose.testTag(composeTheme3, "chat_transfer_consent_accept"), false, null, null, null, null, null, Lists.transferAcceptLabel, composer, ((flags >> 3) & 14) | 805306416, 508);
            // The two p(true) calls close the row node first and then the column node. Their count
            // must match the two node openings above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        ElementOwner elementOwnerS = composer.s();
        if (elementOwnerS != null) {
            elementOwnerS.block = new ConsentSheetRestart(z, clock, clock2, i, (byte) 0);
        }
    }

    /**
     * In the second int, bit 1 marks the modifier as defaulted and bit 2 marks the boolean as
     * defaulted. Defaulted parameters are treated as unchanged and replaced only inside the body.
     */
    public static final void delayedReveal(Modifier modifier, boolean z, Composer composer, final int i, final int i2) {
        int iChangedInstance;
        int i3;
        composer.Y(-934828196);
        // A defaulted modifier is marked stable with 6, so it is never compared.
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
            // Defaults are applied only on the executing path. The restart block therefore keeps
            // the raw arguments and the default bits, so the defaults are recomputed.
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
            // The remembered visibility starts false. The task below then flips it, and the
            // content animates in after first composition.
            Object cacheContent = composer.L();
            Defaults4 defaults4 = ComposeDefaults.empty;
            if (cacheContent == defaults4) {
                cacheContent = c66.E(Boolean.FALSE);
                composer.h0(cacheContent);
            }
            final ValueState visibleState = (MutableBoolState) cacheContent;
            // The task is created once per slot and reads the same remembered state, so
            // recomposition never restarts it.
            Object cacheContent2 = composer.L();
            if (cacheContent2 == defaults4) {
                cacheContent2 = new BackgroundTaskContinuation(visibleState, null, (byte) 3);
                composer.h0(cacheContent2);
            }
            gf4.U((ai2) cacheContent2, composer, p87.a);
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
     * Encryption icon that is clickable through the clock callback. It is clipped to a circle so
     * that the click ripple matches the icon shape.
     */
    public static final void encryptionIcon(final Clock clock, Composer composer, final int i) {
        composer.Y(750378563);
        if (composer.O(i & 1, (i & 3) != 2)) {
            ComposeTheme composeTheme3 = ComposeTheme.base;
            ComposeUtilsKt.provideLocalsAndContent(composer, SizeModifiers.width(composeTheme3, 6.0f));
            ImageVector imageVectorE = CoroutineLauncher.encryptedIcon();
            String strG = BaseState2.string(R.string.chat_encrypted_desc, composer);
            long j = ((ColorScheme) composer.j(ColorSchemeKey.local)).s;
            // The 3 of padding sits inside the 18 size, which leaves a 12 glyph area within a
            // larger tap target.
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
     * The dialog content captures the message reference taken here, along with both callbacks and
     * the long value.
     */
    public static final void messageDialog(final Message2 message2, final long j, final Clock clock, final Clock clock2, Composer composer, int i) {
        int change;
        composer.Y(-1715964959);
        if ((i & 6) == 0) {
            // Bit 8 in the caller flags selects identity comparison instead of equality comparison
            // for the message.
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
        // Mask 1171 spans the force bit and four parameter pairs. 1170 means all four are
        // unchanged.
        if (composer.O(change & 1, (change & 1171) != 1170)) {
            final MessageRef messageRef = message2.ref;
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
     * This mirrors the transfer consent sheet but without vertical scrolling. The boolean picks
     * the room scope or the chat scope text.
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
     * Renders a notice chosen by the contact enum ordinal, and compares only the ordinal for
     * change tracking.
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
                // Ordinal 0 returns early, so it must register its own restart block here.
                // Otherwise the scope could never recompose.
                case 0:
                    // No notice for this state
                    ElementOwner elementOwnerNone = composer.s();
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
                // An ordinal added to the enum without a case here fails at runtime.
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
     * Builds a line of origin details joined with a middle dot, leaving out names equal to the
     * given string.
     */
    public static final void meshOrigin(MeshOrigin origin, String s, Composer composer, int i) {
        composer.Y(-1100432850);
        int flags = (composer.f(origin) ? 4 : 2) | i | (composer.f(s) ? 32 : 16);
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            composer.X(-954009054);
            PartList parts = Lists.builder();
            // The primary name is dropped when it equals the given string, so it is not shown
            // twice.
            if (!Objects2.areEqual(s, origin.name)) {
                parts.add(origin.name);
            }
            String altName = origin.altName;
            if (altName != null) {
                // The alternate name is likewise dropped when it equals the given string. Null
                // means there is no alternate name to show.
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
                // A hop count of zero is shown as direct. Any other count uses the plural form,
                // for example 3 gives the three-hops plural.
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
                // For example, a raw value of -75 is shown as -7.5.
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
            // Ordinals 0 and 2 add nothing. Only 1 and 3 add a signature label, and any other
            // ordinal throws.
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
            // With no parts, nothing is drawn. The early return still sets a restart block so the
            // scope stays recomposable.
            if (joined.isEmpty()) {
                ElementOwner elementOwnerEmpty = composer.s();
                if (elementOwnerEmpty != null) {
                    elementOwnerEmpty.block = new MeshOriginRestart(origin, s, i, (byte) 0);
                }
                return;
            }
            // The limit argument 62 is a default mask, so it does not truncate the joined text.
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
     * Footer surface showing the given string. Only that string is tracked for change, using the
     * low pair.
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
