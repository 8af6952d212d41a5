/*
 * Turns low light boost on or off for a camera session, but only if the camera reports
 * auto-exposure mode value 6. Callers get a CompletableResult from setLowLightBoost, which runs a
 * LowLightBoostTask on the shared coroutine scope. When support exists, session changes arrive
 * through a SessionChangeListener at onSessionChanged. When sessionReady is set, that method
 * reapplies the boost or publishes level 0. lowLightLevel is written only through updateState,
 * which drops repeated values.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LowLightBoostController implements SessionAware {
    public CameraSession cameraSession;
    public final boolean isSupported;
    public final IntStateHolder lowLightLevel;
    public Deferred modeJob;
    public CompletableResult pendingResult;
    public boolean sessionReady;
    public final CameraSettings settings;
    public final CoroutineScopeHolder scopes;
    public final AtomicInteger updateCounter;

    /**
     * A null configSource, or a null AE mode array, leaves isSupported false. In that case no
     * listener is registered, and every public method either does nothing or fails fast.
     */
    public LowLightBoostController(ConfigSource configSource, CameraSettings cameraSettings, CoroutineScopeHolder coroutineScopeHolder, ListenerRegistry listenerRegistry) {
        boolean z;
        this.settings = cameraSettings;
        this.scopes = coroutineScopeHolder;
        if (configSource == null) {
            z = false;
        } else {
            CameraCharacteristics.Key<int[]> key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
            int[] modes = (int[]) ((CameraConfigReader) configSource).get(key);
            z = modes != null && ByteArrayUtils.contains(6, modes);
        }
        this.isSupported = z;
        // Both start at -1, so the first updateState call with any real level, such as 0, differs
        // from the stored value and is published.
        this.lowLightLevel = new IntStateHolder(Integer.valueOf(-1));
        this.updateCounter = new AtomicInteger(-1);
        if (z) {
            listenerRegistry.register(new SessionChangeListener(this), coroutineScopeHolder.elementHolder);
        }
    }

    /**
     * Does nothing when unsupported. An empty list stores an already completed Deferred holding
     * false, so waiting code never blocks. Otherwise it launches a ChannelFetcher (variant 11) for
     * the list.
     */
    public final void applyAeModes(List<Integer> list) {
        if (!this.isSupported) {
            return;
        }
        if (list.isEmpty()) {
            this.modeJob = Marker2.completed(Boolean.FALSE);
        } else {
            this.modeJob = CoreSupport.launchAsync(this.scopes.scope, null, new ChannelFetcher(this, list, null, (byte) 11), 3);
        }
    }

    @Override
    public final void onSessionChanged(CameraSession cameraSession) {
        // The session is stored before the sessionReady check, so a later setLowLightBoost sees
        // the newest session even when nothing is applied here.
        this.cameraSession = cameraSession;
        if (this.sessionReady) {
            if (cameraSession != null) {
                setLowLightBoost(true, false);
            } else {
                updateState(this.lowLightLevel, 0);
            }
        }
    }

    @Override
    public final void reset() {
        CompletableResult completableResult = this.pendingResult;
        if (completableResult != null) {
            CollectionHelper.cancel(completableResult, "There is a new enableLowLightBoost being set");
        }
        this.pendingResult = null;
        setLowLightBoost(false, true);
    }

    public final CompletableResult setLowLightBoost(boolean z, boolean z2) {
        Log2.log(3, "");
        CompletableResult completableStage = new CompletableResult();
        // Unsupported devices get a result that has already failed, and no task is launched.
        if (!this.isSupported) {
            completableStage.completeExceptionally(new IllegalStateException("Low Light Boost is not supported!"));
            return completableStage;
        }
        CoreSupport.launch(this.scopes.scope, null, null, new LowLightBoostTask(null, this, completableStage, z, z2), 3);
        return completableStage;
    }

    public final void updateState(IntStateHolder intStateHolder, int i) {
        // getAndSet makes the compare and the store one atomic step. If two threads push the same
        // value, only one publishes it. Example: the counter holds 0, so updateState(h, 0) is
        // dropped and updateState(h, 1) publishes. On the main thread the value is set directly;
        // from other threads setValue is used.
        if (this.updateCounter.getAndSet(i) != i) {
            if (KeyEncoder.isMainThread()) {
                intStateHolder.setValueDirect(i);
                return;
            }
            intStateHolder.setValue(i);
        }
    }
}
