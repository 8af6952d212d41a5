/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract getters
 * each hand out one data-access object, with a single static companion shared by all callers.
 * KnitDatabase_Impl supplies every getter, so a new DAO needs a getter here and a matching
 * override there.
 */
package app.valtalio.knit.data;

import androidx.room.RoomDatabase;

import unnamed.BlobDao;
import unnamed.CommonsDao;
import unnamed.DraftDao;
import unnamed.GroupKeyDao;
import unnamed.KnitDatabaseCompanion;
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

public abstract class KnitDatabase extends RoomDatabase {
    /**
     * Created once when the class initializes, and shared through this static field.
     */
    public static final KnitDatabaseCompanion Companion = new KnitDatabaseCompanion();

    public abstract DraftDao getDraftDao();

    public abstract BlobDao getBlobDao();

    public abstract StoreContext getBlobVerdictDao();

    public abstract CommonsDao getCommonsDao();

    public abstract MessageReceiptDao getMessageReceiptDao();

    public abstract MessageDao getMessageDao();

    public abstract PeerDatabase getPeerDao();

    public abstract PreviewDatabase getForwardDao();

    public abstract MetPeerDao getMetPeerDao();

    public abstract SessionState getGroupDao();

    public abstract GroupKeyDao getGroupKeyDao();

    public abstract RatchetDao getRatchetDao();

    public abstract ReactionDao getReactionDao();

    public abstract SessionDao getSessionDao();
}
