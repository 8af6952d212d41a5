package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

/** The peer DAO of the database version DaoFactory makes its DAOs for (left out: README says why); it holds its database. */
public final class PeerDao {
    public final KnitDatabase_Impl database;

    public PeerDao(KnitDatabase_Impl database) {
        this.database = database;
    }
}
