/*
 * Decides whether auto-focus, auto-exposure and auto-white-balance have all settled for the latest
 * camera capture. Four fixed enum sets built at class load define which reported states count as
 * settled. isConverged reads the current session from chain.holder once for each control and takes
 * that control's mode from the capture result. When the mode turns the control off (for focus,
 * also EDOF), that control counts as settled at once; otherwise the state that chain reports must
 * be in the matching set. The result is true only when all three checks pass.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

public abstract class Futures {
    /**
     * Focus states accepted by the AF check: both passive and both locked outcomes, whether
     * focused or not.
     */
    public static final Set afConvergedStates;
    /**
     * Holds MeteringState CONVERGED and UNKNOWN; isConverged tests the chain's AWB state against
     * this set.
     */
    public static final Set aeConvergedStates;
    /**
     * Holds CONVERGED, FLASH_REQUIRED and UNKNOWN; isConverged tests the AE state against it when
     * isFlashAvailable is false.
     */
    public static final Set awbConvergedStates;
    /**
     * Only CONVERGED remains, after the other two values are removed from a copy of
     * awbConvergedStates.
     */
    public static final Set awbStrictStates;

    static {
        final AfFocusState[] afStates = {
                AfFocusState.PASSIVE_FOCUSED,
                AfFocusState.PASSIVE_NOT_FOCUSED,
                AfFocusState.LOCKED_FOCUSED,
                AfFocusState.LOCKED_NOT_FOCUSED
        };
        // EnumSet.of takes a first element plus a varargs rest, so the array is split at index 1;
        // the unmodifiable wrapper stops callers from changing the shared static set.
        afConvergedStates = Collections.unmodifiableSet(EnumSet.of(afStates[0], Arrays.copyOfRange(afStates, 1, afStates.length)));

        final MeteringState[] aeStates = {
                MeteringState.CONVERGED,
                MeteringState.UNKNOWN
        };
        aeConvergedStates = Collections.unmodifiableSet(EnumSet.of(aeStates[0], Arrays.copyOfRange(aeStates, 1, aeStates.length)));

        final AutoFocusState[] awbStates = {
                AutoFocusState.CONVERGED,
                AutoFocusState.FLASH_REQUIRED,
                AutoFocusState.UNKNOWN
        };
        awbConvergedStates = Collections.unmodifiableSet(EnumSet.of(awbStates[0], Arrays.copyOfRange(awbStates, 1, awbStates.length)));

        // The source is an unmodifiable wrapper rather than an EnumSet, so copyOf needs it to hold
        // at least one element; it holds three.
        EnumSet awbStrictSet = EnumSet.copyOf(awbConvergedStates);
        awbStrictSet.remove(AutoFocusState.FLASH_REQUIRED);
        awbStrictSet.remove(AutoFocusState.UNKNOWN);
        awbStrictStates = Collections.unmodifiableSet(awbStrictSet);
    }

    /**
     * Precondition: chain.holder.current() must return a session each time it is read, or
     * requireNonNull throws NullPointerException. isFlashAvailable only narrows the AE check.
     */
    public static boolean isConverged(CaptureChain chain, boolean isFlashAvailable) {
        Session afSession = chain.holder.current();
        CaptureResult.Key afModeKey = CaptureResult.CONTROL_AF_MODE;
        Objects.requireNonNull(afModeKey);
        Objects.requireNonNull(afSession);
        CaptureResult afResult = afSession.captureResult;
        Integer afMode = (Integer) afResult.get(afModeKey);

        // Codes: 1 for a null or unlisted mode, 2 for OFF or EDOF, 3 for AUTO or MACRO, 4 for the
        // two continuous modes; only code 2 changes the outcome below.
        int afState = 1;
        if ((afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_OFF) ||
                (afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_EDOF)) {
            afState = 2;
        } else if ((afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_AUTO) ||
                (afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_MACRO)) {
            afState = 3;
        } else if ((afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE) ||
                (afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO)) {
            afState = 4;
        } else if (afMode != null && Log2.isLoggable(3, "CXCP")) {
            FrameId2.formatName(afResult.getFrameNumber());
        }

        // Example: mode AUTO gives 3, so a reported LOCKED_NOT_FOCUSED state still counts as
        // settled while any state outside the four listed does not; mode OFF gives true whatever
        // the state.
        boolean isAfConverged = (afState == 2) || afConvergedStates.contains(chain.getAfState());
        Session aeSession = chain.holder.current();
        CaptureResult.Key aeModeKey = CaptureResult.CONTROL_AE_MODE;
        Objects.requireNonNull(aeModeKey);
        Objects.requireNonNull(aeSession);
        CaptureResult aeResult = aeSession.captureResult;
        Integer aeMode = (Integer) aeResult.get(aeModeKey);

        int aeState = 1;
        if (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_OFF) {
            aeState = 2;
        } else if (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_ON) {
            aeState = 3;
        } else if (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_ON_AUTO_FLASH) {
            aeState = 4;
        } else if (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
            aeState = 5;
        } else if (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE) {
            aeState = 6;
        } else if (aeMode != null && Log2.isLoggable(3, "CXCP")) {
            FrameId2.formatName(aeResult.getFrameNumber());
        }

        boolean isAeReadyForPhoto;
        // Only AE mode OFF (code 2) skips the state check; the ON and flash modes, codes 3 to 6,
        // all go through the state sets.
        if (aeState == 2) {
            isAeReadyForPhoto = true;
        } else {
            isAeReadyForPhoto = false;
        }

        // With the flag set, only the strict set (no flash-required or unknown state) counts as converged
        boolean isAeConverged;
        if (isAeReadyForPhoto) {
            isAeConverged = true;
        } else {
            // Example: a reported UNKNOWN or FLASH_REQUIRED passes when isFlashAvailable is false
            // and fails when it is true.
            if (isFlashAvailable) {
                isAeConverged = awbStrictStates.contains(chain.getAeState());
            } else {
                isAeConverged = awbConvergedStates.contains(chain.getAeState());
            }
        }

        Session awbSession = chain.holder.current();
        CaptureResult.Key awbModeKey = CaptureResult.CONTROL_AWB_MODE;
        Objects.requireNonNull(awbModeKey);
        Objects.requireNonNull(awbSession);
        CaptureResult awbResult = awbSession.captureResult;
        Integer awbMode = (Integer) awbResult.get(awbModeKey);

        // Codes 2 to 10 follow the AWB modes from OFF through SHADE; only OFF (2) bypasses the
        // state check.
        int awbState = 1;
        if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_OFF) {
            awbState = 2;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_AUTO) {
            awbState = 3;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_INCANDESCENT) {
            awbState = 4;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_FLUORESCENT) {
            awbState = 5;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_WARM_FLUORESCENT) {
            awbState = 6;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_DAYLIGHT) {
            awbState = 7;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT) {
            awbState = 8;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_TWILIGHT) {
            awbState = 9;
        } else if (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_SHADE) {
            awbState = 10;
        } else if (awbMode != null && Log2.isLoggable(3, "CXCP")) {
            FrameId2.formatName(awbResult.getFrameNumber());
        }

        // Example: mode AUTO (3) with reported state UNKNOWN counts as settled because UNKNOWN is
        // in the set; mode OFF counts as settled regardless of state.
        boolean isAwbConverged = (awbState == 2) || aeConvergedStates.contains(chain.getAwbState());

        Objects.toString(chain.getAeState());
        Objects.toString(chain.getAfState());
        Objects.toString(chain.getAwbState());

        Log2.isLoggable(3, "ConvergenceUtils");

        // Nothing returns early, so every call reads all three sessions and all three reported
        // states before combining them.
        return isAfConverged && isAeConverged && isAwbConverged;
    }
}
