/*
 * Creates objects for a Scope-based container: one class serves many bindings, and the byte id
 * fixed at construction picks which object invoke builds. Most branches look up their
 * collaborators in the Scope by type key and pass them to a constructor. Branches 16 to 28 and the
 * default branch resolve a KnitDatabase through CollectionHelper and return one of its DAOs.
 * Branch 15 builds that database: it gets or regenerates the encryption passphrase under a lock,
 * builds the configuration with the SQLCipher driver and migrations, creates the generated
 * implementation by reflection, then sets up its executors and coroutine scope. Any throwable
 * leaves invoke unchanged.
 */
package unnamed;

import kotlin.reflect.KClass;
import androidx.room.migration.Migration;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.valtalio.knit.data.KnitDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import net.zetetic.database.sqlcipher.driver.SQLCipherDriver;
import kotlinx.coroutines.CoroutineScope;

/**
 * A single BinaryFunction type stands in for many factories, so each binding only has to store a
 * different id instead of needing its own class.
 */
public final class ProviderFactory4 implements BinaryFunction {
    /**
     * Chooses the switch branch in invoke. Because it is a byte, any value outside 0 to 28,
     * negative ones included, reaches the default branch and yields the reaction DAO.
     */
    public final byte id;

    public ProviderFactory4(byte b) {
        this.id = b;
    }

