/*
 * Wraps a bound function reference whose invoke picks one of several view-model actions by its
 * variant byte. Chat-sync variants launch a coroutine in the receiver's scope. LoRa-board variants
 * either switch the setup mode or rewrite the provisioning state. Onboarding variants move between
 * login steps or tidy the entered name. The receiver handed to the superclass must be the type the
 * chosen variant casts it to, or invoke fails with a ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BoundAction extends hf4 implements fe4 {

    // Selects which bound function this reference invokes.
    public final byte variant;

    public BoundAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    /**
     * Variants 2, 3, 11 to 17 and 21 to 23 (the onboarding steps) have their own cases; every other value runs 18.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 2: {
                ChatSyncSource chatSyncSource = (ChatSyncSource) this.receiver;
                chatSyncSource.getClass();
                // Runs AppTaskContinuation for this source in the scope FlowSharing gives for it;
                // invoke returns UnitMarker without a result from that work.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(chatSyncSource), null, null, new AppTaskContinuation(chatSyncSource, null), 3);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                ChatSyncSource chatSyncSource = (ChatSyncSource) this.receiver;
                chatSyncSource.getClass();
                // Same launch as variant 2, with SuspendBlock variant 16 as the body.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(chatSyncSource), null, null, new SuspendBlock(chatSyncSource, null, (byte) 16), 3);
                return UnitMarker.INSTANCE;
            }
            case 11: {
                MutableStateFlow stateFlow = ((LoraBoardViewModel) this.receiver).stateFlow;
                // Compare-and-set retry loop: it re-reads the current ProvisionState and writes
                // the copy only if no other writer changed the value in between, so a concurrent
                // update is never replaced by a copy of stale state.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, true, true, 1))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 12:
                ((LoraBoardViewModel) this.receiver).setMode(SetupMode.SetupShared);
                return UnitMarker.INSTANCE;
            case 13: {
                // Same retry loop as variant 11, passing false, false and 11 to copy.
                MutableStateFlow stateFlow = ((LoraBoardViewModel) this.receiver).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, false, false, 11))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 14: {
                LoraBoardViewModel visibilityOwner = (LoraBoardViewModel) this.receiver;
                // The current state's dedicated flag picks the mode: true opens SetupDedicated,
                // false opens plain Setup.
                visibilityOwner.setMode(visibilityOwner.stateFlow.getValue().dedicated ? SetupMode.SetupDedicated : SetupMode.Setup);
                return UnitMarker.INSTANCE;
            }
            case 15:
                ((LoraBoardViewModel) this.receiver).setMode(SetupMode.Restore);
                return UnitMarker.INSTANCE;
            case 16: {
                LoraBoardViewModel visibilityOwner = (LoraBoardViewModel) this.receiver;
                visibilityOwner.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(visibilityOwner), null, null, new SuspendBlock(visibilityOwner, null, (byte) 22), 3);
                return UnitMarker.INSTANCE;
            }
            case 17: {
                // Same retry loop, passing false, false and 13 to copy.
                MutableStateFlow stateFlow = ((LoraBoardViewModel) this.receiver).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, false, false, 13))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 21: {
                OnboardingViewModel conversationRef = (OnboardingViewModel) this.receiver;
                MutableStateFlow nameFlow = conversationRef.nameFlow;
                MutableStateFlow stepFlow = conversationRef.stepFlow;
                LoginStep step = (LoginStep) stepFlow.getValue();
                // A null step leaves every flow unchanged and still returns UnitMarker.
                if (step != null) {
                    switch (step) {
                        case WELCOME:
                            // From WELCOME a press only moves to NAME; the name is not touched
                            // yet.
                            stepFlow.setValue(LoginStep.NAME);
                            break;
                        case NAME:
                            KeywordFilter keywordFilter = conversationRef.keywordFilter;
                            // With no filter, a blank name (Skip) or a name the filter allows, the
                            // name is stored and the flow advances to PERMISSIONS; otherwise only
                            // permissionFlow is set to true and the step stays at NAME.
                            String name = TextLimits.normalize((String) nameFlow.getValue());
                            if (keywordFilter == null || name.isEmpty() || keywordFilter.isAllowed(name, SearchMode.PUBLIC)) {
                                // The saved name is normalized, limited by TextLimits.truncate
                                // with 32, and written back so the field shows exactly what was
                                // stored.
                                String trimmed = TextLimits.truncate(32, TextLimits.normalize((String) nameFlow.getValue()));
                                nameFlow.setValue(trimmed);
                                // changed must be computed before lastName is overwritten;
                                // re-submitting the same name passes false to CallTaskLambda, a
                                // different one passes true.
                                boolean changed = !trimmed.equals(conversationRef.lastName);
                                conversationRef.lastName = trimmed;
                                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(conversationRef), null, null, new CallTaskLambda(changed, conversationRef, trimmed, null, (byte) 5), 3);
                                stepFlow.setValue(LoginStep.PERMISSIONS);
                            } else {
                                MutableStateFlow permissionFlow = conversationRef.permissionFlow;
                                Boolean bool = Boolean.TRUE;
                                permissionFlow.getClass();
                                permissionFlow.setValue(bool);
                            }
                            break;
                        case PERMISSIONS:
                            // A press on PERMISSIONS changes nothing here.
                            break;
                        default:
                            // Any other step is reported as unreachable, and this path returns
                            // null instead of UnitMarker.
                            Logger3.unreachable();
                            return null;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 22: {
                MutableStateFlow stepFlow = ((OnboardingViewModel) this.receiver).stepFlow;
                LoginStep step = (LoginStep) stepFlow.getValue();
                if (step != null) {
                    kotlin.enums.EnumEntries enumList = LoginStep.entries;
                    // Steps back one place in enum order: a step at ordinal 2 goes to ordinal 1,
                    // and one at ordinal 0 gets -1, which fails the range check and falls back to
                    // WELCOME.
                    int previous = step.ordinal() - 1;
                    stepFlow.setValue(previous >= 0 && previous < enumList.size() ? (LoginStep) enumList.get(previous) : LoginStep.WELCOME);
                }
                return UnitMarker.INSTANCE;
            }
            case 23: {
                MutableStateFlow nameFlow = ((OnboardingViewModel) this.receiver).nameFlow;
                // Replaces the name with its normalized form without truncating it or saving it as
                // lastName.
                nameFlow.setValue(TextLimits.normalize((String) nameFlow.getValue()));
                return UnitMarker.INSTANCE;
            }
            // Variant 18 (askSetup), the last one a file of this version creates; the others wait in BoundAction.2.java.
            default: {
                // Same retry loop, passing true, false and 1 to copy.
                MutableStateFlow stateFlow = ((LoraBoardViewModel) this.receiver).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, true, false, 1))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
