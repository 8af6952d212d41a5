package unnamed;

/** The database a data source runs its statements on (RemoteDataSource's service). */
public abstract class Dispatcher2 extends androidx.room.RoomDatabase {
}
