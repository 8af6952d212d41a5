/*
 * Decides from one camera2 CaptureResult whether auto-exposure, auto-focus and, optionally,
 * auto-white-balance have settled, returning a boxed Boolean that is true only when all three
 * checks pass. Each check first reads the mode key: a missing mode counts as not ready, mode 0
 * (OFF) counts as ready, and otherwise the matching state key is tested against a converged-state
 * collection, with a missing state counting as ready. The two constructor flags switch the AWB
 * check on and choose between a strict AF state check and a check that only watches continuous AF
 * modes.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Collection;
import java.util.List;

public final class CaptureConvergence implements Callback3 {
   public final boolean checkAwb;
   public final boolean checkAfState;

   public CaptureConvergence(boolean checkAwb, boolean checkAfState) {
      this.checkAwb = checkAwb;
      this.checkAfState = checkAfState;
   }

   @Override
   public final Object create(Object input) {
      // The input must be a Session; any other type fails the cast.
      Session session = (Session) input;
      CaptureResult captureResult = session.result;

      CaptureResult.Key<Integer> afModeKey = CaptureResult.CONTROL_AF_MODE;
      Integer afMode = (Integer) captureResult.get(afModeKey);
      boolean afReady;
      if (afMode != null) {
         int afModeValue = afMode;
         List afModes = AfModes.MODES;
         if (afModeValue != 0) {
            // With checkAfState set, every AF mode other than OFF must report a state in
            // AF_CONVERGED, for example a mode of 1 with a state outside that collection makes
            // afReady false.
            if (this.checkAfState) {
               Object afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
               Collection afConverged = ConvergedStates.AF_CONVERGED;
               if (afState != null) {
                  afReady = afConverged.contains(afState);
               } else {
                  afReady = true;
               }
            } else if (afModeValue == 3 || afModeValue == 4) {
               // continuous AF modes
               List afScanning = ConvergedStates.AF_SCANNING;
               // In continuous modes the lens may keep refocusing, so only an ongoing scan blocks
               // readiness; e.g. mode 4 with a state in AF_SCANNING gives false, while any other
               // state, including a missing one, gives true.
               afReady = !CollectionFlattenKt.contains(afScanning, captureResult.get(CaptureResult.CONTROL_AF_STATE));
            } else {
               // Non-continuous AF modes are not inspected when checkAfState is off.
               afReady = true;
            }
         } else {
            afReady = true;
         }
      } else {
         afReady = false;
      }

      CaptureResult.Key<Integer> aeModeKey = CaptureResult.CONTROL_AE_MODE;
      Integer aeMode = (Integer) captureResult.get(aeModeKey);
      boolean aeReady;
      if (aeMode != null) {
         int aeModeValue = aeMode;
         List aeModes = AeMode.ALL_MODES;
         if (aeModeValue != 0) {
            Object aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
            Collection aeConverged = ConvergedStates.AE_CONVERGED;
            if (aeState != null) {
               aeReady = aeConverged.contains(aeState);
            } else {
               aeReady = true;
            }
         } else {
            aeReady = true;
         }
      } else {
         aeReady = false;
      }

      CaptureResult.Key<Integer> awbModeKey = CaptureResult.CONTROL_AWB_MODE;
      Integer awbMode = (Integer) captureResult.get(awbModeKey);
      // A missing AWB mode becomes 0 here, but the next branch still treats it as not ready when
      // checkAwb is set.
      int awbModeValue = awbMode != null ? awbMode : 0;
      List awbModes = AwbModes.MODES;
      boolean checkAwb = this.checkAwb;
      boolean awbReady;
      if (checkAwb && awbMode == null) {
         awbReady = false;
      } else if (checkAwb && awbModeValue != 0) {
         Object awbState = captureResult.get(CaptureResult.CONTROL_AWB_STATE);
         Collection awbConverged = ConvergedStates.AWB_CONVERGED;
         if (awbState != null) {
            awbReady = awbConverged.contains(awbState);
         } else {
            awbReady = true;
         }
      } else {
         // With checkAwb off, white balance never blocks the result.
         awbReady = true;
      }

      Timestamp.of(captureResult.getFrameNumber());
      boolean ready = true;
      if (!aeReady || !afReady || !awbReady) {
         ready = false;
      }

      return ready;
   }
}
