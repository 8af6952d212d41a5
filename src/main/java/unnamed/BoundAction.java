package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callable bound to one receiver, where `variant` picks which action invoke() runs. Each case
 * casts the receiver to the type that variant expects, so a variant paired with the wrong receiver
 * fails with ClassCastException.
 */
public final class BoundAction extends hf4 implements fe4 {

    // Selects which bound function this reference invokes.
    public final byte variant;

    /**
     * General constructor: the caller supplies the reference metadata and the variant, and both
     * must match a case in invoke().
     */
    public BoundAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    /**
     * Variants 2, 3 and 11 to 17 have their own cases; every other value runs 18.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 2: {
                ChatSyncSource chatSyncSource = (ChatSyncSource) this.receiver;
                chatSyncSource.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(chatSyncSource), null, null, new AppTaskContinuation(chatSyncSource, null), 3);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                ChatSyncSource chatSyncSource = (ChatSyncSource) this.receiver;
                chatSyncSource.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(chatSyncSource), null, null, new SuspendBlock(chatSyncSource, null, (byte) 16), 3);
                return UnitMarker.INSTANCE;
            }
            case 11: {
                MutableStateFlow stateFlow = ((Notifier2) this.receiver).stateFlow;
                // Compare-and-set retry loop: if another writer changed the state between the read
                // and the write, the copy is rebuilt from the newer value, so that update is not
                // lost.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, true, true, 1))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 12:
                ((Notifier2) this.receiver).setMode(SetupMode.SetupShared);
                return UnitMarker.INSTANCE;
            case 13: {
                MutableStateFlow stateFlow = ((Notifier2) this.receiver).stateFlow;
                // Same retry loop as variant 11, with different copy arguments.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, false, false, 11))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 14: {
                Notifier2 visibilityOwner = (Notifier2) this.receiver;
                // Picks SetupDedicated when the current state has dedicated set, otherwise plain
                // Setup.
                visibilityOwner.setMode(((ProvisionState) visibilityOwner.stateFlow.getValue()).dedicated ? SetupMode.SetupDedicated : SetupMode.Setup);
                return UnitMarker.INSTANCE;
            }
            case 15:
                ((Notifier2) this.receiver).setMode(SetupMode.Restore);
                return UnitMarker.INSTANCE;
            case 16: {
                Notifier2 visibilityOwner = (Notifier2) this.receiver;
                visibilityOwner.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(visibilityOwner), null, null, new SuspendBlock(visibilityOwner, null, (byte) 22), 3);
                return UnitMarker.INSTANCE;
            }
            case 17: {
                MutableStateFlow stateFlow = ((Notifier2) this.receiver).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ProvisionState.copy((ProvisionState) value, false, false, 13))) {
                        break;
                    }
                }
                return UnitMarker.INSTANCE;
            }
            // Variant 18 (askSetup), the last one a file of this version creates; the others wait in BoundAction.2.java.
            default: {
                MutableStateFlow stateFlow = ((Notifier2) this.receiver).stateFlow;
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
