/*
 * Keeps cameras keyed by id. initialize fills the map from a CameraSource, and accept then
 * reconciles it against each new id list. accept asks the provider stored by initialize to create
 * cameras for unseen ids, so initialize must run first. Map reads and writes here happen under
 * lock, but new cameras are created outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

public final class CameraRepository implements ListConsumer {
   /**
    * Held by each method here that reads or writes camerasById.
    */
   public final Object lock = new Object();
   public final LinkedHashMap camerasById = new LinkedHashMap();
   public final HashSet pendingIds = new HashSet();
   public CompletionHandle cameraCoordinator;
   public FutureWithListener cameraFactory;
   public CameraSource cameraProvider;

   public CameraRepository() {
   }

   /**
    * For an id not in the map this throws IllegalArgumentException rather than returning null.
    */
   public final Session2 getCamera(String cameraId) {
      Session2 camera;
      synchronized (this.lock) {
         camera = (Session2) this.camerasById.get(cameraId);
         if (camera == null) {
            throw new IllegalArgumentException("Invalid camera: " + cameraId);
         }
      }
      return camera;
   }

   /**
    * Returns a copy in map order, so callers can iterate it without holding the lock.
    */
   public final LinkedHashSet getCameras() {
      synchronized (this.lock) {
         return new LinkedHashSet(this.camerasById.values());
      }
   }

   public final void initialize(CameraSource cameraPipeExtensionsCompat) throws InitializationException {
      this.cameraProvider = cameraPipeExtensionsCompat;
      synchronized (this.lock) {
         try {
            for (String cameraId : (Set<String>) cameraPipeExtensionsCompat.getCameraIds()) {
               Logger2.log(3, "CameraRepository");
               // If the id was already mapped, the old camera is detached after its replacement
               // has been stored.
               Session2 previous = (Session2) this.camerasById.put(cameraId, cameraPipeExtensionsCompat.createCamera(cameraId));
               if (previous != null) {
                  previous.detach();
               }
            }
         } catch (CameraUnavailableException e) {
            // A CameraUnavailableException stops the loop; cameras created before it stay in the
            // map.
            throw new InitializationException(e);
         }
      }
   }

   @Override
   public final void accept(List current) throws ReadException {
      HashMap cameras = new HashMap();
      HashSet added;
      synchronized (this.lock) {
         added = new HashSet(current);
         added.removeAll(this.camerasById.keySet());
      }

      // Creation runs outside the lock. If it fails, the map is left untouched, because the swap
      // below is never reached.
      try {
         for (String cameraId : (HashSet<String>) added) {
            cameras.put(cameraId, this.cameraProvider.createCamera(cameraId));
         }
      } catch (CameraUnavailableException e) {
         throw new ReadException("Failed to create CameraInternal", e);
      }

      synchronized (this.lock) {
         HashSet removed = new HashSet(this.camerasById.keySet());
         removed.removeAll(current);
         ArrayList camerasToClose = new ArrayList();
         for (String cameraId : (HashSet<String>) removed) {
            camerasToClose.add((Session2) this.camerasById.get(cameraId));
         }

         // Keep existing instances for ids still present, use the new ones otherwise.
         Map result = new LinkedHashMap();
         for (String cameraId : (List<String>) current) {
            if (this.camerasById.containsKey(cameraId)) {
               result.put(cameraId, (Session2) this.camerasById.get(cameraId));
            } else {
               result.put(cameraId, (Session2) cameras.get(cameraId));
            }
         }

         // Example: a map holding A and B, with current [B, C], gives added {C} and removed {A}.
         // The map becomes B then C in list order, and A is released.
         this.camerasById.clear();
         this.camerasById.putAll(result);

         for (Object entry : camerasToClose) {
            Session2 camera = (Session2) entry;
            if (camera != null) {
               camera.release();
            }
         }
      }
   }
}
