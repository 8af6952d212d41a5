/*
 * Two-argument function whose kind byte picks one of several behaviors; first, second and index
 * hold what that behavior captured. Kind 0 reacts to advertising state reports for one slot of a
 * MeshBleController by updating its backoff, logging, and offering unit to the mesh transport's
 * bleCallbacks2. Kind 1 composes a clickable notice row with an icon, a text resource and an
 * optional dismiss button. The remaining kinds pass the composer and recomputed changed flags on
 * to a captured call.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingLambda implements BinaryFunction {
    /**
     * Any value other than 0 to 4 takes the default branch; a kind that does not match the
     * captured types fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The argument order differs from the field order: a goes to first and b to second.
     */
    public SwitchingLambda(byte kind, int index, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.index = index;
    }

    /**
     * Kind 0 form: first is the controller, second the holder of the advertise set, and index the
     * slot.
     */
    public SwitchingLambda(MeshBleController controller, int slot, Holder2 holder) {
        this.kind = 0;
        this.first = controller;
        this.index = slot;
        this.second = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                MeshBleController controller = (MeshBleController) this.first;
                int slot = this.index;
                Holder2 holder = (Holder2) this.second;
                boolean enabled = (Boolean) p1;
                int status = (Integer) p2;
                Unit unit = UnitMarker.INSTANCE;
                Object advert = holder.value;
                // The holder must be filled before the callback fires; an empty one ends in
                // throwUninitialized or a NullPointerException.
                if (advert == null) {
                    Equality.throwUninitialized("set");
                    throw null;
                }
                AdvertiseSet advertiser = (AdvertiseSet) advert;
                // Reports from an advertise set that no longer occupies this slot are ignored and
                // return unit without touching the backoff or the logs.
                if (controller.advertisers[slot] == advertiser) {
                    long now = ((Number) controller.clock.invoke()).longValue();
                    String prefix;
                    if (enabled) {
                        // Enabled with status 0 is success: the backoff is cleared, the refusal
                        // time is logged when clear returns one, and the transport is not
                        // signaled.
                        if (status == 0) {
                            Number refused = ((RetryBackoff) controller.slotBackoffs.get(slot)).clear(now);
                            if (refused != null) {
                                long refusedMs = refused.longValue();
                                controller.logger.info("ble-side slot" + slot + " advert enabled again (refused for " + refusedMs
                                        + "ms)");
                            }
                            return unit;
                        }
                        // Enabled with a non-zero status counts as a refusal, labeled from the
                        // status through formatIntPrefix.
                        prefix = Utils.formatIntPrefix(status, "refused ");
                    } else {
                        prefix = "disabled";
                    }
                    // Refusal and disable share this path: the backoff supplies the next delay for
                    // the log line, and the transport is offered unit even when no delay comes
                    // back.
                    Number retry = ((RetryBackoff) controller.slotBackoffs.get(slot)).nextDelay(now);
                    if (retry != null) {
                        long retryMs = retry.longValue();
                        controller.logger.info("ble-side slot" + slot + " advert " + prefix + ", retry in " + retryMs + "ms");
                    }
                    XorStream session = controller.session;
                    if (session != null) {
                        ((BluetoothMeshTransport) session.target).bleCallbacks2.offer(unit);
                    }
                }
                return unit;
            }
            // Kind 1: first is the click action, second the optional dismiss action, and index a
            // string resource id for the label.
            case 1: {
                Clock onClick = (Clock) this.first;
                Clock onDismiss = (Clock) this.second;
                int textRes = this.index;
                UiComposer composer = (UiComposer) p1;
                int i = (Integer) p2;
                // Bit 0, and whether bits 0–1 differ from 2, go to shouldExecute: i = 2 passes 0
                // and false, and i = 3 passes 1 and true. A false result skips the whole group
                // through skipToGroupEnd.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.EMPTY;
                    UiModifier fullWidth = SizeModifiers.fillWidth(root, 1.0f);
                    ArrangementListener arrangement = MeshSupport.centerBias;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, arrangement, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy locals = composer.currentLocals();
                    UiModifier modifier = Delay2.materialize(composer, fullWidth);
                    UiNodeDefaults.Companion.getClass();
                    ServiceProvider factory = SemanticsNode.FACTORY;
                    // Each node follows one order: start a reusable node, create it when inserting
                    // or reuse it otherwise, then set the policy, locals, key hash and modifier;
                    // the final end(true) closes this outer node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Slot policySlot = MeshSupport.neverEqualC;
                    ComposerSetters.set(policySlot, composer, rowPolicy);
                    Slot localsSlot = MeshSupport.neverEqualB;
                    ComposerSetters.set(localsSlot, composer, locals);
                    Integer keyHashValue = keyHash;
                    Slot keySlot = MeshSupport.neverEqualD;
                    ComposerSetters.set(keySlot, composer, keyHashValue);
                    ComposerSetters.updateCompositeKey(composer);
                    Slot modifierSlot = MeshSupport.neverEqualA;
                    ComposerSetters.set(modifierSlot, composer, modifier);
                    // The click area gets 16, 8 and 8 as its first, second and fourth padding
                    // values; the third is 8 when a dismiss button follows and 16 otherwise.
                    UiModifier padded = FlowSharing.padding(ChannelFactory.clickable(new FloatFlagElement(1.0f, true), false, null, new ClickRole(0), onClick, 11), 16.0f, 8.0f,
                            onDismiss != null ? 8.0f : 16.0f, 8.0f);
                    RowMeasurePolicy row = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new Logger3((byte) 4)), arrangement, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy rowLocals = composer.currentLocals();
                    UiModifier rowModifier = Delay2.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(policySlot, composer, row);
                    ComposerSetters.set(localsSlot, composer, rowLocals);
                    Utils.applySlot(rowKeyHash, composer, keySlot, composer);
                    ComposerSetters.set(modifierSlot, composer, rowModifier);
                    ImageComposables.drawVector(CipherRegistry.icon(), null, SizeModifiers.size(root, 16.0f), 0L, composer, 432, 8);
                    PanelBuilder.text(StringResources.stringResource(textRes, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ResourcesHolder) composer.consume(LocalResources.current)).labelStyle, composer, 0, 0, 131070);
                    // Closes the inner row, so the dismiss button below becomes a sibling of the
                    // click area in the outer row.
                    composer.end(true);
                    // Both branches open and close a group with its own key, so the group
                    // structure differs depending on whether a dismiss button is shown.
                    if (onDismiss != null) {
                        composer.startGroup(45482977);
                        ChannelFactory.iconButton(onDismiss, EffectUtils.testTag(root, "chat_relay_notice_dismiss"), false, null, null, LazyFactory.DISMISS_CONTENT, composer, 1572912,
                                60);
                        composer.end(false);
                    } else {
                        composer.startGroup(45925037);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 2: {
                // Kinds 2 to 5 rerun a captured call with the composer. Here the stored flags pass
                // through updateChanged before bit 0 is set, while kinds 3 to 5 set bit 0 first,
                // so index 4 gives updateChanged(4) | 1 here and updateChanged(5) there.
                ComposableLambda2 lambda = (ComposableLambda2) this.first;
                Object arg = this.second;
                int i = this.index;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                lambda.render(arg, composer, ChangedFlags.updateChanged(i) | 1);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                ProvidedEntry[] entries = (ProvidedEntry[]) this.first;
                BinaryFunction content = (BinaryFunction) this.second;
                int i = this.index;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                LocalProviders.provideAll(entries, content, composer, ChangedFlags.updateChanged(i | 1));
                return UnitMarker.INSTANCE;
            }
            case 4: {
                ProvidedEntry entry = (ProvidedEntry) this.first;
                BinaryFunction content = (BinaryFunction) this.second;
                int i = this.index;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                LocalProviders.provide(entry, content, composer, ChangedFlags.updateChanged(i | 1));
                return UnitMarker.INSTANCE;
            }
            // Kind 5 and any other unmatched kind land here.
            default: {
                Bounds bounds = (Bounds) this.first;
                Object arg = this.second;
                int i = this.index;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                bounds.render(arg, composer, ChangedFlags.updateChanged(i | 1));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
