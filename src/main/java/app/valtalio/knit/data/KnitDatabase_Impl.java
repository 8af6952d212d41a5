/*
 * Implements the abstract database by keeping one holder per data-access object and resolving each
 * getter through it. The constructor wraps, in each holder, a DaoProvider built from this database
 * and a distinct byte code. Each getter later reads its holder's value and casts it to the
 * declared DAO type. The remaining overrides describe the schema to Room: which tables the
 * invalidation tracker watches, which object handles opening, that there are no auto-migrations,
 * and which converter lists each DAO needs. Adding a DAO touches the abstract getter, a field, the
 * constructor, a getter override and both class-keyed maps.
 */
package app.valtalio.knit.data;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BlobDao;
import unnamed.CommonsDao;
import unnamed.DaoProvider;
import unnamed.DefaultLists;
import unnamed.DraftDao;
import unnamed.GroupKeyDao;
import kotlin.reflect.KClass;
import unnamed.KnitSchemaSetup;
import unnamed.LazyHolder;
import unnamed.MessageDao;
import unnamed.MessageReceiptDao;
import unnamed.MetPeerDao;
import unnamed.PeerDatabase;
import unnamed.PreviewDatabase;
import unnamed.RatchetDao;
import unnamed.ReactionDao;
import unnamed.SessionDao;
import unnamed.SessionState;
import unnamed.StoreContext;
import unnamed.TypeKeys;

public final class KnitDatabase_Impl extends KnitDatabase {
    /**
     * Each holder field is assigned once in the constructor and never replaced, and its matching
     * getter is its only reader in this class.
     */
    public final LazyHolder messageDao;

    public final LazyHolder peerDao;

    public final LazyHolder reactionDao;

    public final LazyHolder blobDao;

    public final LazyHolder groupDao;

    public final LazyHolder blobVerdictDao;

    public final LazyHolder forwardDao;

    public final LazyHolder sessionDao;

    public final LazyHolder ratchetDao;

    public final LazyHolder groupKeyDao;

    public final LazyHolder messageReceiptDao;

    public final LazyHolder draftDao;

    public final LazyHolder commonsDao;

    public final LazyHolder metPeerDao;

    public KnitDatabase_Impl() {
        // Every provider gets this same database, so the byte code is the only thing telling them
        // apart; the fourteen codes are distinct, 0 through 13. Pairing a field with the wrong
        // code surfaces later as a ClassCastException in that field's getter.
        this.messageDao = new LazyHolder(new DaoProvider(this, (byte) 11));
        this.peerDao = new LazyHolder(new DaoProvider(this, (byte) 3));
        this.reactionDao = new LazyHolder(new DaoProvider(this, (byte) 6));
        this.blobDao = new LazyHolder(new DaoProvider(this, (byte) 12));
        this.groupDao = new LazyHolder(new DaoProvider(this, (byte) 13));
        this.blobVerdictDao = new LazyHolder(new DaoProvider(this, (byte) 2));
        this.forwardDao = new LazyHolder(new DaoProvider(this, (byte) 4));
        this.sessionDao = new LazyHolder(new DaoProvider(this, (byte) 1));
        this.ratchetDao = new LazyHolder(new DaoProvider(this, (byte) 10));
        this.groupKeyDao = new LazyHolder(new DaoProvider(this, (byte) 5));
        this.messageReceiptDao = new LazyHolder(new DaoProvider(this, (byte) 0));
        this.draftDao = new LazyHolder(new DaoProvider(this, (byte) 7));
        this.commonsDao = new LazyHolder(new DaoProvider(this, (byte) 9));
        this.metPeerDao = new LazyHolder(new DaoProvider(this, (byte) 8));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Maps the full-text table to its content table. Room's tracker resolves observers of
        // messages_fts to the messages table, so writes to messages notify them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("messages_fts", "messages");
        // The empty map means no views are tracked. Only the listed tables can be observed, and
        // observing an unlisted name fails, so a new table has to be added to this list.
        return new InvalidationTracker(this, linkedHashMap, new LinkedHashMap(), "messages", "peers", "reactions", "blobs", "groups", "blob_verdicts", "forward_store", "ratchet_sessions", "ratchet_local_epochs", "ratchet_recv_epochs", "ratchet_skipped_keys", "group_send_chains", "group_recv_chains", "group_skipped_keys", "group_key_sends", "group_roots", "message_receipts", "drafts", "messages_fts", "commons", "commons_outbox", "commons_members", "met_peers");
    }

    @Override
    public final KnitSchemaSetup createOpenDelegate() {
        // A new KnitSchemaSetup is built on every call and given this database, which it calls
        // back through initInvalidationTracker.
        return new KnitSchemaSetup(this);
    }

