/*
 * Starts a capture coroutine on the controller's scope and hands back a ListenableFuture for it.
 * There are two variants, secondary and primary, which differ only in the initial tag and in the
 * last argument passed to CaptureRunner. Each call builds a fresh CameraCallback tied to a
 * CompleterFuture and gives that callback to the runner.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CoroutineScope;

public final class FutureLauncher implements FutureSource {
  public final CaptureController host;
  public final int index;
  public final int count;

  public FutureLauncher(CaptureController host, int index, int count) {
    this.host = host;
    this.index = index;
    this.count = count;
  }

  @Override
  public final ListenableFuture launchSecondary() {
    CaptureController captureController = this.host;
    CoroutineScope coroutineScopeHandle = captureController.scopes.scope;
    int i = this.index;
    int i2 = this.count;
    CameraCallback cameraCallback = new CameraCallback();
    // The callback's tag names the task class until the launch returns; after that it holds
    // whatever startUndispatchedCoroutineDefaults returned.
    cameraCallback.cancellation = new SettableResult();
    CompleterFuture continuation = new CompleterFuture(cameraCallback);
    cameraCallback.future = continuation;
    cameraCallback.tag = SecondaryTask.class;
    try {
      Object startUndispatchedCoroutineDefaults =
          ChatUiUtilsKt.startUndispatchedCoroutineDefaults(coroutineScopeHandle,
              null,
              null,
              new CaptureRunner(cameraCallback, null, captureController, i, i2, (byte) 0),
              3);
      cameraCallback.tag = startUndispatchedCoroutineDefaults;
      return continuation;
    } catch (Exception e) {
      continuation.setException(e);
      return continuation;
    }
  }

  @Override
  public final ListenableFuture launchPrimary() {
    CaptureController captureController = this.host;
    CoroutineScope coroutineScopeHandle = captureController.scopes.scope;
    int i = this.index;
    int i2 = this.count;
    CameraCallback cameraCallback = new CameraCallback();
    cameraCallback.cancellation = new SettableResult();
    CompleterFuture continuation = new CompleterFuture(cameraCallback);
    cameraCallback.future = continuation;
    cameraCallback.tag = PrimaryTask.class;
    try {
      Object startUndispatchedCoroutineDefaults =
          ChatUiUtilsKt.startUndispatchedCoroutineDefaults(coroutineScopeHandle,
              null,
              null,
              new CaptureRunner(cameraCallback, null, captureController, i, i2, (byte) 1),
              3);
      cameraCallback.tag = startUndispatchedCoroutineDefaults;
      return continuation;
    } catch (Exception e) {
      continuation.setException(e);
      return continuation;
    }
  }
}
