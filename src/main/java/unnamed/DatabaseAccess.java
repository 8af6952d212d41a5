package unnamed;

import androidx.room.RoomTransactions;
import app.valtalio.knit.data.KnitDatabase;
import kotlin.coroutines.Continuation;

/**
 * The database's transaction runner that the mesh module registers as its ComposableProducer (SingletonFactory 21):
 * produce runs the suspend block in one transaction of the app database, committed when the block returns and
 * rolled back when it throws. (A guess from the one constructor argument and produce's suspend block; no file of this
 * version resolves it.)
 */
public final class DatabaseAccess implements ComposableProducer {
    public final KnitDatabase database;

    public DatabaseAccess(KnitDatabase database) {
        this.database = database;
    }

    @Override // unnamed.ComposableProducer
    public final Object produce(ClickAction function2, Continuation continuation) {
        return RoomTransactions.withTransaction(this.database, function2, continuation);
    }
}