    /** The open delegate starts the tracker on each connection Room opens. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final List createAutoMigrations(Map map) {
        // Returns a fresh empty list on every call, whatever spec map is passed in. Room therefore
        // runs no auto-migrations for this database, so a schema version change needs migrations
        // or a fallback set on the builder.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty because no auto-migration spec classes are required, consistent with the empty
        // migration list above.
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Keys are the fourteen DAO types, inserted in a fixed order that LinkedHashMap preserves.
        // Every key maps to the same DefaultLists.INSTANCE value, which Room reads as the type
        // converters that DAO requires.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass keyTypeKeyOf = TypeKeys.keyOf(MessageReceiptDao.class);
        MessageReceiptDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf2 = TypeKeys.keyOf(CommonsDao.class);
        CommonsDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf2, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf3 = TypeKeys.keyOf(RatchetDao.class);
        RatchetDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf3, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf4 = TypeKeys.keyOf(MessageDao.class);
        MessageDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf4, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf5 = TypeKeys.keyOf(BlobDao.class);
        BlobDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf5, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf6 = TypeKeys.keyOf(SessionState.class);
        SessionState.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf6, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf7 = TypeKeys.keyOf(SessionDao.class);
        SessionDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf7, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf8 = TypeKeys.keyOf(StoreContext.class);
        StoreContext.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf8, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf9 = TypeKeys.keyOf(PeerDatabase.class);
        PeerDatabase.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf9, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf10 = TypeKeys.keyOf(PreviewDatabase.class);
        PreviewDatabase.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf10, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf11 = TypeKeys.keyOf(GroupKeyDao.class);
        GroupKeyDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf11, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf12 = TypeKeys.keyOf(ReactionDao.class);
        ReactionDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf12, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf13 = TypeKeys.keyOf(DraftDao.class);
        DraftDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf13, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf14 = TypeKeys.keyOf(MetPeerDao.class);
        MetPeerDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf14, DefaultLists.INSTANCE);
        // A new map is built on each call, so a caller changing it does not affect later calls.
        return linkedHashMap;
    }

    /**
     * Builds the same key-value pairs, in the same order, as getRequiredTypeConverterClasses,
     * without overriding anything. An entry added to one map does not appear in the other, so both
     * need it when the DAO set changes.
     */
    public final Map getDaoTypes() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass keyTypeKeyOf = TypeKeys.keyOf(MessageReceiptDao.class);
        MessageReceiptDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf2 = TypeKeys.keyOf(CommonsDao.class);
        CommonsDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf2, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf3 = TypeKeys.keyOf(RatchetDao.class);
        RatchetDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf3, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf4 = TypeKeys.keyOf(MessageDao.class);
        MessageDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf4, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf5 = TypeKeys.keyOf(BlobDao.class);
        BlobDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf5, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf6 = TypeKeys.keyOf(SessionState.class);
        SessionState.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf6, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf7 = TypeKeys.keyOf(SessionDao.class);
        SessionDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf7, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf8 = TypeKeys.keyOf(StoreContext.class);
        StoreContext.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf8, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf9 = TypeKeys.keyOf(PeerDatabase.class);
        PeerDatabase.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf9, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf10 = TypeKeys.keyOf(PreviewDatabase.class);
        PreviewDatabase.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf10, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf11 = TypeKeys.keyOf(GroupKeyDao.class);
        GroupKeyDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf11, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf12 = TypeKeys.keyOf(ReactionDao.class);
        ReactionDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf12, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf13 = TypeKeys.keyOf(DraftDao.class);
        DraftDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf13, DefaultLists.INSTANCE);
        KClass keyTypeKeyOf14 = TypeKeys.keyOf(MetPeerDao.class);
        MetPeerDao.Companion.getClass();
        linkedHashMap.put(keyTypeKeyOf14, DefaultLists.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final MessageDao getMessageDao() {
        // Each getter returns whatever its holder's getValue yields, cast to the declared type.
        // The cast is checked only at runtime, so a mismatch shows up on first access rather than
        // at compile time.
        return (MessageDao) this.messageDao.getValue();
    }

    @Override
    public final PeerDatabase getPeerDao() {
        return (PeerDatabase) this.peerDao.getValue();
    }

    @Override
    public final ReactionDao getReactionDao() {
        return (ReactionDao) this.reactionDao.getValue();
    }

    @Override
    public final BlobDao getBlobDao() {
        return (BlobDao) this.blobDao.getValue();
    }

    @Override
    public final SessionState getGroupDao() {
        // SessionState is the type KnitDatabase declares for this getter, and the cast must match
        // that declaration.
        return (SessionState) this.groupDao.getValue();
    }

    @Override
    public final StoreContext getBlobVerdictDao() {
        return (StoreContext) this.blobVerdictDao.getValue();
    }

    @Override
    public final PreviewDatabase getForwardDao() {
        return (PreviewDatabase) this.forwardDao.getValue();
    }

    @Override
    public final SessionDao getSessionDao() {
        return (SessionDao) this.sessionDao.getValue();
    }

    @Override
    public final RatchetDao getRatchetDao() {
        return (RatchetDao) this.ratchetDao.getValue();
    }

    @Override
    public final GroupKeyDao getGroupKeyDao() {
        return (GroupKeyDao) this.groupKeyDao.getValue();
    }

    @Override
    public final MessageReceiptDao getMessageReceiptDao() {
        return (MessageReceiptDao) this.messageReceiptDao.getValue();
    }

    @Override
    public final DraftDao getDraftDao() {
        return (DraftDao) this.draftDao.getValue();
    }

    @Override
    public final CommonsDao getCommonsDao() {
        return (CommonsDao) this.commonsDao.getValue();
    }

    @Override
    public final MetPeerDao getMetPeerDao() {
        // This is the last of the fourteen getter overrides; each pairs one abstract getter of
        // KnitDatabase with one holder field assigned in the constructor.
        return (MetPeerDao) this.metPeerDao.getValue();
    }
}
