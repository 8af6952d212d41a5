package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import app.valtalio.knit.data.KnitDatabase;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import net.zetetic.database.sqlcipher.SQLiteGlobal;
import net.zetetic.database.sqlcipher.driver.SQLCipherDriver;

public final class KnitDatabaseFactory {
    /**
     * Builds the Room database on SQLCipher. It logs or reports the problem and returns null when
     * the name, a migration or an auto migration spec is invalid.
     */
    public static KnitDatabase buildDatabase(Context context, byte[] keyBytes, String databaseName) {
        // The native sqlcipher library is loaded before any SQLCipher class is used below.
        System.loadLibrary("sqlcipher");
        SQLiteGlobal.setWALConnectionPoolSize(4);
        // Rekeys the file at the named database path with keyBytes before the name checks and
        // before any connection is opened.
        SqlCipherKey.rekeyDatabase(context.getDatabasePath(databaseName), keyBytes);
        if (StringRemovers.isNullOrEmpty(databaseName)) {
            Logger3.log("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (databaseName.equals(":memory:")) {
            Logger3.log("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        List callbacks = new ArrayList();
        List typeConverters = new ArrayList();
        List autoMigrationSpecs = new ArrayList();
        BuiltResult migrationContainer = new BuiltResult((byte) 3);
        Set destructiveFromVersions = new LinkedHashSet();
        Set appliedVersions = new LinkedHashSet();
        List appliedAutoMigrationSpecs = new ArrayList();
        KotlinClass kotlinClass = Debug.kotlinClass(KnitDatabase.class);
        byte[] rawKey = SqlCipherKey.toRawKeyLiteral(keyBytes);
        SQLCipherDriver databaseDriver = new SQLCipherDriver(rawKey, null, null);
        // Takes exactly 33 entries of the default migrations.
        v77[] migrations = Arrays.copyOf(Equality.defaultMigrations, 33);
        for (v77 migration : migrations) {
            // Collects every start and end version, so each can be checked against the destructive
            // fallback versions.
            appliedVersions.add(Integer.valueOf((int) migration.a));
            appliedVersions.add(Integer.valueOf((int) migration.b));
        }
        v77[] migrationsCopy = Arrays.copyOf(migrations, migrations.length);
        for (v77 migration : migrationsCopy) {
            migrationContainer.addMigration(migration);
        }
        if (!appliedVersions.isEmpty()) {
            Iterator it4 = appliedVersions.iterator();
            while (it4.hasNext()) {
                int version = ((Number) it4.next()).intValue();
                // A version used by a migration must never also be a destructive fallback start
                // version.
                if (destructiveFromVersions.contains(Integer.valueOf(version))) {
                    ErrorReporter2.report(Utils.formatIntPrefix(version, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                    return null;
                }
            }
        }
        Object systemService = context.getSystemService("activity");
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // Low-RAM devices use TRUNCATE journaling and all others use WAL. The journal config
        // follows the same choice.
        r99 journalModeResolve = manager != null && manager.isLowRamDevice() ? r99.TRUNCATE : r99.WRITE_AHEAD_LOGGING;
        JournalConfig journalConfig = journalModeResolve == r99.TRUNCATE ? TruncateJournalConfig.INSTANCE : new WalJournalConfig();
        DispatcherType defaultTextStyle = DefaultStyles2.defaultTextStyle;
        Dispatcher ioDispatcher = IoDispatcher.DEFAULT;
        ScanState configuration = new ScanState(context, databaseName, migrationContainer, callbacks, journalModeResolve, destructiveFromVersions, typeConverters, autoMigrationSpecs, appliedAutoMigrationSpecs, databaseDriver, ioDispatcher, journalConfig);
        // Derives the generated class name, e.g. app.valtalio.knit.data.KnitDatabase gives
        // app.valtalio.knit.data.KnitDatabase_Impl, and a nested Outer.Inner gives
        // Outer_Inner_Impl.
        Class fullPackage = kotlinClass.javaClass();
        Package aPackage = fullPackage.getPackage();
        String packageName;
        // With no package, the prefix is empty and the bare _Impl name is loaded.
        if (aPackage == null || (packageName = aPackage.getName()) == null) {
            packageName = "";
        }
        String fullClassName = fullPackage.getCanonicalName();
        String canonicalName;
        if (packageName.length() == 0) {
            canonicalName = fullClassName;
        } else {
            canonicalName = fullClassName.substring(packageName.length() + 1);
        }
        String canonicalName2 = canonicalName.replace('.', '_');
        String implName = canonicalName2 + "_Impl";
        Object instance;
        try {
            String fullName = packageName.length() == 0 ? implName : packageName + '.' + implName;
            // Loads and initializes the implementation through the database class's own class
            // loader.
            Class aClass = Class.forName(fullName, true, fullPackage.getClassLoader());
            Constructor constructor = aClass.getDeclaredConstructor(new Class[0]);
            instance = constructor.newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            FipsLog.logError(Utils.concat5("Cannot find implementation for ", fullPackage.getCanonicalName(), ". ", implName, " does not exist. Is Room annotation processor correctly configured?"), e);
            return null;
        } catch (IllegalAccessException e) {
            FipsLog.logError(Strings.concat2("Cannot access the constructor ", fullPackage.getCanonicalName()), e);
            return null;
        } catch (InstantiationException e) {
            FipsLog.logError(Strings.concat2("Failed to create an instance of ", fullPackage.getCanonicalName()), e);
            return null;
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as a missing no-arg constructor, is rethrown
            // unchanged and unchecked.
            throw KnitDatabaseFactory.<RuntimeException>rethrow(e);
        }
        DispatchTarget implementation = (DispatchTarget) instance;
        // Queries are allowed on the main thread.
        implementation.allowMainThreadQueries = true;
        KnitSchemaSetup knitSchemaSetup = implementation.getSchemaSetup();
        SuspendDispatchLambda suspendFunction3 = new SuspendDispatchLambda(2, implementation, CryptoPrimitive.class, "withTransactionContext", "withTransactionContext(Landroidx/room3/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 26);
        implementation.connector = new Connector(configuration, knitSchemaSetup, suspendFunction3);
        implementation.connection = implementation.createConnection();
        Map specs = new LinkedHashMap();
        Set requiredSpecs = implementation.getRequiredSpecs();
        int specCount = appliedAutoMigrationSpecs.size();
        boolean[] used = new boolean[specCount];
        // Each spec the implementation requires must match a configured spec, or the build returns
        // null.
        for (Object obj : requiredSpecs) {
            m12 requestedSpec = (m12) obj;
            // Search from the end so the last matching spec wins
            int foundIndex = -1;
            for (int index = appliedAutoMigrationSpecs.size() - 1; index >= 0; index--) {
                if (requestedSpec.d(appliedAutoMigrationSpecs.get(index))) {
                    used[index] = true;
                    foundIndex = index;
                    break;
                }
            }
            if (foundIndex < 0) {
                ErrorReporter2.report(Strings.joinStrings("A required auto migration spec (", MiscUtils.describe(requestedSpec), ") is missing in the database configuration."));
                return null;
            }
            specs.put(requestedSpec, appliedAutoMigrationSpecs.get(foundIndex));
        }
        // Every configured spec must have been matched by some required spec. An unmatched one
        // makes the build return null.
        for (int index = appliedAutoMigrationSpecs.size() - 1; index >= 0; index--) {
            if (index >= specCount || !used[index]) {
                Logger3.log("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                return null;
            }
        }
        List builtInMigrations = implementation.getMigrations(specs);
        for (Object obj2 : builtInMigrations) {
            final v77 migration = (v77) obj2;
            // Built-in migrations are added only for version pairs not already supplied, so
            // explicitly supplied migrations take precedence.
            if (!AppSupport.containsMigration(migrationContainer, migration.a, migration.b)) {
                migrationContainer.addMigration(migration);
            }
        }
        Invoker.applyAll(implementation.getOpenTasks(), configuration.openCallbacks, new ServiceInitializer((byte) 15), new TaskSlot((byte) 22), new TaskRunner(implementation, (byte) 1));
        Invoker.applyAll(implementation.getCloseTasks(), configuration.closeCallbacks, new ServiceInitializer((byte) 14), new TaskSlot((byte) 21), new TaskRunner(implementation, (byte) 0));
        dh5 job = (dh5) ioDispatcher.getElement(MeshSupport.kindTwentyFour);
        // The database scope combines the IO dispatcher with a job element built from the
        // dispatcher's own job.
        implementation.scope = ContextUtils.createScope(IoPriority.plus2(ioDispatcher, new JobElement(job)));
        ContextElement interceptor = ioDispatcher.getElement(MeshSupport.interceptorKind);
        Dispatcher queryDispatcher = (Dispatcher) interceptor;
        ExecutorDispatcher executorDispatcher = queryDispatcher instanceof ExecutorDispatcher ? (ExecutorDispatcher) queryDispatcher : null;
        Executor executor;
        // Reuses the executor of an ExecutorDispatcher and otherwise wraps the dispatcher. The
        // cast above throws ClassCastException if the interceptor is not a Dispatcher.
        if (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) {
            executor = new DispatcherExecutor(queryDispatcher);
        }
        implementation.queryExecutor = executor;
        return (KnitDatabase) implementation;
    }

    // Rethrows a checked throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
