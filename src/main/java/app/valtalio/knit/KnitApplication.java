/*
 * Prepares the process at startup and acts as the image-loader configuration provider. onCreate
 * installs a crash handler that records into a no-backup crash store, applies an app-data restore
 * staged by an earlier run, starts the dependency graph, loads the settings into a shared cache
 * and then launches background jobs, most on the graph's coroutine scope. The order is fixed: the
 * staged database, key and settings files are moved into place before the graph starts, and so
 * before any job launched on it. createConfig registers the two lazily built stores as sources for
 * blob images and link previews. Processes whose name ends in ":restart" skip all of onCreate's
 * setup.
 */
package app.valtalio.knit;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppCompanion;
import unnamed.BackgroundWorkContinuation;
import unnamed.BadgeChecker;
import unnamed.BlobImageKey;
import unnamed.BlobStore;
import unnamed.ByteValue;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentBuilder;
import unnamed.ConfigProvider;
import unnamed.ContextUtils;
import unnamed.CoroutineIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.CrashStore;
import unnamed.Debug;
import unnamed.DefaultStyles2;
import unnamed.DispatchFunction3;
import unnamed.DispatchersHolder;
import unnamed.DraftSender;
import unnamed.EcdsaKeyParser;
import unnamed.EffectUtils;
import unnamed.EmptySets;
import unnamed.FileUtils;
import unnamed.ForegroundObserver;
import unnamed.IoDispatcher;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import kotlin.Lazy;
import unnamed.Lifecycles;
import unnamed.LinkPreviewCache;
import unnamed.LinkPreviewKey;
import unnamed.MeshTask;
import unnamed.RestoreJob;
import unnamed.SettingsStore;
import unnamed.SharedStateLauncher;
import unnamed.StartupSettings;
import unnamed.StartupTask;
import unnamed.StringMatcher;
import unnamed.StringRemovers;
import unnamed.Strings;
import unnamed.Syncer;
import unnamed.RestoreApplier;
import unnamed.ValueProvider;

