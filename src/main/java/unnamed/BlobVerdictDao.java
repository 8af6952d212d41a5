package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

/** The blob verdict DAO of the database version DaoFactory makes its DAOs for (left out: README says why); it holds its database. */
public final class BlobVerdictDao {
    public final KnitDatabase_Impl database;

    public BlobVerdictDao(KnitDatabase_Impl database) {
        this.database = database;
    }
}
