// Stand-in for SQLCipher's SQLiteDatabaseHook (sqlcipher-android): the hook the code passes, always
// null, to the driver and to openDatabase.
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
