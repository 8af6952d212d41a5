package app.valtalio.knit;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.SubscribeConfig;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiAwareManager;

/**
 * Stand-in for the phone's Wi-Fi Aware service, which Robolectric, the host here, does not run: Robolectric's own
 * WifiAwareManager shadow answers an attach, a publish and a subscribe with null sessions (and a second attach not
 * at all) unless a test set them. As Android does, each attach while Wi-Fi Aware is available hands the callback a
 * new session, and each publish and subscribe on it a new discovery session (robolectric.properties names it).
 * Starts given one folder as -Dknit.air=DIR share one air there, as phones in reach of each other do: a publish is a
 * file (its service name and info) that the other processes' subscribes discover, a discovery message is a file in
 * the peer's inbox, and a peer handle is the peer process's id (a publish whose process has ended is out of reach,
 * also once another process or thread holds its id).
 * The data path between two of them is SystemAwareDataPath's; without the folder nothing is in reach.
 */
@Implements(value = WifiAwareManager.class)
public class SystemWifiAware extends ShadowWifiAwareManager {
    private static int clients;
    private static int sessions;
    /** This process's discovery sessions by id: a publish or a subscribe, with its callback and looper. */
    private static final Map<Integer, Discovery> discoveries = new ConcurrentHashMap<>();
    private static final AtomicLong sent = new AtomicLong();
    private static Thread listener;
    static final int SELF = (int) ProcessHandle.current().pid();

    @RealObject private WifiAwareManager manager;

    private record Discovery(boolean publish, String service, Handler handler, DiscoverySessionCallback callback,
                             Map<Integer, String> seen) {
    }

    /** The shared air's folder [part] (made where missing), or null where the start was given none. */
    static Path air(String part) {
        String dir = System.getProperty("knit.air");
        if (dir == null) return null;
        try {
            return Files.createDirectories(Path.of(dir, part));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes [file] whole at once, so a reader in another process never sees it half written. */
    static void put(Path file, byte[] bytes) {
        try {
            Path part = Files.write(file.resolveSibling(file.getFileName() + "." + SELF + ".part"), bytes);
            Files.move(part, file, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the process [pid] of this machine that wrote [file] still runs (a peer whose process ended is gone from
     * the air): a process or thread that took the id of an ended start since began after its files were written.
     */
    static boolean alive(int pid, Path file) {
        try {
            java.time.Instant written = Files.getLastModifiedTime(file).toInstant();
            return ProcessHandle.of(pid).filter(ProcessHandle::isAlive).flatMap(p -> p.info().startInstant())
                    .map(started -> !started.isAfter(written)).orElse(false);
        } catch (IOException e) {
            return false;
        }
    }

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
        int id = ++sessions;
        open(id, true, config.mServiceName, looper, callback);
        updatePublish(clientId, id, config);
        new Handler(looper).post(() -> callback.onPublishStarted(newPublishDiscoverySession(manager, clientId, id)));
    }

    @Implementation
    @Override
    protected void subscribe(int clientId, Looper looper, SubscribeConfig config, DiscoverySessionCallback callback) {
        if (!isAvailable()) return;
        int id = ++sessions;
        open(id, false, config.mServiceName, looper, callback);
        new Handler(looper).post(() -> callback.onSubscribeStarted(newSubscribeDiscoverySession(manager, clientId, id)));
    }

    /** The publish's service name and info go into the air, where the other starts' subscribes find them. */
    @Implementation
    protected void updatePublish(int clientId, int sessionId, PublishConfig config) {
        Path air = air("aware");
        if (air == null) return;
        String info = Base64.getEncoder().encodeToString(config.mServiceSpecificInfo);
        put(air.resolve(SELF + ".pub"), (new String(config.mServiceName) + "\n" + info).getBytes());
    }

    @Implementation
    protected void terminateSession(int clientId, int sessionId) {
        Discovery discovery = discoveries.remove(sessionId);
        Path air = air("aware");
        if (air == null || discovery == null || !discovery.publish) return;
        try {
            Files.deleteIfExists(air.resolve(SELF + ".pub"));
        } catch (IOException ignored) {
        }
    }

    /**
     * A discovery message to the peer: into its inbox, for its subscribe where this session publishes and for its
     * publish where this one subscribes, as the peer found this one or was found by it.
     */
    @Implementation
    protected void sendMessage(int clientId, int sessionId, PeerHandle peer, byte[] message, int messageId, int retryCount) {
        Discovery discovery = discoveries.get(sessionId);
        Path inbox = air("aware/" + peer.peerId);
        if (discovery == null || inbox == null) return;
        String name = String.format("%019d-%08d.%d.%s", System.nanoTime(), sent.incrementAndGet(), SELF, discovery.publish ? "sub" : "pub");
        put(inbox.resolve(name), message);
    }

    private static synchronized void open(int id, boolean publish, byte[] service, Looper looper, DiscoverySessionCallback callback) {
        discoveries.put(id, new Discovery(publish, new String(service), new Handler(looper), callback, new ConcurrentHashMap<>()));
        if (listener != null || air("aware") == null) return;
        listener = new Thread(SystemWifiAware::listen, "wifi-aware-air");
        listener.setDaemon(true);
        listener.start();
    }

    /** Four times a second: publishes new or changed in the air reach each subscribe, and the inbox its sessions. */
    private static void listen() {
        Path air = air("aware");
        Path inbox = air("aware/" + SELF);
        while (true) {
            try {
                Thread.sleep(250);
                List<Path> publishes;
                try (Stream<Path> files = Files.list(air)) {
                    publishes = files.filter(f -> f.getFileName().toString().endsWith(".pub")).toList();
                }
                for (Path file : publishes) {
                    int pid = Integer.parseInt(file.getFileName().toString().replace(".pub", ""));
                    if (pid == SELF || !alive(pid, file)) continue;
                    String[] lines = Files.readString(file).split("\n", 2);
                    for (Discovery d : discoveries.values()) {
                        if (d.publish || !d.service.equals(lines[0]) || lines[1].equals(d.seen.put(pid, lines[1]))) continue;
                        byte[] info = Base64.getDecoder().decode(lines[1]);
                        d.handler.post(() -> d.callback.onServiceDiscovered(new PeerHandle(pid), info, Collections.emptyList()));
                    }
                }
                List<Path> messages;
                try (Stream<Path> files = Files.list(inbox)) {
                    messages = new ArrayList<>(files.filter(f -> !f.getFileName().toString().endsWith(".part")).sorted().toList());
                }
                for (Path file : messages) {
                    String[] name = file.getFileName().toString().split("\\.");
                    byte[] message = Files.readAllBytes(file);
                    Files.delete(file);
                    boolean toPublish = name[2].equals("pub");
                    discoveries.entrySet().stream().filter(e -> e.getValue().publish == toPublish)
                            .max(Map.Entry.comparingByKey()).map(Map.Entry::getValue).ifPresent(d ->
                                    d.handler.post(() -> d.callback.onMessageReceived(new PeerHandle(Integer.parseInt(name[1])), message)));
                }
            } catch (InterruptedException e) {
                return;
            } catch (IOException | RuntimeException e) {
                // a file another process replaced or removed meanwhile: the next round reads the air again
            }
        }
    }
}
