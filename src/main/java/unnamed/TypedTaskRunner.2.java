package unnamed;

import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.Executor;
import kotlin.Unit;

/**
 * The kinds of TypedTaskRunner that no file of this version creates (1-5, 7-9, 12-14, 17, and the default, 18 and
 * up), with the constructor that makes kind 13 (nothing calls it), and the kinds that only classes nothing creates
 * make: 6 (the class-path file system ClassLoaderFileSystem, an okio fragment), 10 (ParamBinding), 15
 * (ToggleSwitchNode), 16 (ChatCardContent). Created are 0 (SocketStreams) and 11 (ContinuationLambda's menu item).
 * A piece: not compiled; its cases join TypedTaskRunner.java when a file of this version creates them.
 */
public final class TypedTaskRunner implements Clock2 {

   /**
    * The keys are not used; type 13 makes execute create a camera handler thread.
    */
   public TypedTaskRunner(IdentityKeys keys, ScanController controller) {
      this.type = 13;
      this.payload = controller;
   }

    // The cases below, moved unchanged from the kind switches of the class, in their order.
            case 1: {
               ToggleState toggle = (ToggleState) payload;
               // Flips between zero and one; any value other than one becomes one.
               toggle.setValue(toggle.getValue() != 1 ? 1 : 0);
               return done;
            }

            case 2:
               return LazyEntry.resolve((LazyEntry) payload);

            case 3: {
               Session session = ((SessionHolder) payload).session;
               session.release();
               return done;
            }

            case 4:
               IoUtils.closeQuietly((ClosableResource) payload);
               return done;

            case 5:
               IoUtils.closeQuietly((Closeable) ((ResourceHolder) payload).resource);
               return done;

            case 7:
               return ((LazyValue) (ValueSource) payload).getValue();

            case 8: {
               SizedContent sized = (SizedContent) payload;
               StateHolder sizeState = sized.sizeState;
               // Returns null when the size is unset or empty; otherwise it returns the cached
               // content.
               if (((SizeBox) sizeState.getValue()).packedValue != 9205357640488583168L && !SizeBox.isEmpty(((SizeBox) sizeState.getValue()).packedValue)) {
                  ContentCache cache = sized.content;
                  long packedSize = ((SizeBox) sizeState.getValue()).packedValue;
                  result = cache.cached;
               }
               return result;
            }

            case 9:
               return ((ValueHolder) payload).value;

            case 12: {
               long position = ((PositionSource) payload).getPosition();
               return new IntPairValue(position);
            }

            case 13: {
               ScanController controller = (ScanController) payload;
               // The thread is registered for quitting so it does not outlive the controller.
               HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
               thread.start();
               TypedAction quitThread = new TypedAction(thread, (byte) 21);
               controller.register(ResourceKind.THREAD, quitThread);
               return new Handler(thread.getLooper());
            }

            case 14:
               return (Executor) ((ExecutorProvider) payload).get();

            case 17:
               return ((CameraInfoProvider) ((CameraHolder) payload).camera).getQuirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);

            default: {
               CameraProperties properties = ((StreamConfigLoader) payload).properties;
               CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
               Object value = ((CameraMetadataSource) properties).get(key);
               if (value != null) {
                  result = (StreamConfigurationMap) value;
               } else {
                  // A missing stream configuration map is treated as an error.
                  Errors.illegalState("Required value was null.");
               }
               return result;
            }

            case 6: {
               ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) payload;
               ClassLoader loader = fileSystem.loader;
               NodeSpec parent = fileSystem.parent;
               Enumeration<URL> resources = loader.getResources("");
               ArrayList list = Collections.list(resources);
               ArrayList roots = new ArrayList<>();
               int size = list.size();
               int i = 0;
               while (i < size) {
                  Object element = list.get(i);
                  i++;
                  URL url = (URL) element;
                  Pair2 entry;
                  // Only file URLs are roots; other protocols are skipped.
                  if (!Objects2.areEqual(url.getProtocol(), "file")) {
                     entry = null;
                  } else {
                     String separator = ResourcePath.DIRECTORY_SEPARATOR;
                     String path = new File(url.toURI()).toString();
                     ResourcePath root = PathFactory.toPath(path);
                     entry = new Pair2(parent, root);
                  }
                  if (entry != null) {
                     roots.add(entry);
                  }
               }
               Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
               ArrayList manifestList = Collections.list(manifests);
               ArrayList archives = new ArrayList<>();
               int manifestCount = manifestList.size();
               int j = 0;
               while (j < manifestCount) {
                  Object element = manifestList.get(j);
                  j++;
                  URL url = (URL) element;
                  String location = url.toString();
                  Pair2 entry;
                  int separatorIndex;
                  // Entries inside a jar look like "jar:file:<path>!<entry>".
                  if (StringUtils.startsWith(location, "jar:file:", false) && (separatorIndex = StringSearch.indexOf(location, "!")) != -1) {
                     String separator = ResourcePath.DIRECTORY_SEPARATOR;
                     // Cutting off the leading "jar:" leaves the file URI before the "!".
                     String jarPath = new File(URI.create(location.substring(4, separatorIndex))).toString();
                     // Each manifest found marks a jar, which is opened as a zip file system under
                     // parent.
                     ZipFileSystem zipFileSystem = ZipFileSystems.open(PathFactory.toPath(jarPath), parent, new UiActionMapper((byte) 18));
                     ResourcePath root = ClassLoaderFileSystem.SEPARATOR;
                     entry = new Pair2(zipFileSystem, root);
                  } else {
                     entry = null;
                  }
                  if (entry != null) {
                     archives.add(entry);
                  }
               }
               return CollectionFlattenKt.concat(roots, archives);
            }

            case 10: {
               PendingResult pending = ((DismissRequest) payload).result;
               // Only completes a request that is still pending, and still returns true when it
               // was already done.
               if (pending.getState() instanceof IncompleteState) {
                  pending.complete(DismissState.Dismissed);
               }
               return Boolean.TRUE;
            }

            case 15: {
               ToggleController controller = (ToggleController) payload;
               controller.toggle.setChecked(!controller.enabled);
               return done;
            }

            case 16: {
               ProgressTracker tracker = (ProgressTracker) payload;
               float progress = tracker.progress;
               long total = tracker.total;
               // Guards against dividing by zero: a total below one counts as one, and the result
               // stays between 0 and 1.
               return Ranges.clamp(progress / (total < 1L ? 1L : total), 0.0F, 1.0F);
            }
}
