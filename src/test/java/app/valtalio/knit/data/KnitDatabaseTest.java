package app.valtalio.knit.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DatabaseKeyManager;
import unnamed.KeyMissing;
import unnamed.KeyPresent;
import unnamed.KeyReadResult;
import unnamed.KeyWrapper;
import unnamed.KeystoreSecretFile;
import unnamed.KnitDatabaseFactory;
import unnamed.MessageDao;
import unnamed.MessageEntity;
import unnamed.SqlCipherKey;

/** The encrypted database as the app builds it: its key from the key store, KnitDatabaseFactory, the message DAO. */
@RunWith(RobolectricTestRunner.class)
public class KnitDatabaseTest {
    private static byte[] key(int fill) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) fill);
        return key;
    }

    private static MessageEntity message(String id, long sentAt) {
        return new MessageEntity(id, "peer-a", null, "peer-a", "hello " + id, sentAt, true, 0, null, "", null, null, null,
                null, null, null, null, false, null, null, null, null, 0, false, 0, null, null, null, null, null, false, null, 0,
                false, null, null, 0, false, false, null, null, null, null, false, null, null, null, null, null, false, false,
                null, null, null, false);
    }

    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    @Test
    public void savedMessageComesBackFromTheConversationQueryAndItsFlowSeesTheNext() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, keyManager(context).createPassphrase(false), "knit.db");
        MessageDao dao = db.getMessageDao();
        long id = run((scope, c) -> dao.insertMessage(message("m1", 1000L), c));
        List<MessageEntity> first = run((scope, c) -> FlowKt.first(dao.observeMessages("peer-a"), c));
        assertEquals(1, first.size());
        assertEquals("hello m1", first.get(0).body);
        // A second insert of the same id is ignored and reports -1.
        assertEquals(-1L, (long) run((scope, c) -> dao.insertMessage(message("m1", 1000L), c)));

        List<List<MessageEntity>> seen = new CopyOnWriteArrayList<>();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> dao.observeMessages("peer-a").collect((value, c2) -> {
                    seen.add(value);
                    return kotlin.Unit.INSTANCE;
                }, c));
        long deadline = System.currentTimeMillis() + 10_000;
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        run((scope, c) -> dao.insertMessage(message("m2", 2000L), c));
        while (seen.get(seen.size() - 1).size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        job.cancel(null);
        List<MessageEntity> last = seen.get(seen.size() - 1);
        // Newest first.
        assertEquals(Arrays.asList("m2", "m1"), Arrays.asList(last.get(0).messageId, last.get(1).messageId));
        db.close();
    }

    /** The database key's file as the app's DI sets it up: alias knit_db_key, file db.key. */
    private static DatabaseKeyManager keyManager(Context context) {
        return new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
    }

    @Test
    public void theDatabaseOpensWithTheKeyFromTheKeyStoreAndRefusesAnother() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = keyManager(context);
        assertEquals(KeyMissing.INSTANCE, keys.keyFile.read());
        byte[] passphrase = keys.createPassphrase(false);
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, passphrase, "knit.db");
        run((scope, c) -> db.getMessageDao().insertMessage(message("m1", 1000L), c));
        db.close();

        // A later start reads the same passphrase back from the key store and opens the file.
        KeyReadResult read = keyManager(context).keyFile.read();
        byte[] stored = ((KeyPresent) read).bytes;
        assertArrayEquals(passphrase, stored);
        KnitDatabase again = KnitDatabaseFactory.buildDatabase(context, stored, "knit.db");
        List<MessageEntity> messages = run((scope, c) -> FlowKt.first(again.getMessageDao().observeMessages("peer-a"), c));
        assertEquals(1, messages.size());
        again.close();

        // Another key opens it neither as the raw key nor as a passphrase: the factory leaves the
        // file alone and the first query is refused.
        KnitDatabase wrong = KnitDatabaseFactory.buildDatabase(context, key(2), "knit.db");
        assertThrows(SQLiteException.class, () -> run((scope, c) -> FlowKt.first(wrong.getMessageDao().observeMessages("peer-a"), c)));
        wrong.close();
    }

    @Test
    public void aFileKeyedWithThePassphraseFormIsRekeyedToTheRawKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] passphrase = keyManager(context).createPassphrase(false);
        // A database an earlier version made under the key bytes used as a passphrase.
        java.io.File file = context.getDatabasePath("knit.db");
        file.getParentFile().mkdirs();
        net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(file.getPath(), passphrase, null,
                net.zetetic.database.sqlcipher.SQLiteDatabase.CREATE_IF_NECESSARY, null, null).close();

        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, passphrase, "knit.db");
        run((scope, c) -> db.getMessageDao().insertMessage(message("m1", 1000L), c));
        db.close();
        // The file now opens under the raw key literal and no longer under the passphrase form.
        net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(file.getPath(), SqlCipherKey.toRawKeyLiteral(passphrase), null, 0, null, null).close();
        assertThrows(SQLiteException.class, () -> net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(file.getPath(), passphrase, null, 0, null, null));
    }

    @Test
    public void aDatabaseOfAnEarlierSchemaIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] passphrase = keyManager(context).createPassphrase(false);
        java.io.File file = context.getDatabasePath("knit.db");
        file.getParentFile().mkdirs();
        // A file of schema version 10, keyed as the factory keys it.
        net.zetetic.database.sqlcipher.SQLiteDatabase old = net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(file.getPath(),
                SqlCipherKey.toRawKeyLiteral(passphrase), null, net.zetetic.database.sqlcipher.SQLiteDatabase.CREATE_IF_NECESSARY, null, null);
        old.database.execSQL("PRAGMA user_version = 10");
        old.close();
        KnitDatabase db = KnitDatabaseFactory.buildDatabase(context, passphrase, "knit.db");
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> run((scope, c) -> FlowKt.first(db.getMessageDao().observeMessages("peer-a"), c)));
        assertEquals(true, refused.getMessage().contains("migration from 10 to 34"));
        db.close();
    }
}
