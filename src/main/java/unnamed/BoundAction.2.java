package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.valtalio.knit.R;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

// The variants of BoundAction that no file of this version creates (0, 1: the diagnostics scan and NAN hold retry;
// 4 to 10: a channel, the font catalog, the auto-close target; 19 to 29: the opener, the NSFW model probe, the
// group list's calls), and the three constructors only they use. Variants 2, 3, 11 to 18 and the onboarding
// steps 21 to 23 stand in BoundAction.java.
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
     * Binds Opener.open() as variant 19.
     */
    public BoundAction(Opener opener) {
        super(0, opener, Opener.class, "open", "open()V", 0);
        this.variant = 19;
    }

    /**
     * Binds loadAndProbe() as variant 20, the only variant whose result is returned instead of
     * UnitMarker.INSTANCE.
     */
    public BoundAction(Object obj) {
        super(0, obj, NsfwModerator.class, "loadAndProbe", "loadAndProbe()Lapp/valtalio/knit/moderation/NsfwImageModerator$Loaded;", 0);
        this.variant = 20;
    }

    /**
     * Binds onAutoCloseCallback() as variant 10.
     */
    public BoundAction(AutoCloseTarget autoCloseTarget) {
        super(0, autoCloseTarget, AutoCloseTarget.class, "onAutoCloseCallback", "onAutoCloseCallback()V", 0);
        this.variant = 10;
    }

    /**
     * Variants 0–28 have their own cases; every other value falls through to default.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) this.receiver;
                // getClass() throws NullPointerException on a null receiver before any coroutine
                // is started.
                diagnosticsViewModel.getClass();
                // The scan coroutine is launched before the scanning notice is shown.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(diagnosticsViewModel), null, null, new ScanLambda(diagnosticsViewModel, null, (byte) 0), 3);
                diagnosticsViewModel.notifier.show(R.string.diagnostics_scanning);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) this.receiver;
                ((MeshManager) diagnosticsViewModel.mesh).relayClient.retryNanHold();
                diagnosticsViewModel.notifier.show(R.string.diagnostics_nan_hold_retry_done);
                return UnitMarker.INSTANCE;
            }
            case 4:
                ((ChannelHolder) this.receiver).channel.clear(null);
                return UnitMarker.INSTANCE;
            case 5: {
                ChannelHolder channelHolder = (ChannelHolder) this.receiver;
                channelHolder.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(channelHolder), null, null, new ChannelTask(channelHolder, null, (byte) 5), 3);
                return UnitMarker.INSTANCE;
            }
            case 6: {
                FontCatalog fontCatalog = (FontCatalog) this.receiver;
                fontCatalog.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog), null, null, new CatalogTask(fontCatalog, null, (byte) 1), 3);
                return UnitMarker.INSTANCE;
            }
            case 7:
                ((FontCatalog) this.receiver).selectedState.set(null, Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 8: {
                FontCatalog fontCatalog = (FontCatalog) this.receiver;
                PageSyncer syncer = fontCatalog.resultProvider;
                // Does nothing unless there is both a result provider and a pending page request.
                if (syncer != null) {
                    PageRequest value = (PageRequest) fontCatalog.loadingState.getValue();
                    if (value != null) {
                        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog), null, null, new SuspendLambdaTask(syncer, value, fontCatalog, null, (byte) 24), 3);
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 9:
                ((FontCatalog) this.receiver).loadingState.setValue(null);
                return UnitMarker.INSTANCE;
            case 10: {
                AutoCloseTarget autoCloseTarget = (AutoCloseTarget) this.receiver;
                // closeLock is taken first and slots.lock second; code that takes both must use
                // the same order, or the two threads can deadlock.
                synchronized (autoCloseTarget.closeLock) {
                    SlotTable slots = autoCloseTarget.owner.slots;
                    ReentrantLock lock = slots.lock;
                    lock.lock();
                    try {
                        boolean[] flags = slots.flags;
                        // Every flag is cleared and dirty is set under the same lock, so a reader
                        // holding slots.lock never sees cleared flags without the dirty mark.
                        Arrays.fill(flags, 0, flags.length, false);
                        slots.dirty = true;
                    } finally {
                        lock.unlock();
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 19:
                ((Opener) this.receiver).open();
                return UnitMarker.INSTANCE;
            case 20:
                return ((NsfwModerator) this.receiver).loadAndProbe();
            case 24: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                // Variants 24–27 differ only in the selector byte passed to RemoteCallContinuation
                // (4, 3, 2, 1).
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new RemoteCallContinuation(groupListViewModel, null, (byte) 4), 3);
                return UnitMarker.INSTANCE;
            }
            case 25: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new RemoteCallContinuation(groupListViewModel, null, (byte) 3), 3);
                return UnitMarker.INSTANCE;
            }
            case 26: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new RemoteCallContinuation(groupListViewModel, null, (byte) 2), 3);
                return UnitMarker.INSTANCE;
            }
            case 27: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new RemoteCallContinuation(groupListViewModel, null, (byte) 1), 3);
                return UnitMarker.INSTANCE;
            }
            case 28: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                TalkMode talkMode = TalkMode.LIVE;
                CallController callController = groupListViewModel.sessionStore;
                // No call is started while sessionStore is null.
                if (callController != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new SuspendTask4(groupListViewModel, callController, talkMode, null, (byte) 16), 3);
                }
                return UnitMarker.INSTANCE;
            }
            // Covers variant 29 and any other value: same as variant 28, but the call uses WALKIE
            // instead of LIVE.
            default: {
                GroupListViewModel groupListViewModel = (GroupListViewModel) this.receiver;
                groupListViewModel.getClass();
                TalkMode talkMode = TalkMode.WALKIE;
                CallController callController = groupListViewModel.sessionStore;
                if (callController != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(groupListViewModel), null, null, new SuspendTask4(groupListViewModel, callController, talkMode, null, (byte) 16), 3);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
