package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

/** The message DAO of the database version DaoFactory makes its DAOs for (left out: README says why); it holds its database. */
public final class MessageDatabase {
    public final KnitDatabase_Impl database;

    public MessageDatabase(KnitDatabase_Impl database) {
        this.database = database;
    }
}
