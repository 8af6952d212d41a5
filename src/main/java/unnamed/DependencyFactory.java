package unnamed;

import android.content.Context;
import android.util.Log;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;

/**
 * Builds one dependency per id through the service locator.
 */
public final class DependencyFactory implements BinaryFunction {

    public final byte id;

    public DependencyFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object locator, Object params) {
        // Any failure goes through sneakyThrow, so checked exceptions leave invoke unwrapped and
        // undeclared.
        try {
            ServiceLocator3 serviceLocator = (ServiceLocator3) locator;
            ParameterBlock parameters = (ParameterBlock) params;
            switch (id) {
                case 0:
                    return new PageSyncer(
                            (SettingsStore) serviceLocator.get(Debug.typeOf(SettingsStore.class), null, null),
                            (AttachmentRepository) serviceLocator.get(Debug.typeOf(AttachmentRepository.class), null, null),
                            (Closeable2) serviceLocator.get(Debug.typeOf(Closeable2.class), null, null),
                            (TicketKeyStore) serviceLocator.get(Debug.typeOf(TicketKeyStore.class), null, null));
                case 1:
                    return new ReviewPromptState();
                case 2:
                    return new KeyCache(
                            (IdentityKeyStore) serviceLocator.get(Debug.typeOf(IdentityKeyStore.class), null, null),
                            (CryptoProvider) serviceLocator.get(Debug.typeOf(CryptoProvider.class), null, null));
                case 3:
                    return new ReviewEngagementStore(
                            (CallRepository) serviceLocator.get(Debug.typeOf(CallRepository.class), null, null));
                case 4:
                    return new ReviewPromptManager(
                            FlowSharing.androidContext(serviceLocator),
                            (ReviewEngagementStore) serviceLocator.get(Debug.typeOf(ReviewEngagementStore.class), null, null),
                            (PeerLookup) serviceLocator.get(Debug.typeOf(PeerLookup.class), null, null),
                            (KeyCache) serviceLocator.get(Debug.typeOf(KeyCache.class), null, null),
                            (ReviewPromptState) serviceLocator.get(Debug.typeOf(ReviewPromptState.class), null, null));
                case 5:
                    return new DatabaseKeyManager(
                            FlowSharing.androidContext(serviceLocator),
                            new KeystoreSecretFile(FlowSharing.androidContext(serviceLocator), "knit_db_key", "db.key", null,
                                    (KeyWrapper) serviceLocator.get(Debug.typeOf(KeyWrapper.class), null, null), 232));
                // Gets the database passphrase from the key manager, creating or regenerating it
                // when needed, then opens the database with it.
                case 6: {
                    Context context = FlowSharing.androidContext(serviceLocator);
                    DatabaseKeyManager keyManager = (DatabaseKeyManager) serviceLocator.get(Debug.typeOf(DatabaseKeyManager.class), null, null);
                    byte[] passphrase;
                    // Holding the manager's lock makes the read and any wipe or regeneration one
                    // step, so two builds sharing this manager cannot both create a passphrase.
                    synchronized (keyManager) {
                        KeyReadResult result = keyManager.keyFile.read();
                        if (result instanceof KeyPresent) {
                            passphrase = ((KeyPresent) result).bytes;
                            // A present key of any other length is rejected before anything is
                            // deleted, so the stored passphrase stays in place.
                            if (passphrase.length != 32) {
                                throw new IllegalStateException("unwrapped DB passphrase is " + passphrase.length + " bytes; not wiping");
                            }
                        } else if (result.equals(KeyMissing.INSTANCE)) {
                            keyManager.clear();
                            passphrase = keyManager.createPassphrase(false);
                        } else if (result instanceof KeyLost) {
                            // The stored passphrase cannot be recovered: wipe it and create a new one
                            KeyLost lost = (KeyLost) result;
                            Log.w("DatabaseKey", "DB passphrase lost (" + lost.getReason() + "); wiping and regenerating", lost.getCause());
                            keyManager.keyFile.delete();
                            keyManager.clear();
                            // The flag is true only when the loss reason is KEY_INVALIDATED.
                            passphrase = keyManager.createPassphrase(lost.getReason() == KeyLossReason.KEY_INVALIDATED);
                        } else if (result instanceof KeyReadError) {
                            // A read error deletes nothing, unlike a lost key; its cause is kept
                            // in the thrown exception.
                            throw new SecretUnavailableException("database passphrase", ((KeyReadError) result).getCause());
                        } else {
                            // Any other result type is not handled by this chain.
                            throw new UnmatchedBranchException();
                        }
                    }
                    // The lock covers only the passphrase step; the database is built after it is
                    // released.
                    return KnitDatabaseFactory.buildDatabase(context, passphrase, "knit.db");
                }
                case 7:
                    return new FileWriteOwner(FlowSharing.androidContext(serviceLocator),
                            (KeyCache) serviceLocator.get(Debug.typeOf(KeyCache.class), null, null),
                            IdentityKeyStoreFactory.createIdentityKeyStore(FlowSharing.androidContext(serviceLocator),
                                    (KeyWrapper) serviceLocator.get(Debug.typeOf(KeyWrapper.class), null, null)),
                            (DatabaseKeyManager) serviceLocator.get(Debug.typeOf(DatabaseKeyManager.class), null, null),
                            (SettingsStore) serviceLocator.get(Debug.typeOf(SettingsStore.class), null, null),
                            (CallRepository) serviceLocator.get(Debug.typeOf(CallRepository.class), null, null));
                case 8:
                    return new CallHistoryService((CallRepository) serviceLocator.get(Debug.typeOf(CallRepository.class), null, null));
                case 9:
                    return new EncryptedDbHelper(FlowSharing.androidContext(serviceLocator), new EncryptedDbFunction(
                            FileWriteOwner.Companion));
                // Each DAO case resolves the database with the caller's parameters and returns one
                // of its DAOs.
                case 10:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).messageDao();
                case 11:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).threadDao();
                case 12:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).contactDao();
                case 13:
                    return new ThumbnailDeps(
                            FlowSharing.androidContext(serviceLocator),
                            (AttachmentRepository2) serviceLocator.get(Debug.typeOf(AttachmentRepository2.class), null, null),
                            (PreviewSafetyChecker) serviceLocator.get(Debug.typeOf(PreviewSafetyChecker.class), null, null));
                case 14:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).attachmentDao();
                case 15:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).callDao();
                case 16:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).draftDao();
                case 17:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).reactionDao();
                case 18:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).receiptDao();
                case 19:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).sessionDao();
                case 20:
                    return new AppContextHolder(FlowSharing.androidContext(serviceLocator));
                case 21:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).memberDao();
                case 22:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).mediaDao();
                case 23:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).outboxDao();
                case 24:
                    return new CoroutineSource(
                            (PeerLookup) serviceLocator.get(Debug.typeOf(PeerLookup.class), null, null),
                            (AttachmentRepository2) serviceLocator.get(Debug.typeOf(AttachmentRepository2.class), null, null));
                case 25:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).pageDao();
                case 26:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).inviteDao();
                case 27:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).settingDao();
                case 28:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).blockDao();
                // Reached by id 29 and by any other id without a case, negatives included.
                default:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).groupDao();
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