    /**
     * The first argument is always cast to Scope. The second is cast to CreationContext only in
     * the DAO branches, which pass it on to CollectionHelper.resolveInstance; all other branches
     * ignore it.
     */
    @Override
    public final Object invoke(Object scope, Object creationContext) {
        try {
            switch (this.id) {
                case 0:
                    // The Context is taken from the Scope through ComposerNodes.contextOf, the
                    // same way the other Context-taking branches get theirs.
                    VoicePlayer voicePlayer = new VoicePlayer(ComposerNodes.contextOf((Scope) scope), (ConfigHolder2) ((Scope) scope).get(TypeKeys.keyOf(ConfigHolder2.class), null, null));
                    return voicePlayer;
                case 1:
                    Scope scope2 = (Scope) scope;
                    // The DispatchCoordinator comes from the Scope, so it is built by branch 26
                    // when this container is wired to use this class for that type.
                    return new NotificationHelper(ComposerNodes.contextOf(scope2), (DispatchCoordinator) scope2.get(TypeKeys.keyOf(DispatchCoordinator.class), null, null));
                case 2:
                    return new SimpleHolder();
                case 3:
                    return new SettingsStore((PreferenceStore) ((Scope) scope).get(TypeKeys.keyOf(PreferenceStore.class), null, null));
                case 4:
                    WebSocketLifecycle webSocketLifecycle = new WebSocketLifecycle();
                    // The value returned by this call is discarded; only the new
                    // WebSocketLifecycle is returned.
                    Periodic.intervalElapsed$default(8, 5, null);
                    return webSocketLifecycle;
                case 5:
                    // The two lookups are independent, so the order in which MessageDao and
                    // SettingsStore are resolved does not affect the result.
                    return new MessageRepository((MessageDao) ((Scope) scope).get(TypeKeys.keyOf(MessageDao.class), null, null), (SettingsStore) ((Scope) scope).get(TypeKeys.keyOf(SettingsStore.class), null, null));
                case 6:
                    return new RuntimeConfig();
                case 7:
                    Scope scope3 = (Scope) scope;
                    // The Crypto instance is not handed over directly; it is first wrapped in a
                    // DispatchFunction, which becomes the third constructor argument.
                    return new BundleLoader((IdSource) scope3.get(TypeKeys.keyOf(IdSource.class), null, null), (SettingsStore) scope3.get(TypeKeys.keyOf(SettingsStore.class), null, null), new DispatchFunction(scope3.get(TypeKeys.keyOf(Crypto.class), null, null)));
                case 8:
                    Scope scope4 = (Scope) scope;
                    // All four collaborators come from the same Scope, so the processor shares the
                    // SettingsStore and IdSource instances that the other branches receive from
                    // it.
                    return new MessageProcessor((Analytics) scope4.get(TypeKeys.keyOf(Analytics.class), null, null), (SettingsStore) scope4.get(TypeKeys.keyOf(SettingsStore.class), null, null), (IdSource) scope4.get(TypeKeys.keyOf(IdSource.class), null, null), (Node2) scope4.get(TypeKeys.keyOf(Node2.class), null, null));
                case 9:
                    return new SessionRegistry();
                case 10:
                    Scope scope5 = (Scope) scope;
                    return new DeviceRouter((SettingsStore) scope5.get(TypeKeys.keyOf(SettingsStore.class), null, null), (Node2) scope5.get(TypeKeys.keyOf(Node2.class), null, null));
                case 11:
                    return new TimeProvider();
                case 12:
                    // The rating prompter takes five dependencies: the Context plus four objects
                    // from the Scope, including the TimeProvider that branch 11 can create.
                    return new RatingPrompter(ComposerNodes.contextOf((Scope) scope), (SettingsStore) ((Scope) scope).get(TypeKeys.keyOf(SettingsStore.class), null, null), (MessageDao) ((Scope) scope).get(TypeKeys.keyOf(MessageDao.class), null, null), (IdSource) ((Scope) scope).get(TypeKeys.keyOf(IdSource.class), null, null), (TimeProvider) ((Scope) scope).get(TypeKeys.keyOf(TimeProvider.class), null, null));
                case 13:
                    return new PassphraseStore(ComposerNodes.contextOf((Scope) scope));
                case 14:
                    return new ContextHolder2(ComposerNodes.contextOf((Scope) scope));
                case 15: {
                    Scope databaseScope = (Scope) scope;
                    // Only the KnitDatabase companion is read here; nothing further is called on
                    // it except getClass at the start of the build.
                    DatabaseCompanion companion = KnitDatabase.Companion;
                    Context contextOf = ComposerNodes.contextOf(databaseScope);
                    PassphraseStore passphraseStore = (PassphraseStore) databaseScope.get(TypeKeys.keyOf(PassphraseStore.class), null, null);
                    byte[] passphrase;
                    obtainPassphrase: {
                        // Locking on the store means two threads building the database cannot both
                        // delete and regenerate the key, which would leave each with a different
                        // passphrase.
                        synchronized (passphraseStore) {
                            File filesDir = passphraseStore.context.getFilesDir();
                            // The key file db.key in the app's files directory decides the path.
                            // If it is missing, control skips the read entirely and goes straight
                            // to delete and create.
                            if (new File(filesDir, "db.key").exists()) {
                                Object result;
                                try {
                                    result = passphraseStore.readPassphrase();
                                } catch (Throwable e) {
                                    // A thrown read is wrapped in the same Failure type that
                                    // readPassphrase can return, so both failure kinds take the
                                    // single check below.
                                    result = new kotlin.Result.Failure(e);
                                }
                                // A read that throws or returns a kotlin.Result.Failure is treated as
                                // unrecoverable. The stored key is then replaced, so any database
                                // it encrypted can no longer be opened with it.
                                if (!(result instanceof kotlin.Result.Failure)) {
                                    passphrase = (byte[]) result;
                                    break obtainPassphrase;
                                }
                                // The cause is only logged when one can be extracted, so a Failure
                                // without an exception still leads to regeneration, just without a
                                // warning.
                                Throwable failure = ResultSupport.exceptionOrNull(result);
                                if (failure != null) {
                                    Log.w("DatabaseKey", "DB passphrase unrecoverable; wiping and regenerating", failure);
                                }
                            }
                            // No usable stored key: discard it and create a fresh one
                            passphraseStore.deletePassphrase();
                            passphrase = passphraseStore.createPassphrase();
                        }
                    }
                    companion.getClass();
                    // The native library is loaded before the SQLCipherDriver is constructed
                    // below, so the driver's native code is available when it is first used.
                    System.loadLibrary("sqlcipher");
                    if (StringSearch.exists("knit.db")) {
                        // If the argument-failure helper returns instead of throwing, the factory
                        // gives back null and no database is built.
                        CommonLambdas.argumentFailure("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }
                    // Callbacks, type converters, adapters and auto-migration specs all start
                    // empty and nothing in this method adds to them, so the configuration is built
                    // with none of them.
                    ArrayList callbacks = new ArrayList();
                    ArrayList typeConverters = new ArrayList();
                    ArrayList adapters = new ArrayList();
                    MigrationCollector migrationCollector = new MigrationCollector((byte) 3);
                    // Nothing is ever added to this set, so the consistency check against
                    // migration versions below finds no conflict.
                    LinkedHashSet destructiveFromVersions = new LinkedHashSet();
                    LinkedHashSet migrationVersions = new LinkedHashSet();
                    ArrayList autoMigrationSpecs = new ArrayList();
                    KClass keyOf = TypeKeys.keyOf(KnitDatabase.class);
                    SQLCipherDriver sQLCipherDriver = new SQLCipherDriver(passphrase, null, null);
                    // Exactly 13 entries of Periodic.MIGRATIONS are copied. Each one's start and
                    // end versions go into the set, so for migrations 1 to 2 and 2 to 3 the set
                    // holds 1, 2 and 3 once each.
                    Migration[] migrations = (Migration[]) Arrays.copyOf(Periodic.MIGRATIONS, 13);
                    for (Migration migration : migrations) {
                        migrationVersions.add((int) migration.startVersion);
                        migrationVersions.add((int) migration.endVersion);
                    }
                    Migration[] migrationsCopy = (Migration[]) Arrays.copyOf(migrations, migrations.length);
                    // Every copied migration is registered with the collector, which the
                    // configuration and the auto-migration path check below both use.
                    for (Migration migration2 : migrationsCopy) {
                        migrationCollector.add(migration2);
                    }
                    QueryLogger queryLogger = DefaultLoggers.noOpLogger;
                    if (!migrationVersions.isEmpty()) {
                        Iterator it = migrationVersions.iterator();
                        while (it.hasNext()) {
                            int intValue = ((Number) it.next()).intValue();
                            // Any version that is both a migration endpoint and a
                            // destructive-fallback start version stops the build, since the two
                            // rules would contradict each other.
                            if (destructiveFromVersions.contains(intValue)) {
                                Preconditions.fail(StringConcat.prefixInt(intValue, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                return null;
                            }
                        }
                    }
                    Object systemService = contextOf.getSystemService("activity");
                    // getSystemService may return null or an unexpected type, and both cases are
                    // treated as a device that is not low on RAM.
                    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    // Low-RAM devices get TRUNCATE journaling and all others get write-ahead
                    // logging.
                    JournalMode journalMode = activityManager != null && activityManager.isLowRamDevice() ? JournalMode.TRUNCATE : JournalMode.WRITE_AHEAD_LOGGING;
                    // With WAL a new NoOpLogger is passed; under TRUNCATE the shared default no-op
                    // logger is kept.
                    QueryLogger configLogger = journalMode != JournalMode.TRUNCATE ? new NoOpLogger() : queryLogger;
                    DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    Dispatcher dispatcher = IoDispatcher.INSTANCE;
                    // The IO dispatcher is given as the query context, together with the SQLCipher
                    // driver carrying the passphrase obtained above.
                    DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(contextOf, migrationCollector, callbacks, journalMode, destructiveFromVersions, typeConverters, adapters, autoMigrationSpecs, sQLCipherDriver, dispatcher, configLogger);
                    Class javaClass = CombineFlowsKt.getJavaClass(keyOf);
                    Package pkg = javaClass.getPackage();
                    String name;
                    if (pkg == null || (name = pkg.getName()) == null) {
                        name = "";
                    }
                    String canonicalName = javaClass.getCanonicalName();
                    // Strips the package prefix plus its dot, then turns the remaining dots of
                    // nested types into underscores. For app.valtalio.knit.data.KnitDatabase this
                    // gives KnitDatabase, and then KnitDatabase_Impl. A class Outer.Inner would
                    // give Outer_Inner_Impl.
                    String replace = (name.length() != 0 ? canonicalName.substring(name.length() + 1) : canonicalName).replace('.', '_');
                    String concat = replace.concat("_Impl");
                    // Room generates the implementation as <Name>_Impl next to the database class
                    Object instance;
                    try {
                        // The class is loaded with the database class's own loader and initialized
                        // at once. Without a package the bare name is used.
                        Class<?> implClass = Class.forName(name.length() == 0 ? concat : name + "." + concat, true, javaClass.getClassLoader());
                        // Only the three exceptions below get specific messages. Others, such as a
                        // missing no-argument constructor or a constructor that throws, reach the
                        // outer catch and propagate unchanged.
                        instance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                        CommonLambdas.runtimeFailure(StringConcat.concat5("Cannot find implementation for ", javaClass.getCanonicalName(), ". ", concat, " does not exist. Is Room annotation processor correctly configured?"), e);
                        return null;
                    } catch (IllegalAccessException e2) {
                        CommonLambdas.runtimeFailure(StringConcat.concat2("Cannot access the constructor ", javaClass.getCanonicalName()), e2);
                        return null;
                    } catch (InstantiationException e3) {
                        CommonLambdas.runtimeFailure(StringConcat.concat2("Failed to create an instance of ", javaClass.getCanonicalName()), e3);
                        return null;
                    }
                    BaseDatabase knitDatabase = (BaseDatabase) instance;
                    // Turning this flag on lets this database's queries run on the main thread.
                    knitDatabase.allowMainThreadQueries = true;
                    SchemaOpenDelegate createOpenDelegate = knitDatabase.createOpenDelegate();
                    // The provider receives the owning class ContextRunner2 together with the name
                    // and signature of its withTransactionContext method, and is used for
                    // transaction handling.
                    ConnectionProvider2 connectionProvider2 = new ConnectionProvider2(2, knitDatabase, ContextRunner2.class, "withTransactionContext", "withTransactionContext(Landroidx/room3/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 7);
                    // The transaction handler needs the configuration, the schema open delegate
                    // and the provider, so it can only be built after all three exist.
                    knitDatabase.transactionHandler = new SuspendOwner(databaseConfiguration, createOpenDelegate, connectionProvider2);
                    knitDatabase.transactionExecutor = knitDatabase.createExecutor();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Each spec type the generated database requires is mapped to a provided spec
                    // object. Because the provided list is empty here, any required type fails the
                    // build.
                    Set requiredAutoMigrationTypes = knitDatabase.getRequiredAutoMigrationTypes();
                    int size = autoMigrationSpecs.size();
                    boolean[] specUsed = new boolean[size];
                    // Every required spec type must be matched by a provided spec, searched from the end
                    for (KClass typeToken : (Set<KClass>) requiredAutoMigrationTypes) {
                        int lastIndex = autoMigrationSpecs.size() - 1;
                        findSpec: {
                            if (lastIndex >= 0) {
                                while (true) {
                                    int previous = lastIndex - 1;
                                    // Scanning runs from the last index down, so when several
                                    // specs match, the one added last wins. With specs A and B
                                    // where B matches, index 1 is checked first and marked used.
                                    if (typeToken.matches(autoMigrationSpecs.get(lastIndex))) {
                                        specUsed[lastIndex] = true;
                                        break findSpec;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    lastIndex = previous;
                                }
                            }
                            // Reached only when the scan ends without a match, so -1 means not
                            // found.
                            lastIndex = -1;
                        }
                        if (lastIndex >= 0) {
                            linkedHashMap.put(typeToken, autoMigrationSpecs.get(lastIndex));
                            continue;
                        }
                        Preconditions.fail(ArgChecks.formatMessage("A required auto migration spec (", IconCache.typeName(typeToken), ") is missing in the database configuration."));
                        return null;
                    }
                    // Every provided spec must have been used by a required type
                    int lastIndex2 = autoMigrationSpecs.size() - 1;
                    if (lastIndex2 >= 0) {
                        while (true) {
                            int previous2 = lastIndex2 - 1;
                            // Every provided spec must have been matched by some required type. An
                            // unmatched one fails the build, and so does an index past the flag
                            // array if the list grew meanwhile.
                            if (lastIndex2 >= size || !specUsed[lastIndex2]) {
                                CommonLambdas.argumentFailure("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (previous2 < 0) {
                                break;
                            }
                            lastIndex2 = previous2;
                        }
                    }
                    for (Migration next : (List<Migration>) knitDatabase.getAutoMigrations(linkedHashMap)) {
                        // An auto migration is added only when the collector has no path for its
                        // version range yet, so explicitly supplied migrations take precedence.
                        if (!TableInfoReader.hasMigrationPath(migrationCollector, next.startVersion, next.endVersion)) {
                            migrationCollector.add(next);
                        }
                    }
                    // The invalidation flow is collected on the configuration's query executor and
                    // the close flow on its transaction executor, each with its own callbacks and
                    // observer.
                    AsyncRunner.launch(knitDatabase.getInvalidationFlow(), databaseConfiguration.queryExecutor, new StatusCallback((byte) 4), new ErrorHandler((byte) 3), new DatabaseObserver(knitDatabase, (byte) 1));
                    AsyncRunner.launch(knitDatabase.getCloseFlow(), databaseConfiguration.transactionExecutor, new StatusCallback((byte) 3), new ErrorHandler((byte) 2), new DatabaseObserver(knitDatabase, (byte) 0));
                    // The Job element of the IO dispatcher's context is wrapped in a
                    // NeverCancelHandler, and that wrapper is added to the context of the
                    // database's coroutine scope.
                    EventFlow eventFlow = (EventFlow) dispatcher.get(PolicyKind.JOB_KEY);
                    knitDatabase.scope = BlockingRunner.createScope(CombineFlowsKt.plusContext(dispatcher, new NeverCancelHandler(eventFlow)));
                    ContextElement interceptor = dispatcher.get(PolicyKind.INTERCEPTOR_KEY);
                    Dispatcher contextValue = (Dispatcher) interceptor;
                    ExecutorProvider executorProvider = null;
                    if (contextValue instanceof ExecutorProvider) {
                        executorProvider = (ExecutorProvider) contextValue;
                    }
                    Executor executor;
                    // The executor exposed by the interceptor is reused when there is one;
                    // otherwise the dispatcher is wrapped in a ContextExecutor, so an executor is
                    // always set.
                    if (executorProvider == null || (executor = executorProvider.getExecutor()) == null) {
                        executor = new ContextExecutor(contextValue);
                    }
                    knitDatabase.executor = executor;
                    return (KnitDatabase) knitDatabase;
                }
                case 16:
                    // Each DAO branch resolves the database through CollectionHelper with the
                    // given creation context, so it relies on branch 15 or another KnitDatabase
                    // binding being registered in the Scope.
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getMessageReceiptDao();
                case 17:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getCommonsDao();
                case 18:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getRatchetDao();
                case 19:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getMessageDao();
                case 20: {
                    Scope scope6 = (Scope) scope;
                    // This task holds the Scope and is then wrapped in a second DispatchTask that
                    // becomes the connection registry's argument.
                    DispatchTask dispatchTask = new DispatchTask(scope6, (byte) 4);
                    List emptyLists = DefaultLists.EMPTY;
                    DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    NeverCancelHandler handler = ComposeUtilsKt.createEmptyParams();
                    // The scope for the decoder runs on the IO dispatcher with an empty handler as
                    // the rest of its context.
                    CoroutineScope scopeHandle = BlockingRunner.createScope(CombineFlowsKt.plusContext(ioDispatcher, handler));
                    ConnectionRegistry connectionRegistry = new ConnectionRegistry(new DispatchTask(dispatchTask, (byte) 29));
                    CryptoFactory cryptoFactory = new CryptoFactory((byte) 22);
                    // The list passed to the decoder holds a single MeshTransportContinuation
                    // built from an empty list.
                    List list = ListFactory.of(new MeshTransportContinuation(emptyLists, null, (byte) 14));
                    Decoder decoder = new Decoder(connectionRegistry, list, cryptoFactory, scopeHandle);
                    DelegatingStore store = new DelegatingStore(decoder);
                    // The decoder sits inside two DelegatingStore layers, and only the outer one
                    // is returned.
                    return new DelegatingStore(store);
                }
                case 21:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getBlobDao();
                case 22:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getGroupDao();
                case 23:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getSessionDao();
                case 24:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getBlobVerdictDao();
                case 25:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getPeerDao();
                case 26:
                    Scope scope7 = (Scope) scope;
                    // SettingsStore is looked up twice, once for its ioHolder and once for its
                    // computeHolder; both lookups are made against the same Scope.
                    return new DispatchCoordinator(((SettingsStore) scope7.get(TypeKeys.keyOf(SettingsStore.class), null, null)).ioHolder, ((SettingsStore) scope7.get(TypeKeys.keyOf(SettingsStore.class), null, null)).computeHolder, (ContextHolder2) scope7.get(TypeKeys.keyOf(ContextHolder2.class), null, null), (CoroutineScope) scope7.get(TypeKeys.keyOf(CoroutineScope.class), null, null));
                case 27:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getForwardDao();
                case 28:
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getGroupKeyDao();
                default:
                    // Catches every id not listed above, so adding a new binding needs its own
                    // case before this branch.
                    return ((KnitDatabase) CollectionHelper.resolveInstance((Scope) scope, (CreationContext) creationContext, KnitDatabase.class, null, null)).getReactionDao();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original throwable, checked or not, propagates as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective lookup unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the caller does
        // not have to declare checked exceptions.
        throw (T) thrown;
    }
}
