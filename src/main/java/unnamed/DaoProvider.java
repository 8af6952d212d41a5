package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

/**
 * Creates one DAO of the database on the first read of its LazyHolder; kind names which, as
 * KnitDatabase_Impl numbers them.
 */
public final class DaoProvider implements fe4 {
    public final KnitDatabase_Impl database;
    public final byte kind;

    public DaoProvider(KnitDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new MessageReceiptDao(database);
            case 1:
                return new SessionDao(database);
            case 2:
                return new StoreContext(database);
            case 3:
                return new PeerDatabase(database);
            case 4:
                return new PreviewDatabase(database);
            case 5:
                return new GroupKeyDao(database);
            case 6:
                return new ReactionDao(database);
            case 7:
                return new DraftDao(database);
            case 8:
                return new MetPeerDao(database);
            case 9:
                return new CommonsDao(database);
            case 10:
                return new RatchetDao(database);
            case 11:
                return new MessageDao(database);
            case 12:
                return new BlobDao(database);
            default:
                return new SessionState(database);
        }
    }
}
