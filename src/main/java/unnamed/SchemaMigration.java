/*
 * Base for Room migrations between two schema versions, passing both to Migration and keeping byte
 * copies. Subclasses do the schema work in migrate on an SQLiteConnection.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

public abstract class SchemaMigration extends Migration {
   public final byte endVersion;
   public final byte startVersion;

   public SchemaMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
      this.startVersion = (byte)startVersion;
      this.endVersion = (byte)endVersion;
   }

   public abstract void migrate(SQLiteConnection connection);
}
