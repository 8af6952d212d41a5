package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

/** The group DAO of the database version DaoFactory makes its DAOs for (left out: README says why); it holds its database. */
public final class GroupDao {
    public final KnitDatabase_Impl database;

    public GroupDao(KnitDatabase_Impl database) {
        this.database = database;
    }
}
