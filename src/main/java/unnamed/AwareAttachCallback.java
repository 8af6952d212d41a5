/*
 * Handles Wi-Fi Aware attach outcomes for a WifiAwareTransport by writing directly into that
 * transport's shared fields and status flow. A successful attach clears the retry counters. It
 * then adopts the session only if this callback's generation still equals the transport's
 * failureCount and the transport holds no session. Adoption reports Healthy and starts publishing,
 * then subscribing; a rejected session is closed. A failed attach reports Degraded and defers to
 * the transport, and termination bumps failureCount so that callbacks from older attaches are
 * rejected.
 */
package unnamed;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;

public final class AwareAttachCallback extends AttachCallback {
  public final WifiAwareTransport owner;

  public final int attachGeneration;

  public final WifiAwareManager manager;

  public AwareAttachCallback(
      WifiAwareTransport owner, int attachGeneration, WifiAwareManager manager) {
    this.owner = owner;
    this.attachGeneration = attachGeneration;
    this.manager = manager;
  }

  @Override
  public void onAttached(WifiAwareSession session) {
    owner.attaching.set(false);
    owner.attachStreak = 0;
    owner.nextAttachAtMs = 0L;
    owner.attachBlocked = false;
    owner.totalAttachFailures = 0;
    gf4.B0(
        owner.scope,
        null,
        null,
        new CacheDeleteTask(owner, null, (byte) 1),
        3);

    // Example: a callback built with generation 2, after a termination raised failureCount to 3,
    // fails this test, so its session is closed below.
    if (attachGeneration == owner.failureCount && owner.session == null) {
      owner.session = session;
      owner.initialized.set(false);
      ik6 statusFlow = owner.statusMutable;
      AdapterState healthy = AdapterState.Healthy;
      statusFlow.getClass();
      statusFlow.j(null, healthy);
      WifiAwareTransport transport = owner;
      int generation = attachGeneration;
      WifiAwareSession current = transport.session;
      if (current != null) {
        WifiAwarePublishCallback callback = new WifiAwarePublishCallback(generation, transport);
        Object result;
        // A publish error is caught and posted to the handler as a publish failure rather than
        // escaping the callback, and subscribing still starts afterwards.
        try {
          current.publish(transport.createPublishConfig(), callback, transport.callbackHandler);
          result = p87.a;
        } catch (Throwable error) {
          result = new bo5(error);
        }

        Throwable throwable = co5.a(result);
        if (throwable != null) {
          transport.postToHandler(new DispatchTask3("publish", throwable, transport, (byte) 19));
        }
      }

      owner.startSubscribe();
      return;
    }

    // Errors from close are swallowed, so this callback never throws here.
    try {
      session.close();
    } catch (Throwable ignored) {
    }
  }

  @Override
  public void onAttachFailed() {
    owner.attaching.set(false);
    owner.initialized.set(false);
    ik6 statusFlow = this.owner.statusMutable;
    AdapterState degraded = AdapterState.Degraded;
    statusFlow.getClass();
    statusFlow.j(null, degraded);
    this.owner.onAttachFailed("Wi-Fi Aware attach failed", (Throwable)null);
  }

  @Override
  public void onAwareSessionTerminated() {
    owner.attaching.set(false);
    owner.subscribing.set(false);
    owner.initialized.set(false);
    owner.failureCount++;
    owner.session = null;
    owner.publishSession = null;
    owner.subscribeSession = null;
    owner.stopResponder();

    synchronized(owner.lock) {
      owner.pendingConnects = 0;
    }

    ik6 statusFlow = owner.statusMutable;
    AdapterState state = manager.isAvailable() ? AdapterState.Degraded : AdapterState.Unavailable;
    statusFlow.getClass();
    statusFlow.j(null, state);
  }
}
