package app.valtalio.knit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import androidx.activity.ComponentActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeStandIn;

/**
 * The start: the app under Robolectric, as Android starts it. The Application the manifest names (KnitApplication;
 * the tests' own default is a plain one) is created first, then the launcher activity from the launcher intent; the recorded tree of the first screen is printed,
 * then each line of standard input is one command (README, "Start"), and the tree is printed after each.
 * With -Dknit.home=DIR the app's data folder (files, databases, settings, keys) is DIR, so a second start
 * finds what the first left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartCommand {
    static final String FILES = "app.valtalio.knit.start.files";

    ActivityController<? extends Activity> controller;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartCommand.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        launch(System.getProperty("knit.home"));
        System.out.print(ComposeStandIn.print());
        commands(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /**
     * Runs the commands of in, one a line, until it ends. While the next one has not come, the phone's main thread runs
     * what it is handed meanwhile (a call screen's answer on its way to the relay, through the reads it waits on), as a
     * phone's does; its clock stands still until a `wait`.
     */
    void commands(BufferedReader in) throws Exception {
        java.util.concurrent.BlockingQueue<java.util.Optional<String>> lines = new java.util.concurrent.LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) lines.add(java.util.Optional.of(line));
            } catch (java.io.IOException ignored) {
            }
            lines.add(java.util.Optional.empty());
        });
        reader.setDaemon(true);
        reader.start();
        int toasts = 0;
        for (java.util.Optional<String> next; (next = lines.poll(10, TimeUnit.MILLISECONDS)) == null || next.isPresent(); ) {
            if (next == null) {
                try {
                    settle();
                    shareSheets();
                } catch (RuntimeException e) {
                    e.printStackTrace(System.out);
                }
                continue;
            }
            String line = next.get();
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                String out = run(line.trim());
                if (out != null) System.out.print(out);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            System.out.print(ComposeStandIn.print());
            // A toast shown meanwhile is on the screen too (the last one, as the phone shows one at a time).
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("Toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
            }
            shareSheets();
        }
    }

    /** A share sheet the app started (meanwhile too) is over the screen: its title and what it offers. */
    static void shareSheets() {
        for (Intent sheet; (sheet = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(sheet.getAction()); shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            Object offered = send.hasExtra(Intent.EXTRA_STREAM) ? send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class) : send.getStringExtra(Intent.EXTRA_TEXT);
            System.out.println("Share sheet \"" + sheet.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": " + send.getType() + " " + offered);
        }
    }

    /**
     * Creates the Application with its data folder at home (a fresh one when home is null), then the launcher
     * activity from the launcher intent, through its lifecycle to resumed.
     */
    void launch(String home) throws Exception {
        if (home != null) useHome(home);
        // The phone has Bluetooth LE, as the phones the app is made for have, from before the app starts: its start's
        // tasks may build the mesh's transports at once (a test with a lazy application creates it just below). The
        // package manager's features are one set for the whole test, which the shadow keeps.
        new org.robolectric.shadows.ShadowPackageManager().setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        Application app = RuntimeEnvironment.getApplication();
        // The user allowed notifications when asked (Android 13 and later), so the app's notifications post, and the
        // microphone, which a call and a voice message need.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.RECORD_AUDIO);
        // The phone has a camera (CameraFeed's back one), which the user allowed when the camera screen asked.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // The phone's microphone as AudioRecord reads it, and its Opus encoder and decoder, which a walkie-talkie burst
        // goes through (SystemMicrophone.hearSilenceInTime, SystemOpus).
        SystemMicrophone.hearSilenceInTime();
        SystemOpus.install();
        Robolectric.setupContentProvider(FileShare.class, FILES);
        // The phone has Wi-Fi Direct; the system's media provider keeps Downloads, its storage service counts free space
        // (stubs/unnamed/MediaStoreStandIn, StorageServiceStandIn).
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_WIFI_DIRECT, true);
        // With -Dknit.air=DIR the phone has Wi-Fi Aware too, in an air that other starts given DIR share (SystemWifiAware).
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_WIFI_AWARE, System.getProperty("knit.air") != null);
        Robolectric.setupContentProvider(unnamed.MediaStoreStandIn.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.util.ReflectionHelpers.setField(app.getSystemService(android.os.storage.StorageManager.class), "mStorageManager",
                org.robolectric.util.ReflectionHelpers.createDelegatingProxy(android.os.storage.IStorageManager.class,
                        new unnamed.StorageServiceStandIn(app.getDataDir())));
        installKeystore(app);
        // androidx.startup's provider from the manifest, which Android creates at the start and Robolectric does not:
        // it starts the process lifecycle (ForegroundObserver) before the first activity.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        controller = Robolectric.buildActivity(type, launcher).setup();
        firstFrame();
        // -Dknit.transferPort=P: a direct transfer's sender serves on port P, as this machine's ports are shared (a
        // Wi-Fi Direct group's own address has them all free)
        String port = System.getProperty("knit.transferPort");
        if (port != null) org.robolectric.util.ReflectionHelpers.setField(org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt
                .getKotlinClass(unnamed.FileTransferManager.class), null, null), "portFactory", (kotlin.jvm.functions.Function0<Integer>) () -> Integer.valueOf(port));
    }

    /**
     * Opens the chat with a person as a user does: the contacts screen, the person's switch, Start a chat (a person not
     * stored yet is stored first, with no name or key, as the peers met are).
     */
    void openChat(String id) throws Exception {
        unnamed.PeerDatabase peers = ConversationsTest.get(unnamed.PeerDatabase.class);
        if (kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> peers.fetchByKey(id, c)) == null) {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> peers.upsert(id, "", "",
                    null, null, false, null, null, null, 1000L, null, null, null, null, false, null, null, 1000L, null, false, c));
        }
        run("route contacts");
        run("click contact_" + id);
        run("click Start a chat");
    }

    /**
     * Android's Keystore provider, which the platform installs in each app process (stubs/unnamed/AndroidKeyStoreStandIn),
     * over the keys the device keeps for the app. A new process also knows no FileProvider roots yet: androidx keeps
     * them per process (by authority), and Robolectric's sandbox carries them on to tests whose data folder is another.
     */
    static void installKeystore(Application app) {
        java.security.Security.removeProvider("AndroidKeyStore");
        java.security.Security.addProvider(new unnamed.AndroidKeyStoreStandIn(app.getNoBackupFilesDir()));
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /**
     * The data folder Robolectric made for the package is replaced by a link to home before the Application exists,
     * so everything the app keeps lands in home.
     */
    static void useHome(String home) throws java.io.IOException {
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists(R.class.getPackage().getName() + "-dataDir");
        Path target = Files.createDirectories(Path.of(home)).toAbsolutePath();
        Files.delete(data);
        Files.createSymbolicLink(data, target);
    }

    /**
     * Ends the start as a test's end does: the activity and the services are destroyed, the app's tasks (on the
     * container's scope) cancelled, and the container stopped, so that nothing runs on into the next test.
     */
    void stop() {
        // after a reboot the activity is gone already, and the container too unless a broadcast started the process
        if (controller != null && !controller.get().isDestroyed()) controller.destroy();
        while (!under.isEmpty()) under.pop().destroy();
        for (org.robolectric.android.controller.ServiceController<?> running : SERVICES.values()) running.destroy();
        SERVICES.clear();
        if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() == null) return;
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null), null);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The app's modules are static, kept for the next start: a single that a task on another thread was still making
        // as the container closed is set in them after the close dropped what they held. Its maker holds the
        // definition's lock, so a drop under that lock waits for it, and nothing of this start is handed to the next.
        for (org.koin.core.module.Module module : org.koin.core.module.ModuleKt.flatten(java.util.List.of(unnamed.CoreModule.MODULE,
                unnamed.ServiceModule.MODULE, unnamed.DefaultRegistry.registry, unnamed.UiModule.MODULE))) {
            for (org.koin.core.instance.InstanceFactory<?> factory : module.getMappings().values()) {
                synchronized (factory) {
                    factory.dropAll();
                }
            }
        }
    }

    /**
     * Ends the process as Android does (the start's stop) and starts the app again on the same data folder: a new
     * Application's onCreate, then the launcher activity. Where the app asked Android to clear its data (sign out),
     * the data folder is emptied first, as Android does before the app's next start. With a home, the app starts
     * again on that data folder instead, as on another phone.
     */
    void restart(String home) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean clear = shadowOf(app.getSystemService(android.app.ActivityManager.class)).isApplicationUserDataCleared() && !cleared;
        end();
        if (home != null) useHome(home);
        if (clear) {
            cleared = true;
            File[] files = app.getDataDir().listFiles();
            for (File file : files != null ? files : new File[0]) kotlin.io.FilesKt.deleteRecursively(file);
        }
        installKeystore(app);
        app.onCreate();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(controller.get().getClass(), launcher).setup();
        firstFrame();
    }

    /**
     * Android draws the activity's first frame once its pre-draw listeners let it: MainActivity holds it back while
     * its storage opens (PreDrawCallback), up to ten seconds here.
     */
    void firstFrame() throws InterruptedException {
        settle();
        android.view.View content = controller.get().findViewById(android.R.id.content);
        for (long end = System.currentTimeMillis() + 10000; content != null && content.getViewTreeObserver().dispatchOnPreDraw()
                && System.currentTimeMillis() < end; settle()) {
            Thread.sleep(20);
        }
    }

    /** Ends the app's process as Android does (the start's stop). */
    void end() {
        stop();
        // The process's end frees the settings file that its DataStore held (that store's scope is its own).
        synchronized (androidx.datastore.core.FileStorage.Companion.getActiveFilesLock$androidx_datastore_datastore_core()) {
            androidx.datastore.core.FileStorage.Companion.getActiveFiles$androidx_datastore_datastore_core().clear();
        }
    }

    /** Whether the data clear the app asked for was done (Robolectric keeps the request for the whole test). */
    boolean cleared;

    /** Runs one command; returns what it prints beside the tree, or null. */
    String run(String line) throws Exception {
        String[] w = line.split(" ", 2);
        String arg = w.length > 1 ? w[1] : "";
        Activity activity = controller.get();
        switch (w[0]) {
            case "print":
                settle();
                return null;
            case "click":
                // as a person waits for what they mean to tap to show, up to 5 s
                for (long end = System.currentTimeMillis() + 5000; !ComposeStandIn.click(arg); run("wait 50")) {
                    if (System.currentTimeMillis() > end) return "no clickable node \"" + arg + "\"\n";
                }
                break;
            case "longclick":
                if (!ComposeStandIn.longClick(arg)) return "no long-clickable node \"" + arg + "\"\n";
                break;
            case "type": {
                // the field is the longest prefix of the line that names a node; the rest is the text
                String target = null;
                for (int i = arg.lastIndexOf(' '); i > 0 && target == null; i = arg.lastIndexOf(' ', i - 1)) {
                    if (ComposeStandIn.find(arg.substring(0, i)) != null) target = arg.substring(0, i);
                }
                // `type T` alone empties the field (the line comes trimmed, so no text stands after it)
                if (target == null && ComposeStandIn.find(arg) != null) {
                    ComposeStandIn.type(arg, "");
                } else if (target == null || !ComposeStandIn.type(target, arg.substring(target.length() + 1))) {
                    return "no field in \"" + arg + "\"\n";
                }
                break;
            }
            case "select": {
                // select T START END: a long press and the handles select START..END of field T; its toolbar shows
                String[] r = arg.split(" ");
                int n = r.length;
                if (n < 3 || !ComposeStandIn.select(String.join(" ", java.util.Arrays.copyOf(r, n - 2)),
                        Integer.parseInt(r[n - 2]), Integer.parseInt(r[n - 1]))) return "no field \"" + arg + "\"\n";
                break;
            }
            case "back":
                if (activity instanceof ComponentActivity) {
                    ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                break;
            case "wait": {
                long end = System.currentTimeMillis() + Long.parseLong(arg);
                while (System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                    ComposeStandIn.recompose();
                }
                break;
            }
            case "open":
                deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                break;
            case "share":
                deliver(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg));
                break;
            case "share-file": {
                Uri uri = fileUri(arg);
                deliver(new Intent(Intent.ACTION_SEND).setType(FileShare.typeOf(arg)).putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
            }
            case "route":
                deliver(new Intent(activity, activity.getClass()).putExtra("app.valtalio.knit.NOTIF_ROUTE", arg));
                break;
            case "pick": {
                ShadowActivity shadow = shadowOf(activity);
                ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
                if (asked == null) return "no activity was started for a result\n";
                if (arg.isEmpty()) {
                    shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
                } else {
                    shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(fileUri(arg))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                }
                break;
            }
            case "restart":
                restart(null);
                break;
            case "reboot":
                // The phone restarts: the app's process ends and the shade empties; nothing of the app runs until
                // Android starts its process again, for a broadcast (BOOT_COMPLETED) or from the launcher (restart).
                end();
                activity.getSystemService(NotificationManager.class).cancelAll();
                return "the phone restarted\n";
            case "notifications": {
                // the phone's main thread has run since the last command, as the shade shows what it last posted
                settle();
                StringBuilder sb = new StringBuilder();
                NotificationManager nm = activity.getSystemService(NotificationManager.class);
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    sb.append("notification ").append(n.getChannelId()).append(": ")
                            .append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                            .append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
                    // a call's chronometer, as the shade counts it up from the notification's time
                    long counted = (System.currentTimeMillis() - n.when) / 1000;
                    if (n.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER)) sb.append(String.format(" (%d:%02d)", counted / 60, counted % 60));
                    // its buttons, which `action` taps
                    for (Notification.Action a : n.actions != null ? n.actions : new Notification.Action[0]) sb.append(" [").append(a.title).append(']');
                    sb.append('\n');
                }
                return sb.toString();
            }
            case "lora-board":
                return loraBoard(arg);
            case "action": {
                // Taps the button T of a posted notification: one of its actions, or a call notification's Answer,
                // Decline or Hang up (the call style keeps those intents in its extras). `action T TEXT` types TEXT in
                // the button's reply field and sends it, as the shade hands it (the RemoteInput results in the intent).
                NotificationManager nm = activity.getSystemService(NotificationManager.class);
                android.app.PendingIntent tap = null;
                Intent typed = null;
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    for (Notification.Action a : n.actions != null ? n.actions : new Notification.Action[0]) {
                        if (arg.contentEquals(a.title)) tap = a.actionIntent;
                        if (a.getRemoteInputs() != null && arg.startsWith(a.title + " ")) {
                            tap = a.actionIntent;
                            android.os.Bundle text = new android.os.Bundle();
                            text.putCharSequence(a.getRemoteInputs()[0].getResultKey(), arg.substring(a.title.length() + 1));
                            android.app.RemoteInput.addResultsToIntent(a.getRemoteInputs(), typed = new Intent(), text);
                        }
                    }
                    String key = arg.equals("Answer") ? Notification.EXTRA_ANSWER_INTENT : arg.equals("Decline")
                            ? Notification.EXTRA_DECLINE_INTENT : arg.equals("Hang up") ? Notification.EXTRA_HANG_UP_INTENT : null;
                    if (tap == null && key != null) tap = n.extras.getParcelable(key, android.app.PendingIntent.class);
                }
                if (tap == null) return "no notification button \"" + arg + "\"\n";
                if (typed != null) tap.send(activity, 0, typed); else tap.send();
                finishBroadcasts();
                break;
            }
            case "swipe": {
                // The user swipes the notification T (its title or text) away: the shade takes it and sends its
                // delete intent, as Android does.
                NotificationManager nm = activity.getSystemService(NotificationManager.class);
                android.service.notification.StatusBarNotification swiped = null;
                for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications()) {
                    Notification n = s.getNotification();
                    if (arg.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            || arg.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) swiped = s;
                }
                if (swiped == null) return "no notification \"" + arg + "\"\n";
                nm.cancel(swiped.getTag(), swiped.getId());
                if (swiped.getNotification().deleteIntent != null) swiped.getNotification().deleteIntent.send();
                finishBroadcasts();
                break;
            }
            case "broadcast": {
                // As Android delivers a broadcast such as BOOT_COMPLETED: to each receiver whose filter takes the
                // action (the manifest's, which Robolectric registers at the start, and the app's own).
                int before = STARTS.size();
                // after a reboot Android starts the app's process (its Application) to deliver it
                if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() == null) {
                    installKeystore(RuntimeEnvironment.getApplication());
                    RuntimeEnvironment.getApplication().onCreate();
                }
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(arg));
                finishBroadcasts();
                settle();
                // the starts the receivers asked for, each handed to its service (a running one takes it as another start)
                StringBuilder sb = new StringBuilder();
                for (String name : STARTS.subList(before, STARTS.size())) sb.append("started ").append(name).append('\n');
                return sb.length() > 0 ? sb.toString() : "no service started\n";
            }
            case "location": {
                // The phone's GPS reports a fix at LAT LON, and the user allowed precise location when asked.
                String[] at = arg.split(" ");
                android.location.LocationManager lm = activity.getSystemService(android.location.LocationManager.class);
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setAccuracy(12f);
                fix.setTime(System.currentTimeMillis());
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
                shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
                shadowOf(lm).simulateLocation(fix);
                break;
            }
            case "permission": {
                // The user answers the permission request the app made last on Android's dialog: allow or deny.
                ShadowActivity.IntentForResult asked = permissionRequest(activity);
                if (asked == null) return "no permission request\n";
                answer(asked, arg.equals("allow"));
                break;
            }
            case "crash": {
                // An uncaught exception on the main thread, as the runtime hands it to the default handler (the app's
                // CrashHandler writes it); the handler before it, which on a phone ends the process, is the JVM's own.
                Thread main = Looper.getMainLooper().getThread();
                main.getUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException(arg.isEmpty() ? "crash from the start" : arg));
                break;
            }
            default:
                return "unknown command: " + w[0] + "\n";
        }
        settle();
        follow();
        return permissionRequest();
    }

    /** The permissions the user refused once, and those refused twice: for good, as Android then no longer asks. */
    final java.util.Set<String> refused = new java.util.HashSet<>(), refusedForGood = new java.util.HashSet<>();
    /** The last permission request shown. */
    ShadowActivity.IntentForResult shownRequest;

    /** The activity's permission request (Android's dialog, which it starts for a result) still unanswered, or null. */
    static ShadowActivity.IntentForResult permissionRequest(Activity activity) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
        return asked != null && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction()) ? asked : null;
    }

    /**
     * A permission request the activity made since the last command, as Android's dialog shows it: "Permission request:
     * NAMES", which `permission` answers. One of permissions all refused for good Android denies at once, with no dialog.
     */
    String permissionRequest() {
        ShadowActivity.IntentForResult asked = permissionRequest(controller.get());
        if (asked == null || asked == shownRequest) return null;
        shownRequest = asked;
        String[] names = asked.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (refusedForGood.containsAll(java.util.Arrays.asList(names))) {
            answer(asked, false);
            settle();
            return null;
        }
        return "Permission request: " + String.join(", ", names) + "\n";
    }

    /**
     * Answers a permission request as the user does on Android's dialog, through the activity's result as Android
     * hands it: allow grants what it asked for, deny refuses it; Android shows its rationale after a first refusal,
     * and after a second no longer (denied for good).
     */
    void answer(ShadowActivity.IntentForResult asked, boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(controller.get()).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                shadowOf(app).denyPermissions(names[i]);
                if (!refused.add(names[i])) refusedForGood.add(names[i]);
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], !refusedForGood.contains(names[i]));
            }
            results[i] = allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        shadowOf(controller.get()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Android keeps a broadcast open until its receiver finishes what it took on (goAsync): so does the start. */
    static void finishBroadcasts() throws Exception {
        settle();
        for (org.robolectric.shadows.ShadowApplication.Wrapper r : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver.PendingResult async = shadowOf(r.getBroadcastReceiver()).getOriginalPendingResult();
            if (async != null) ((org.robolectric.shadows.ShadowBroadcastPendingResult) org.robolectric.shadow.api.Shadow.extract(async)).getFuture().get(5, TimeUnit.SECONDS);
        }
    }

    /** The activities under the shown one, which come back as the ones above them finish. */
    final java.util.ArrayDeque<ActivityController<? extends Activity>> under = new java.util.ArrayDeque<>();

    /**
     * As Android does: an activity of the app's own that the app started (the call screen, from the call
     * notification's Answer or the call bar) comes on top and takes the commands, and once the shown activity finishes
     * the one under it is shown again. The launcher activity's own intents are left as they are.
     */
    @SuppressWarnings("unchecked")
    void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).peekNextStartedActivity()) != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app.getPackageName()); ) {
            shadowOf(app).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(controller.get().getClass().getName())) {
                // the activity on top takes it (the app's activities that start themselves are singleTop or singleTask)
                deliver(next);
                continue;
            }
            controller.pause().stop();
            under.push(controller);
            controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            settle();
        }
        if (controller.get().isFinishing() && !under.isEmpty()) {
            controller.pause().stop().destroy();
            controller = under.pop();
            controller.restart().resume();
            ComposeStandIn.showOf(controller.get());
            settle();
        }
    }

    /** The air the boards put in reach share, and the phone's bonded devices. */
    final unnamed.LoraAir air = new unnamed.LoraAir();
    final java.util.Set<android.bluetooth.BluetoothDevice> bonded = new java.util.HashSet<>();

    /**
     * Puts a LoRa board in reach (README "Stand-ins for devices"): the stand-in, paired with the phone under a
     * board's Bluetooth name, answers the app's dial over Robolectric's Bluetooth shadows.
     */
    String loraBoard(String name) {
        int n = bonded.size() + 1;
        unnamed.LoraBoardStandIn board = new unnamed.LoraBoardStandIn(0x4b490000 + n, air, name.isEmpty() ? "Board " + n : name);
        android.bluetooth.BluetoothAdapter adapter = RuntimeEnvironment.getApplication()
                .getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        if (!adapter.isEnabled()) {
            // Bluetooth comes on, and Android says so to the receivers that watch it.
            shadowOf(adapter).setEnabled(true);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_ON));
        }
        android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice(String.format("AA:BB:CC:DD:4B:%02X", n));
        shadowOf(device).setName(String.format("Meshtastic_%04x", board.getNodeNum() & 0xffff));
        shadowOf(device).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            org.robolectric.shadows.ShadowBluetoothGatt shadow = shadowOf(gatt);
            shadow.addDiscoverableService(board.getService());
            shadow.allowCharacteristicNotification(board.getFromNumCharacteristic());
            board.attach(gatt, shadow.getGattCallback());
            shadow.notifyConnection(device.getAddress());
        });
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return "board " + device.getName() + " (" + device.getAddress() + ") in reach\n";
    }

    /** Hands an intent to the running activity, as Android does for a singleTask activity. */
    void deliver(Intent intent) {
        controller.newIntent(intent);
        settle();
    }

    /** Runs what the main looper holds, starts the services the app asked for, and composes again what changed. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        startServices();
        ComposeStandIn.recompose();
    }

    static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> SERVICES = new java.util.HashMap<>();
    /** Each start handed to a service, by the service's name, as `broadcast` reports them. */
    static final java.util.List<String> STARTS = new java.util.ArrayList<>();

    /**
     * Hands each start the app asked for (startService, startForegroundService) to its service, as Android does:
     * the first start creates it, and a stop (stopService, or its own stopSelf) destroys it.
     */
    @SuppressWarnings("unchecked")
    static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        SERVICES.values().removeIf(running -> {
            if (!shadowOf(running.get()).isStoppedBySelf()) return false;
            running.destroy();
            return true;
        });
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            org.robolectric.android.controller.ServiceController<?> running = SERVICES.remove(stop.getComponent().getClassName());
            if (running != null) running.destroy();
        }
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            String name = start.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = SERVICES.get(name);
            try {
                if (running == null) {
                    running = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), start).create();
                    SERVICES.put(name, running);
                }
                running.withIntent(start).startCommand(0, SERVICES.size());
                STARTS.add(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Uri fileUri(String path) {
        return new Uri.Builder().scheme("content").authority(FILES).path(new File(path).getAbsolutePath()).build();
    }

    /** Serves a file of this machine under a content URI, as another app's provider would. */
    public static final class FileShare extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        static String typeOf(String path) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public String getType(Uri uri) {
            return typeOf(uri.getPath());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file.getName()
                        : OpenableColumns.SIZE.equals(columns[i]) ? file.length() : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