import coil3.ImageLoader;
import coil3.gif.AnimatedImageDecoder;
import kotlin.jvm.functions.Function1;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class KnitApplication extends Application implements ConfigProvider {
    private static final AppCompanion Companion = new AppCompanion();
    public static final int schemaVersion = 0;
    /**
     * Built once on first use under a lock, from the initializer with tag 7; createConfig casts
     * its value to BlobStore.
     */
    public final Lazy dbKeyProvider;
    /**
     * Same lazy pattern with tag 8; createConfig casts its value to LinkPreviewCache.
     */
    public final Lazy settingsProvider;

    public KnitApplication() {
        this.dbKeyProvider = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 7));
        this.settingsProvider = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 8));
    }

    /**
     * Builds the image loader from a context-based builder plus a registry holding the two store
     * providers and an animated-image decoder. Reading the lazies here forces both stores to be
     * created on the first call.
     */
    @Override
    public final ImageLoader createConfig(Context context) {
        ComponentBuilder componentBuilder = new ComponentBuilder(context);
        componentBuilder.setup();
        ComponentBuilder registryBuilder = new ComponentBuilder((byte) 2);
        // bind and provide are called in pairs on the same key class, so each key type gets both a
        // tag value and its store provider.
        registryBuilder.bind(new ByteValue((byte) 1), Debug.keyOf(BlobImageKey.class));
        registryBuilder.provide(new ValueProvider((BlobStore) this.dbKeyProvider.getValue()), Debug.keyOf(BlobImageKey.class));
        registryBuilder.bind(new ByteValue((byte) 3), Debug.keyOf(LinkPreviewKey.class));
        registryBuilder.provide(new ValueProvider((LinkPreviewCache) this.settingsProvider.getValue()), Debug.keyOf(LinkPreviewKey.class));
        // Added to the same registry, so animated images are decoded by the loader this method
        // returns.
        registryBuilder.addFactory(new AnimatedImageDecoder.Factory());
        // The registry is built only after all its entries are added, then attached before the
        // loader is built.
        componentBuilder.addModules(registryBuilder.buildRegistry());
        return componentBuilder.build();
    }

    @Override
    public final void onCreate() {
        // Any Throwable, checked or not, goes to rethrow, which throws it on unchanged and
        // unwrapped.
        try {
            super.onCreate();
            final String processName = getProcessName();
            // Such a process returns right after super.onCreate, so it gets no crash handler, no
            // restore, no graph and no jobs.
            if (StringMatcher.endsWith(processName, ":restart", false)) {
                return;
            }
            // Crash records go under the no-backup directory, which Android excludes from backups.
            final CrashStore crashStore = new CrashStore(new File(getNoBackupFilesDir(), "crashes"));
            final CrashReporter crashReporter = EcdsaKeyParser.createReporter();
            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Installing only when the current default is not already a CrashHandler stops it
            // wrapping itself if onCreate runs again in this process; the previous handler is
            // handed to the new one.
            if (!(previousHandler instanceof CrashHandler)) {
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashStore, crashReporter, previousHandler));
            }
            // Targets for the restore; the staging directory holds copies under the same file
            // names.
            File stagingDir = new File(getNoBackupFilesDir(), "restore-staging");
            File databasePath = getDatabasePath("knit.db");
            File identityKeyFile = new File(getFilesDir(), "identity.key");
            File dbKeyFile = new File(getFilesDir(), "db.key");
            File settingsFile = new File(getApplicationContext().getFilesDir(), "datastore/knit_settings.preferences_pb");
            // Apply a restore staged by an earlier run, unless its schema is newer than this build's.
            if (new File(stagingDir, "READY").exists()) {
                // A missing MANIFEST gives a null schema, which falls to the discard branch below.
                File manifestFile = new File(stagingDir, "MANIFEST");
                if (!manifestFile.exists()) {
                    manifestFile = null;
                }
                // Example: a manifest reading " 34" plus a newline trims to "34" and parses in
                // base 10 to 34, so the restore is applied; "35" gives 35 and non-numeric text
                // gives null, and both are discarded.
                Integer stagedSchema = manifestFile != null
                        ? StringMatcher.toIntOrNull(10, StringRemovers.trim(FileUtils.readText(manifestFile)).toString())
                        : null;
                if (stagedSchema != null && stagedSchema.intValue() <= 34) {
                    // The SQLite side files are deleted first, so a write-ahead log or journal
                    // left from the old database is not applied to the restored one.
                    for (String suffix : (List<String>) EffectUtils.asList(new String[]{"-wal", "-shm", "-journal"})) {
                        new File(Strings.concat(databasePath.getPath(), suffix)).delete();
                    }
                    // The database and both key files are replaced together from their staged
                    // copies.
                    RestoreApplier.moveFileReplacing(new File(stagingDir, "knit.db"), databasePath);
                    RestoreApplier.moveFileReplacing(new File(stagingDir, "identity.key"), identityKeyFile);
                    RestoreApplier.moveFileReplacing(new File(stagingDir, "db.key"), dbKeyFile);
                    // A leftover settings temp file is removed before the settings file itself is
                    // replaced.
                    new File(Strings.concat(settingsFile.getPath(), ".tmp")).delete();
                    RestoreApplier.moveFileReplacing(new File(stagingDir, settingsFile.getName()), settingsFile);
                    // READY is removed before the directory, so if the recursive delete stops
                    // partway, the next start does not apply the leftover staging again.
                    new File(stagingDir, "READY").delete();
                    FileUtils.deleteRecursively(stagingDir);
                } else {
                    Log.w("RestoreApplier",
                            "discarding a staged restore at schema " + stagedSchema + " (this build is at 34)");
                    // A newer or unreadable schema drops the whole staging directory, so it is not
                    // tried again on the next start.
                    FileUtils.deleteRecursively(stagingDir);
                }
            }
            // Tag-20 function, passed below as the graph's start block.
            final DispatchFunction3 taskAccessor = new DispatchFunction3(this, (byte) 20);
            KoinApplication appGraph;
            // The check and the publication of the global container share one lock, so only one
            // graph can ever be registered; a second start throws. It is published before configure
            // and start.
            appGraph = GlobalContext.INSTANCE.startKoin((Function1) taskAccessor);
            // Settings are loaded into the static SettingsStore cache before the theme state and
            // the jobs below are created.
            StartupSettings startupSettings = (StartupSettings) appGraph.getKoin().get(Debug.keyOf(StartupSettings.class), null, null);
            Map cache = SettingsStore.cache;
            SettingsStore.load(startupSettings.values);
            // The theme state is made here, once the settings are loaded: it starts following the theme
            // setting, so the application's night mode is set before any screen is shown.
            appGraph.getKoin().get(Debug.keyOf(SharedStateLauncher.class), null, null);
            // Observes the process lifecycle, so it gets app-wide foreground and background
            // changes rather than those of one activity.
            Lifecycles.processLifecycle.lifecycleRegistry.addObserver((DefaultLifecycleObserver) appGraph.getKoin().get(Debug.keyOf(ForegroundObserver.class), null, null));
            // The supporter badge check asks on the graph's scope while a badge is shown (BadgeChecker.start).
            ((BadgeChecker) appGraph.getKoin().get(Debug.keyOf(BadgeChecker.class), null, null)).start((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null));
            // The jobs are launched one after another without waiting for each other; the restore
            // job receives both the graph and this application.
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null), null, null, new RestoreJob(appGraph, this, null), 3);
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null), null, null, new DraftSender(appGraph, null, (byte) 0), 3);
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null), null, null, new MeshTask(appGraph, null, (byte) 9), 3);
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null), null, null, new StartupTask(appGraph, null, (byte) 15), 3);
            // Runs on IoDispatcher.DEFAULT and gets the same crash store and reporter that the
            // handler above was given.
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults((CoroutineScope) appGraph.getKoin().get(Debug.keyOf(CoroutineScope.class), null, null), IoDispatcher.DEFAULT, null,
                    new BackgroundWorkContinuation(this, crashStore, crashReporter, null, (byte) 23), 2);
            Koin registry = appGraph.getKoin();
            Set emptySet = EmptySets.EMPTY;
            // The sync job runs on its own scope built from the default dispatcher, not on the
            // graph's scope, and receives the graph's Koin registry.
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ContextUtils.scopeOf(CoroutineIntrinsics.withDispatcher(DispatchersHolder.defaultDispatcher(), DefaultStyles2.defaultTextStyle)), null, null, new Syncer(registry, null, (byte) 6), 3);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type is never produced and only lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
