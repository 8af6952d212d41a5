package app.valtalio.knit;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.SubscribeConfig;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiAwareManager;

/**
 * Stand-in for the phone's Wi-Fi Aware service, which Robolectric, the host here, does not run: Robolectric's own
 * WifiAwareManager shadow answers an attach, a publish and a subscribe with null sessions (and a second attach not
 * at all) unless a test set them. As Android does, each attach while Wi-Fi Aware is available hands the callback a
 * new session, and each publish and subscribe on it a new discovery session (robolectric.properties names it).
 */
@Implements(value = WifiAwareManager.class)
public class SystemWifiAware extends ShadowWifiAwareManager {
    private static int clients;
    private static int sessions;

    @RealObject private WifiAwareManager manager;

    @Implementation
    @Override
    protected void attach(AttachCallback callback, Handler handler) {
        if (!isAvailable()) {
            handler.post(callback::onAttachFailed);
            return;
        }
        WifiAwareSession session = newWifiAwareSession(manager, new Binder(), ++clients);
        handler.post(() -> callback.onAttached(session));
    }

    @Implementation
    @Override
    protected void publish(int clientId, Looper looper, PublishConfig config, DiscoverySessionCallback callback) {
        if (!isAvailable()) return;
        new Handler(looper).post(() -> callback.onPublishStarted(newPublishDiscoverySession(manager, clientId, ++sessions)));
    }

    @Implementation
    @Override
    protected void subscribe(int clientId, Looper looper, SubscribeConfig config, DiscoverySessionCallback callback) {
        if (!isAvailable()) return;
        new Handler(looper).post(() -> callback.onSubscribeStarted(newSubscribeDiscoverySession(manager, clientId, ++sessions)));
    }
}
