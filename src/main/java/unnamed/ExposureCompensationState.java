/*
 * Reads a camera's auto-exposure compensation range and step from its characteristics once, in the
 * constructor, and keeps them alongside the session and broadcaster it is given. When the camera
 * reports no range, a default range is used instead. Compensation counts as supported unless
 * either bound of the range is exactly zero. An unsupported camera gets a step of Rational.ZERO,
 * so the step characteristic is never read for it. The fields lastResult and pendingRequest are
 * not set here.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationState {
    public final Rational compensationStep;
    public final boolean hasCompensation;
    public final CameraInfoRef session;
    public pr3 lastResult;
    public final Range compensationRange;
    public final ListenerBroadcaster clock;
    public CompletableDeferred pendingRequest;

    public ExposureCompensationState(CameraSetup setup, CameraInfoRef session, ListenerBroadcaster clock) {
        Rational result;
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        setup.getClass();
        session.getClass();
        clock.getClass();
        this.session = session;
        this.clock = clock;
        // setup.configurable must hold a CameraCharacteristicsWrapper; any other type throws
        // ClassCastException here.
        CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) setup.configurable;
        Object range = characteristics.getCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range == null) {
            range = ExposureDefaults.DEFAULT_RANGE;
        }
        range.getClass();
        this.compensationRange = (Range) range;
        boolean supported;
        Integer upper = (Integer) this.compensationRange.getUpper();
        // Example: a range of [-12, 12] gives true, while [0, 0] or [-2, 0] gives false, because a
        // zero at either end disables compensation.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) this.compensationRange.getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }
        this.hasCompensation = supported;
        if (!supported) {
            result = Rational.ZERO;
            result.getClass();
        } else {
            Object step = characteristics.getCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
            // The step is read only for supported cameras, and a null step then throws
            // NullPointerException.
            step.getClass();
            result = (Rational) step;
        }
        this.compensationStep = result;
    }
}
